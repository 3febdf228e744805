/*
 * Wraps the list_video_download_item_view layout, a ConstraintLayout root with four child views
 * held as typed final fields. Each instance refers to one inflated tree. The fields are final, so
 * binding another tree takes a new instance from bind.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundImageView;

/** View binding for res/layout/list_video_download_item_view.xml, in the shape the ViewBinding generator writes. */
public final class ListVideoDownloadItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iconContentImg;

  @NonNull
  public final ImageView videoCheckState;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSize;

  /**
   * Assigns the views without validation. Passing null still compiles despite the NonNull marks.
   */
  public ListVideoDownloadItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView iconContentImg, @NonNull ImageView videoCheckState, @NonNull TextView videoName, @NonNull TextView videoSize) {
    this.rootView = rootView;
    this.iconContentImg = iconContentImg;
    this.videoCheckState = videoCheckState;
    this.videoName = videoName;
    this.videoSize = videoSize;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoDownloadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoDownloadItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. The root is attached later
    // by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_video_download_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoDownloadItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run icon_content_img, video_check_state, video_name, then video_size. If video_name
    // is absent, the break fires with id equal to R.id.video_name and video_size is not searched.
    missingId: {
      id = R.id.icon_content_img;
      RoundImageView iconContentImg = ViewBindings.findChildViewById(rootView, id);
      if (iconContentImg == null) {
        break missingId;
      }

      id = R.id.video_check_state;
      ImageView videoCheckState = ViewBindings.findChildViewById(rootView, id);
      if (videoCheckState == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_size;
      TextView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      return new ListVideoDownloadItemViewBinding((ConstraintLayout) rootView, iconContentImg, videoCheckState, videoName, videoSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name of that id rather than returning a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
