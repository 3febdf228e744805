/*
 * Binds a ConstraintLayout root with an ad FrameLayout, a back ImageView and a RecyclerView for
 * the video list. After inflation, bind resolves the three ids in a fixed order and throws
 * NullPointerException at the first absent one. Setting up the RecyclerView's adapter or layout
 * manager is not done here.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/fragment_browser_video_list.xml, in the shape the ViewBinding generator writes. */
public final class FragmentBrowserVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adViews uses the id ad_views, a different id from the ad_view2 the guide bindings use.
   */
  @NonNull
  public final FrameLayout adViews;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView videoList;

  /**
   * The three children have different types, so the compiler checks argument order; nulls are
   * stored unchecked.
   */
  public FragmentBrowserVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViews, @NonNull ImageView backBtn, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.adViews = adViews;
    this.backBtn = backBtn;
    this.videoList = videoList;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation leaves parent to layout params; addView attaches when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browser_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is ad_views, back_btn, video_list; for example, if back_btn is absent, id is
    // R.id.back_btn at the break.
    missingId: {
      id = R.id.ad_views;
      FrameLayout adViews = ViewBindings.findChildViewById(rootView, id);
      if (adViews == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentBrowserVideoListBinding((ConstraintLayout) rootView, adViews, backBtn, videoList);
    }
    // The message carries the full resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
