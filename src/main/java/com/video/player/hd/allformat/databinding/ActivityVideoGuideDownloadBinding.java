/*
 * Binds a ConstraintLayout root and two children, main and tipShow, by inflating the layout and
 * then resolving each id under the root in bind. If a child is absent, bind ends with a
 * NullPointerException that names its id instead of returning a partly filled binding.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/activity_video_guide_download.xml, in the shape the ViewBinding generator writes. */
public final class ActivityVideoGuideDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * main is found by R.id.main during bind, separately from rootView, which is the inflated root
   * passed in.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout tipShow;

  public ActivityVideoGuideDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main, @NonNull LinearLayout tipShow) {
    this.rootView = rootView;
    this.main = main;
    this.tipShow = tipShow;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGuideDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGuideDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params at inflation; addView below attaches when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_guide_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGuideDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that was not found:
    // R.id.main if the first lookup fails, R.id.tip_show if only the second does.
    missingId: {
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tip_show;
      LinearLayout tipShow = ViewBindings.findChildViewById(rootView, id);
      if (tipShow == null) {
        break missingId;
      }

      return new ActivityVideoGuideDownloadBinding((ConstraintLayout) rootView, main, tipShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
