package com.video.player.hd.allformat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.torrilor.roundview.RoundButton;
import net.torrilor.roundview.RoundLinearLayout;

public final class DialogBottomSelectBinding implements ViewBinding {
    public final RoundButton confirmButton;
    public final ImageView closeIcon;
    public final RecyclerView optionList;

    /**
     * The root layout argument is not stored; only the confirm button, close icon and option list
     * are kept as fields.
     */
    public DialogBottomSelectBinding(RoundLinearLayout roundLinearLayout, RoundButton roundButton, ImageView imageView, RecyclerView recyclerView) {
        this.confirmButton = roundButton;
        this.closeIcon = imageView;
        this.optionList = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
