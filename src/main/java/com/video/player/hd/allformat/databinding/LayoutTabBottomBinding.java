/*
 * Keeps the inflated root as a plain View and declares no children, so bind accepts a root of any
 * view type and fails only on null.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/layout_tab_bottom.xml, in the shape the ViewBinding generator writes. */
public final class LayoutTabBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public LayoutTabBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation is unattached, so parent contributes layout params only; the addView that follows
    // attaches when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBottomBinding bind(@NonNull View rootView) {
    // Since casting to View always succeeds, even for null, this guard alone turns a null root
    // into NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutTabBottomBinding((View) rootView);
  }
}
