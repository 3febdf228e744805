package com.video.player.hd.allformat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListBrowserHistoryItemViewBinding implements ViewBinding {
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final AppCompatImageView actionImage;
    public final TextView urlText;

    /**
     * The arguments alternate image and text views: icon, title, action, url. The root layout is
     * not stored.
     */
    public ListBrowserHistoryItemViewBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, AppCompatImageView appCompatImageView2, TextView textView2) {
        this.iconImage = appCompatImageView;
        this.actionImage = appCompatImageView2;
        this.titleText = textView;
        this.urlText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
