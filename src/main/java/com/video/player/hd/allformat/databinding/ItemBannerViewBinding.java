package com.video.player.hd.allformat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.torrilor.roundview.RoundImageView;

public final class ItemBannerViewBinding implements ViewBinding {
    public final RoundImageView bannerImage;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatImageView overlayImage;
    public final ShimmerFrameLayout shimmerContainer;

    /**
     * Two ShimmerFrameLayout arguments share a type: the first is shimmerLayout and is also the
     * root returned by getRoot, while the second becomes shimmerContainer.
     */
    public ItemBannerViewBinding(ShimmerFrameLayout shimmerFrameLayout, RoundImageView roundImageView, AppCompatImageView appCompatImageView, ShimmerFrameLayout shimmerFrameLayout2) {
        this.shimmerLayout = shimmerFrameLayout;
        this.bannerImage = roundImageView;
        this.overlayImage = appCompatImageView;
        this.shimmerContainer = shimmerFrameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.shimmerLayout;
    }
}
