/*
 * Gives typed access to the list_search_item_view layout, whose root is itself a TextView with no
 * children to look up. text and the root are the same object, so bind only has to null-check and
 * cast.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/list_search_item_view.xml, in the shape the ViewBinding generator writes. */
public final class ListSearchItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  /**
   * text aliases rootView, so a change made through either field acts on the one view.
   */
  public ListSearchItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    this.text = rootView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater, so bind receives the TextView root and not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchItemViewBinding bind(@NonNull View rootView) {
    // With no child lookup, a null root would otherwise pass the cast and produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a TextView.
    return new ListSearchItemViewBinding((TextView) rootView);
  }
}
