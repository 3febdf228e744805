package com.video.player.hd.allformat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentVideoSearchBinding implements ViewBinding {
    public final AppCompatImageView backButton;
    public final AppCompatImageView clearButton;
    public final AppCompatEditText searchInput;
    public final RecyclerView resultList;

    /**
     * Two image view arguments share a type: the first becomes backButton and the second
     * clearButton. Swapping them still compiles but swaps the buttons. The root layout is not
     * stored.
     */
    public FragmentVideoSearchBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatEditText appCompatEditText, RecyclerView recyclerView) {
        this.backButton = appCompatImageView;
        this.clearButton = appCompatImageView2;
        this.searchInput = appCompatEditText;
        this.resultList = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
