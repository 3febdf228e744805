/*
 * Holds the inflated root as a plain View, with no children to look up, so bind accepts any root
 * type and only rejects null.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/layout_tab_right.xml, in the shape the ViewBinding generator writes. */
public final class LayoutTabRightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public LayoutTabRightBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false here leaves parent for layout params only; the addView below attaches
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabRightBinding bind(@NonNull View rootView) {
    // Casting to View cannot fail and lets null through, so this check raises NullPointerException
    // with the message rootView for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutTabRightBinding((View) rootView);
  }
}
