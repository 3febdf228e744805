package com.video.player.hd.allformat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.torrilor.roundview.RoundButton;
import net.torrilor.roundview.RoundConstraintLayout;

public final class DialogBottomSuccessful2Binding implements ViewBinding {
    public final RoundButton actionButton;
    public final ImageView statusIcon;
    public final TextView messageText;

    /**
     * The root layout argument is not stored; only the action button, status icon and message text
     * are kept as fields.
     */
    public DialogBottomSuccessful2Binding(RoundConstraintLayout roundConstraintLayout, RoundButton roundButton, ImageView imageView, TextView textView) {
        this.actionButton = roundButton;
        this.statusIcon = imageView;
        this.messageText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
