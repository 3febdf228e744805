/*
 * Gives typed access to the list_helpr_item_view layout: a ConstraintLayout root holding an
 * AppCompatImageView help_img and a TextView title. inflate always goes through bind, which
 * resolves both children and builds the object or throws naming the first missing ID. The
 * constructor does no checks of its own, so the non-null guarantee on the fields comes from bind.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/list_helpr_item_view.xml, in the shape the ViewBinding generator writes. */
public final class ListHelprItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView helpImg;

  @NonNull
  public final TextView title;

  /**
   * Takes the views as given; nothing ties helpImg and title to rootView except the caller.
   */
  public ListHelprItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView helpImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.helpImg = helpImg;
    this.title = title;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHelprItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHelprItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here so that the inflater returns the layout root rather than the parent;
    // attaching happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_helpr_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHelprItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // help_img is searched first, so when both children are absent the exception names help_img.
    missingId: {
      id = R.id.help_img;
      AppCompatImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is anything but a ConstraintLayout.
      return new ListHelprItemViewBinding((ConstraintLayout) rootView, helpImg, title);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
