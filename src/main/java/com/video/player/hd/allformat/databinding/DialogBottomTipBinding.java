package com.video.player.hd.allformat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.torrilor.roundview.RoundButton;
import net.torrilor.roundview.RoundLinearLayout;

public final class DialogBottomTipBinding implements ViewBinding {
    public final RoundLinearLayout container;
    public final RoundButton confirmButton;
    public final ImageView tipIcon;
    public final TextView tipText;

    /**
     * The container is stored and returned by getRoot, so it must be the layout's top view; the
     * button, icon and text are kept alongside it.
     */
    public DialogBottomTipBinding(RoundLinearLayout roundLinearLayout, RoundButton roundButton, ImageView imageView, TextView textView) {
        this.container = roundLinearLayout;
        this.confirmButton = roundButton;
        this.tipIcon = imageView;
        this.tipText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.container;
    }
}
