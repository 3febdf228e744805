package com.video.player.hd.allformat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFolderListBinding implements ViewBinding {
    public final FrameLayout contentContainer;
    public final RecyclerView folderList;

    /**
     * The root linear layout is not stored; only the content container and folder list are kept as
     * fields.
     */
    public FragmentFolderListBinding(LinearLayout linearLayout, FrameLayout frameLayout, RecyclerView recyclerView) {
        this.contentContainer = frameLayout;
        this.folderList = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
