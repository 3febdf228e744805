/*
 * Binds a ConstraintLayout row with a check-state ImageView, a description TextView, an
 * AppCompatImageView icon and a url TextView. Inflation always ends in bind, which resolves the
 * four ids in a fixed order and throws NullPointerException naming the first absent one. The
 * binding is built only when all four are found.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/list_browser_history_item_view.xml, in the shape the ViewBinding generator writes. */
public final class ListBrowserHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkState;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView url;

  /**
   * description and url are both TextView, so swapping them in a direct call compiles but binds
   * the wrong views; nulls are not checked.
   */
  public ListBrowserHistoryItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkState, @NonNull TextView description, @NonNull AppCompatImageView icon, @NonNull TextView url) {
    this.rootView = rootView;
    this.checkState = checkState;
    this.description = description;
    this.icon = icon;
    this.url = url;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBrowserHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBrowserHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps parent to layout params; addView attaches when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_browser_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBrowserHistoryItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is check_state, description, icon, url; for example, a row layout lacking icon fails
    // after two lookups succeed, with id left at R.id.icon.
    missingId: {
      id = R.id.check_state;
      ImageView checkState = ViewBindings.findChildViewById(rootView, id);
      if (checkState == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ListBrowserHistoryItemViewBinding((ConstraintLayout) rootView, checkState, description, icon, url);
    }
    // Maps the absent id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
