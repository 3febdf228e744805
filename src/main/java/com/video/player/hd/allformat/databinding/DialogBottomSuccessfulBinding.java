package com.video.player.hd.allformat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import net.torrilor.roundview.RoundButton;
import net.torrilor.roundview.RoundConstraintLayout;

public final class DialogBottomSuccessfulBinding implements ViewBinding {
    public final RoundButton actionButton;
    public final ImageView statusIcon;

    /**
     * The root layout argument is not stored; only the action button and status icon are kept as
     * fields.
     */
    public DialogBottomSuccessfulBinding(RoundConstraintLayout roundConstraintLayout, RoundButton roundButton, ImageView imageView) {
        this.actionButton = roundButton;
        this.statusIcon = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
