package com.video.player.hd.allformat.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutTabBottomBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
