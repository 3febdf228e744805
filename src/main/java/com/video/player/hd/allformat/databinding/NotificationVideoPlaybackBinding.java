/*
 * Gives typed access to the notification_video_playback layout: a LinearLayout root with six
 * required children, four TextViews, an ImageView for play and pause and a ProgressBar. Both
 * inflate overloads hand the inflated root to bind, which looks up the children in a fixed order
 * and either builds the object or throws naming the first ID it cannot find. The constructor
 * stores exactly what it is given, so direct callers must supply views from one hierarchy.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/notification_video_playback.xml, in the shape the ViewBinding generator writes. */
public final class NotificationVideoPlaybackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationCurrTime;

  @NonNull
  public final ImageView notificationPlayPause;

  /**
   * Bound as a ProgressBar, so only ProgressBar methods are available through this field without a
   * cast.
   */
  @NonNull
  public final ProgressBar notificationSeekbar;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationTotalTime;

  /**
   * Four of the six arguments are TextViews; swapping any of them compiles and silently exchanges
   * current time, text, title or total time.
   */
  public NotificationVideoPlaybackBinding(@NonNull LinearLayout rootView, @NonNull TextView notificationCurrTime, @NonNull ImageView notificationPlayPause, @NonNull ProgressBar notificationSeekbar, @NonNull TextView notificationText, @NonNull TextView notificationTitle, @NonNull TextView notificationTotalTime) {
    this.rootView = rootView;
    this.notificationCurrTime = notificationCurrTime;
    this.notificationPlayPause = notificationPlayPause;
    this.notificationSeekbar = notificationSeekbar;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.notificationTotalTime = notificationTotalTime;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, which keeps the return value as the LinearLayout root that
    // bind needs.
    View root = inflater.inflate(R.layout.notification_video_playback, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationVideoPlaybackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is curr_time, play_pause, seekbar, text, title, total_time; for example, with seekbar
    // and title both missing the block exits at the third lookup and the message names
    // notification_seekbar.
    missingId: {
      id = R.id.notification_curr_time;
      TextView notificationCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationCurrTime == null) {
        break missingId;
      }

      id = R.id.notification_play_pause;
      ImageView notificationPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlayPause == null) {
        break missingId;
      }

      id = R.id.notification_seekbar;
      // The view with this ID must be a ProgressBar or subclass to fit this variable.
      ProgressBar notificationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationSeekbar == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notification_total_time;
      TextView notificationTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTotalTime == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new NotificationVideoPlaybackBinding((LinearLayout) rootView, notificationCurrTime, notificationPlayPause, notificationSeekbar, notificationText, notificationTitle, notificationTotalTime);
    }
    // Maps the failing ID to its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
