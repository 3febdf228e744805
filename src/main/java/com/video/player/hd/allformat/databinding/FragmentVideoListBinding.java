package com.video.player.hd.allformat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentVideoListBinding implements ViewBinding {
    public final RecyclerView videoList;

    /**
     * Only the recycler view is kept, as videoList; the root layout is not stored.
     */
    public FragmentVideoListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.videoList = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
