package com.video.player.hd.allformat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.torrilor.roundview.RoundConstraintLayout;

public final class DialogBottomYouTipBinding implements ViewBinding {
    public final RoundConstraintLayout container;
    public final ImageView iconView;
    public final TextView messageText;

    /**
     * The container is stored and returned by getRoot; the icon and message text are kept
     * alongside it as fields.
     */
    public DialogBottomYouTipBinding(RoundConstraintLayout roundConstraintLayout, ImageView imageView, TextView textView) {
        this.container = roundConstraintLayout;
        this.iconView = imageView;
        this.messageText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.container;
    }
}
