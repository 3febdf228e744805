/*
 * Wraps a FrameLayout root and exposes it under three names, and bind does no child lookups. The
 * extra inflate overload takes a parent without an attach flag and never attaches.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/list_ad_video_item_view.xml, in the shape the ViewBinding generator writes. */
public final class ListAdVideoItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * rootContainer and adContainer are both set to rootView itself, so all three fields refer to
   * the same FrameLayout, and views added to adContainer go straight into the root.
   */
  public ListAdVideoItemViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.rootContainer = rootView;
    this.adContainer = rootView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdVideoItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ListAdVideoItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params; addView attaches when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_ad_video_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdVideoItemViewBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView; a root that is not a FrameLayout fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ListAdVideoItemViewBinding((FrameLayout) rootView);
  }
}
