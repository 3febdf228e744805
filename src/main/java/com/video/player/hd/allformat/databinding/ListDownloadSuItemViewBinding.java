/*
 * Binds a RoundConstraintLayout row with a more-actions ImageView, a RoundImageView cover, a
 * RoundTextView for times and two TextViews for title and total size. Either inflate route ends in
 * bind, which looks up five ids in a fixed order and throws NullPointerException naming the first
 * absent one. The root is also exposed as rootLayout without any lookup.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundConstraintLayout;
import net.torrilor.roundview.RoundImageView;
import net.torrilor.roundview.RoundTextView;

/** View binding for res/layout/list_download_su_item_view.xml, in the shape the ViewBinding generator writes. */
public final class ListDownloadSuItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout rootLayout;

  @NonNull
  public final ImageView actionMore;

  @NonNull
  public final RoundImageView coverImageview;

  @NonNull
  public final RoundTextView times;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoTotalSize;

  /**
   * videoTitle and videoTotalSize share the TextView type, so a direct call that swaps them
   * compiles but binds them the wrong way round; nulls pass unchecked.
   */
  public ListDownloadSuItemViewBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView actionMore, @NonNull RoundImageView coverImageview, @NonNull RoundTextView times, @NonNull TextView videoTitle, @NonNull TextView videoTotalSize) {
    this.rootView = rootView;
    // rootLayout is not a separate child: it is set to rootView, so both names refer to the same
    // RoundConstraintLayout.
    this.rootLayout = rootView;
    this.actionMore = actionMore;
    this.coverImageview = coverImageview;
    this.times = times;
    this.videoTitle = videoTitle;
    this.videoTotalSize = videoTotalSize;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDownloadSuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A two-argument form for callers that have a parent but no attach flag; it never attaches.
   */
  @NonNull
  public static ListDownloadSuItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ListDownloadSuItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; addView attaches when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_download_su_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDownloadSuItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is action_more, cover_imageview, times, video_title, video_total_size. If times is
    // absent, two lookups succeed, id stays R.id.times, and the last two are skipped.
    missingId: {
      id = R.id.action_more;
      ImageView actionMore = ViewBindings.findChildViewById(rootView, id);
      if (actionMore == null) {
        break missingId;
      }

      id = R.id.cover_imageview;
      RoundImageView coverImageview = ViewBindings.findChildViewById(rootView, id);
      if (coverImageview == null) {
        break missingId;
      }

      id = R.id.times;
      RoundTextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.video_total_size;
      TextView videoTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (videoTotalSize == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RoundConstraintLayout.
      return new ListDownloadSuItemViewBinding((RoundConstraintLayout) rootView, actionMore, coverImageview, times, videoTitle, videoTotalSize);
    }
    // The message uses the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
