package com.video.player.hd.allformat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBrowsweHelpBinding implements ViewBinding {
    public final AppCompatImageView helpImage;
    public final RecyclerView helpList;

    /**
     * The root layout argument is not stored; only the help image and help list are kept as
     * fields.
     */
    public FragmentBrowsweHelpBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        this.helpImage = appCompatImageView;
        this.helpList = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
