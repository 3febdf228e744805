/*
 * Gives typed access to the short_item_banner layout, exposing only its ConstraintLayout root
 * because no child views are bound. inflate passes the root to bind, which only null-checks and
 * casts it.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/short_item_banner.xml, in the shape the ViewBinding generator writes. */
public final class ShortItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root alone; there are no child fields to fill.
   */
  public ShortItemBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root rather than the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.short_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortItemBannerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this check is what stops a null root from producing an
    // empty binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // ClassCastException if the root element is not a ConstraintLayout.
    return new ShortItemBannerBinding((ConstraintLayout) rootView);
  }
}
