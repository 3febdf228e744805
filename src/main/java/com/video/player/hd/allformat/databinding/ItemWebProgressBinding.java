package com.video.player.hd.allformat.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.video.player.hd.allformat.widget.web.WebProgress;

public final class ItemWebProgressBinding implements ViewBinding {
    public final WebProgress progressBar;

    /**
     * The progress bar is itself the root view, so getRoot returns it.
     */
    public ItemWebProgressBinding(WebProgress webProgress) {
        this.progressBar = webProgress;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.progressBar;
    }
}
