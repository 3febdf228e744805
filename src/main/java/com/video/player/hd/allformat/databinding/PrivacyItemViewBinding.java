/*
 * Wraps the privacy_item_view layout, a ConstraintLayout root with five children held as typed
 * final fields. Its lookups reuse ids also found in other layouts here, such as video_image and
 * video_more. findChildViewById searches only under the given root, so each binding gets its own
 * layout's views.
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

/** View binding for res/layout/privacy_item_view.xml, in the shape the ViewBinding generator writes. */
public final class PrivacyItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView videoImage;

  @NonNull
  public final ImageView videoMore;

  @NonNull
  public final TextView videoSize;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTitleName;

  /**
   * Plain assignment; all checking happens in bind.
   */
  public PrivacyItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView videoImage, @NonNull ImageView videoMore, @NonNull TextView videoSize, @NonNull TextView videoTime, @NonNull TextView videoTitleName) {
    this.rootView = rootView;
    this.videoImage = videoImage;
    this.videoMore = videoMore;
    this.videoSize = videoSize;
    this.videoTime = videoTime;
    this.videoTitleName = videoTitleName;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. Attachment, when asked
    // for, follows by addView.
    View root = inflater.inflate(R.layout.privacy_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each search, so it always names the view being sought. If video_more
    // is missing, the break leaves id at R.id.video_more after only video_image was found.
    missingId: {
      id = R.id.video_image;
      RoundImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_more;
      ImageView videoMore = ViewBindings.findChildViewById(rootView, id);
      if (videoMore == null) {
        break missingId;
      }

      id = R.id.video_size;
      TextView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.video_title_name;
      TextView videoTitleName = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PrivacyItemViewBinding((ConstraintLayout) rootView, videoImage, videoMore, videoSize, videoTime, videoTitleName);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
