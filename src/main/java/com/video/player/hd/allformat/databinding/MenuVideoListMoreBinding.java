/*
 * Gives typed access to the menu_video_list_more layout: a RoundLinearLayout root with three
 * required TextViews, delete, rename and share. inflate creates the tree and passes its root to
 * bind, which looks the children up in that order and builds the object or throws naming the first
 * ID it cannot find. The constructor only stores the references.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundLinearLayout;

/** View binding for res/layout/menu_video_list_more.xml, in the shape the ViewBinding generator writes. */
public final class MenuVideoListMoreBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView rename;

  @NonNull
  public final TextView share;

  /**
   * All three arguments are TextViews, so a wrong order still compiles and wires the wrong view to
   * each field.
   */
  public MenuVideoListMoreBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView delete, @NonNull TextView rename, @NonNull TextView share) {
    this.rootView = rootView;
    this.delete = delete;
    this.rename = rename;
    this.share = share;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuVideoListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuVideoListMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left to the code below so that the inflater returns the menu root instead of the
    // parent.
    View root = inflater.inflate(R.layout.menu_video_list_more, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuVideoListMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // delete is checked first, then rename, then share; with rename and share both absent the
    // message names rename.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Requires the root element to be a RoundLinearLayout, otherwise ClassCastException.
      return new MenuVideoListMoreBinding((RoundLinearLayout) rootView, delete, rename, share);
    }
    // Only reached after a break, with id holding the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
