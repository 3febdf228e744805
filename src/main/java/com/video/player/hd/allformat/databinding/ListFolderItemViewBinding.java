/*
 * Gives typed access to the list_folder_item_view layout: its ConstraintLayout root and two
 * required TextViews, file_count and title. Both inflate overloads end in bind, the one place
 * where the child views are looked up, while the constructor only stores what it is given. bind
 * either returns a complete object or throws, so every field is non-null once an instance exists.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/list_folder_item_view.xml, in the shape the ViewBinding generator writes. */
public final class ListFolderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileCount;

  @NonNull
  public final TextView title;

  /**
   * Stores the references as passed, with no lookup or check, so a direct caller must pass views
   * from the same hierarchy.
   */
  public ListFolderItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.fileCount = fileCount;
    this.title = title;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFolderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFolderItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent and bind needs
    // the layout's own root; a non-null parent is still passed so layout params resolve.
    View root = inflater.inflate(R.layout.list_folder_item_view, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFolderItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order, and the first null breaks out with id still holding that ID, so the
    // error names exactly the first view that is missing.
    missingId: {
      id = R.id.file_count;
      TextView fileCount = ViewBindings.findChildViewById(rootView, id);
      if (fileCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListFolderItemViewBinding((ConstraintLayout) rootView, fileCount, title);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
