/*
 * Wraps a FrameLayout root and declares no child fields, so bind does no lookup by id and only
 * guards against null and casts the root.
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

/** View binding for res/layout/ad_native_smaill.xml, in the shape the ViewBinding generator writes. */
public final class AdNativeSmaillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public AdNativeSmaillBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeSmaillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeSmaillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to shape layout params during inflation; addView below performs the
    // attachment when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ad_native_smaill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeSmaillBinding bind(@NonNull View rootView) {
    // A null root would survive the cast and be stored, so this check raises NullPointerException
    // with the message rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdNativeSmaillBinding((FrameLayout) rootView);
  }
}
