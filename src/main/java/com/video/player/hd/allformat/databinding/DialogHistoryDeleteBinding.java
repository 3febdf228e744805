package com.video.player.hd.allformat.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding without storing any views or constructor arguments.
 */
public final class DialogHistoryDeleteBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
