package com.video.player.hd.allformat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBrowserVideoListBinding implements ViewBinding {
    public final FrameLayout contentContainer;
    public final ImageView emptyIcon;
    public final FrameLayout progressContainer;
    public final RecyclerView videoList;

    /**
     * Two FrameLayout arguments share a type: the first becomes contentContainer and the second
     * progressContainer. Swapping them still compiles but mixes up the views.
     */
    public FragmentBrowserVideoListBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, RecyclerView recyclerView) {
        this.contentContainer = frameLayout;
        this.emptyIcon = imageView;
        this.progressContainer = frameLayout2;
        this.videoList = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
