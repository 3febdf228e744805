package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

import net.torrilor.roundview.RoundConstraintLayout;
import net.torrilor.roundview.RoundImageView;
import net.torrilor.roundview.RoundTextView;

/**
 * Row binding for a download list item; the root layout is returned by getRoot. The constructor
 * takes moreButton before coverImage, and titleText before sizeText.
 */
public final class ListDownloadSuItemViewBinding implements ViewBinding {
    public final RoundConstraintLayout rootLayout;
    public final RoundImageView coverImage;
    public final RoundTextView durationText;
    public final ImageView moreButton;
    public final TextView sizeText;
    public final TextView titleText;

    public ListDownloadSuItemViewBinding(RoundConstraintLayout roundConstraintLayout, ImageView imageView, RoundImageView roundImageView, RoundTextView roundTextView, TextView textView, TextView textView2) {
        this.rootLayout = roundConstraintLayout;
        this.moreButton = imageView;
        this.coverImage = roundImageView;
        this.durationText = roundTextView;
        this.titleText = textView;
        this.sizeText = textView2;
    }

    public static ListDownloadSuItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        android.view.View inflate = layoutInflater.inflate(R.layout.list_download_su_item_view, viewGroup, false);
        // Before each lookup, i is set to the id being checked. A null result skips the rest, so
        // the exception names the first id that failed.
        int i = R.id.action_more;
        ImageView imageView = (ImageView) ViewBindings.a(i, inflate);
        if (imageView != null) {
            i = R.id.cover_imageview;
            RoundImageView roundImageView = (RoundImageView) ViewBindings.a(i, inflate);
            if (roundImageView != null) {
                i = R.id.times;
                RoundTextView roundTextView = (RoundTextView) ViewBindings.a(i, inflate);
                if (roundTextView != null) {
                    i = R.id.video_progress;
                    // The progress bar must be present, but it is not kept as a field.
                    if (((ProgressBar) ViewBindings.a(i, inflate)) != null) {
                        i = R.id.video_title;
                        TextView textView = (TextView) ViewBindings.a(i, inflate);
                        if (textView != null) {
                            i = R.id.video_total_size;
                            TextView textView2 = (TextView) ViewBindings.a(i, inflate);
                            if (textView2 != null) {
                                return new ListDownloadSuItemViewBinding((RoundConstraintLayout) inflate, imageView, roundImageView, roundTextView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child lookup returned null. The layout's top view must be a
        // RoundConstraintLayout for the cast above to succeed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
