/*
 * Binds a ConstraintLayout root together with an ad FrameLayout and two RoundButtons, goBack and
 * viewDownload. inflate creates the tree and always hands it to bind. bind resolves the three ids
 * in order and either builds the binding or throws. The constructor stores what it is given
 * without checks.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundButton;

/** View binding for res/layout/activity_video_guide_download_complete.xml, in the shape the ViewBinding generator writes. */
public final class ActivityVideoGuideDownloadCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adView2 uses the id ad_view2, the same id name the video guide binding binds; each lookup is
   * scoped to its own root, so the two do not clash.
   */
  @NonNull
  public final FrameLayout adView2;

  @NonNull
  public final RoundButton goBack;

  @NonNull
  public final RoundButton viewDownload;

  public ActivityVideoGuideDownloadCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView2, @NonNull RoundButton goBack, @NonNull RoundButton viewDownload) {
    this.rootView = rootView;
    this.adView2 = adView2;
    this.goBack = goBack;
    this.viewDownload = viewDownload;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGuideDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGuideDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only influences layout params. When attachToParent is
    // true, addView attaches the view and parent must not be null.
    View root = inflater.inflate(R.layout.activity_video_guide_download_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGuideDownloadCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ad_view2, go_back, view_download. If go_back is absent, id is
    // R.id.go_back at the break and view_download is never searched.
    missingId: {
      id = R.id.ad_view2;
      FrameLayout adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.go_back;
      RoundButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.view_download;
      RoundButton viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new ActivityVideoGuideDownloadCompleteBinding((ConstraintLayout) rootView, adView2, goBack, viewDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
