/*
 * Wraps a WebProgress root with no child fields; bind only guards against null and casts.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.player.hd.allformat.R;
import com.video.player.hd.allformat.widget.web.WebProgress;

/** View binding for res/layout/item_web_progress.xml, in the shape the ViewBinding generator writes. */
public final class ItemWebProgressBinding implements ViewBinding {
  @NonNull
  private final WebProgress rootView;

  public ItemWebProgressBinding(@NonNull WebProgress rootView) {
    this.rootView = rootView;
  }

  /**
   * Overrides with the narrower return type WebProgress, so callers get the progress view from
   * getRoot without a cast.
   */
  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public WebProgress getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; the next step attaches when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_web_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebProgressBinding bind(@NonNull View rootView) {
    // Without this check null would pass the cast; here it raises NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemWebProgressBinding((WebProgress) rootView);
  }
}
