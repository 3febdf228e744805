package com.video.player.hd.allformat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import net.torrilor.roundview.RoundConstraintLayout;

/**
 * Holds the root layout and thumbnail of one browser video item; getRoot returns the root layout.
 */
public final class BrowserVideoItemViewBinding implements ViewBinding {
    public final RoundConstraintLayout rootLayout;
    public final ImageView thumbnail;

    public BrowserVideoItemViewBinding(RoundConstraintLayout roundConstraintLayout, ImageView imageView) {
        this.rootLayout = roundConstraintLayout;
        this.thumbnail = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
