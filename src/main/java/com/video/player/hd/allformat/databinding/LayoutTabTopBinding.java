/*
 * Keeps the inflated root as a plain View and exposes no children, so bind takes any view type and
 * fails only on null.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/layout_tab_top.xml, in the shape the ViewBinding generator writes. */
public final class LayoutTabTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public LayoutTabTopBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only contributes layout params; attaching happens in the next step when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabTopBinding bind(@NonNull View rootView) {
    // The (View) cast never rejects anything, null included, so a null root is refused here with
    // NullPointerException and the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutTabTopBinding((View) rootView);
  }
}
