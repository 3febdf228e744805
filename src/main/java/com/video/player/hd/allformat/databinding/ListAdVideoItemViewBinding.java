package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.video.player.hd.allformat.R;

public final class ListAdVideoItemViewBinding implements ViewBinding {
    public final FrameLayout adContainer;
    public final FrameLayout rootContainer;

    public ListAdVideoItemViewBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootContainer = frameLayout;
        this.adContainer = frameLayout2;
    }

    /**
     * The view is inflated unattached (false), so the parent adds it later. The layout's top view
     * must be a FrameLayout or the cast fails.
     */
    public static ListAdVideoItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        android.view.View inflate = layoutInflater.inflate(R.layout.list_ad_video_item_view, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) inflate;
        // The same FrameLayout is passed twice, so adContainer and rootContainer are one view.
        return new ListAdVideoItemViewBinding(frameLayout, frameLayout);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootContainer;
    }
}
