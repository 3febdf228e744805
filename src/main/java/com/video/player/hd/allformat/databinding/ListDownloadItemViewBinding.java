/*
 * Wraps the list_download_item_view layout: a RoundConstraintLayout root plus seven children,
 * among them a ProgressBar and two ImageViews, exposed as typed final fields. rootLayout is the
 * root itself under a second name. Construction goes from inflate to bind to the constructor. bind
 * either finds all seven ids or throws, so no field is null in any instance it returns.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundConstraintLayout;
import net.torrilor.roundview.RoundImageView;

/** View binding for res/layout/list_download_item_view.xml, in the shape the ViewBinding generator writes. */
public final class ListDownloadItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView coverImageView;

  @NonNull
  public final ImageView deleteDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView videoCurrentSize;

  @NonNull
  public final ImageView videoStateIcon;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoTotalSize;

  /**
   * Eight arguments fill nine fields. rootView is assigned to both rootView and rootLayout, so the
   * two are the same object by reference.
   */
  public ListDownloadItemViewBinding(@NonNull RoundConstraintLayout rootView, @NonNull RoundImageView coverImageView, @NonNull ImageView deleteDownload, @NonNull ProgressBar progressBar, @NonNull TextView videoCurrentSize, @NonNull ImageView videoStateIcon, @NonNull TextView videoTitle, @NonNull TextView videoTotalSize) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.coverImageView = coverImageView;
    this.deleteDownload = deleteDownload;
    this.progressBar = progressBar;
    this.videoCurrentSize = videoCurrentSize;
    this.videoStateIcon = videoStateIcon;
    this.videoTitle = videoTitle;
    this.videoTotalSize = videoTotalSize;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDownloadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDownloadItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; with true it would
    // return parent instead. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.list_download_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDownloadItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are tried in a fixed order. If cover_image_view and delete_download exist but
    // progressBar does not, id is left as R.id.progressBar and the four later lookups are skipped.
    missingId: {
      id = R.id.cover_image_view;
      RoundImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.delete_download;
      ImageView deleteDownload = ViewBindings.findChildViewById(rootView, id);
      if (deleteDownload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_current_size;
      TextView videoCurrentSize = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentSize == null) {
        break missingId;
      }

      id = R.id.video_state_icon;
      ImageView videoStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoStateIcon == null) {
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

      // The cast requires the root to be a RoundConstraintLayout. Any other type throws
      // ClassCastException before a binding exists.
      return new ListDownloadItemViewBinding((RoundConstraintLayout) rootView, coverImageView, deleteDownload, progressBar, videoCurrentSize, videoStateIcon, videoTitle, videoTotalSize);
    }
    // Reachable only by break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
