/*
 * Wraps the list_video_item_view layout: a ConstraintLayout root and seven child views, including
 * two RoundTextViews and a RoundImageView, exposed as typed final fields. Views are found once in
 * bind and then read directly from the fields. The binding holds no other state and does not touch
 * the views' contents.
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
import net.torrilor.roundview.RoundTextView;

/** View binding for res/layout/list_video_item_view.xml, in the shape the ViewBinding generator writes. */
public final class ListVideoItemViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the inflated view before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView meadType;

  @NonNull
  public final RoundImageView videoCover;

  @NonNull
  public final TextView videoData;

  @NonNull
  public final ImageView videoMore;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSize;

  @NonNull
  public final RoundTextView videoTime;

  /**
   * The parameter order matches the argument order used in bind. Three parameters are plain
   * TextView, so a swap would still compile; changing one side requires changing the other.
   */
  public ListVideoItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView meadType, @NonNull RoundImageView videoCover, @NonNull TextView videoData, @NonNull ImageView videoMore, @NonNull TextView videoName, @NonNull TextView videoSize, @NonNull RoundTextView videoTime) {
    this.rootView = rootView;
    this.meadType = meadType;
    this.videoCover = videoCover;
    this.videoData = videoData;
    this.videoMore = videoMore;
    this.videoName = videoName;
    this.videoSize = videoSize;
    this.videoTime = videoTime;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // requires. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.list_video_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in a row, each setting id first. If mead_type through video_more are found
    // and video_name is missing, the block exits with id at R.id.video_name, and video_size and
    // video_time are never searched.
    missingId: {
      id = R.id.mead_type;
      RoundTextView meadType = ViewBindings.findChildViewById(rootView, id);
      if (meadType == null) {
        break missingId;
      }

      id = R.id.video_cover;
      RoundImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_data;
      TextView videoData = ViewBindings.findChildViewById(rootView, id);
      if (videoData == null) {
        break missingId;
      }

      id = R.id.video_more;
      ImageView videoMore = ViewBindings.findChildViewById(rootView, id);
      if (videoMore == null) {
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

      // video_time is read as a RoundTextView. A view of another class under this id fails the
      // assignment with ClassCastException.
      id = R.id.video_time;
      RoundTextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      return new ListVideoItemViewBinding((ConstraintLayout) rootView, meadType, videoCover, videoData, videoMore, videoName, videoSize, videoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
