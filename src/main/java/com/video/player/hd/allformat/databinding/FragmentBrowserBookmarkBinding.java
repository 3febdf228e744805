/*
 * Binds the bookmark screen layout, which holds a rounded delete button, a back image, a
 * RecyclerView and a select-all label. Both inflate overloads delegate to bind, so every instance
 * comes from a successful lookup of all four children below the root. bind throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundButton;

/** View binding for res/layout/fragment_browser_bookmark.xml, in the shape the ViewBinding generator writes. */
public final class FragmentBrowserBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnDelete;

  @NonNull
  public final ImageView imLeftBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView selectAll;

  /**
   * Assigns the four children and the root as given. Only bind verifies that they exist.
   */
  public FragmentBrowserBookmarkBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton btnDelete, @NonNull ImageView imLeftBack, @NonNull RecyclerView rvList, @NonNull TextView selectAll) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imLeftBack = imLeftBack;
    this.rvList = rvList;
    this.selectAll = selectAll;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the explicit addView controls attachment. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browser_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBookmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still set, so the error names the view that
    // stopped the search.
    missingId: {
      id = R.id.btn_delete;
      RoundButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.im_left_back;
      ImageView imLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (imLeftBack == null) {
        break missingId;
      }

      // Third of four lookups. If rv_list is missing, btnDelete and imLeftBack are already found
      // but are discarded when the exception is thrown.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Another root type throws a ClassCastException
      // here, after all children were found.
      return new FragmentBrowserBookmarkBinding((ConstraintLayout) rootView, btnDelete, imLeftBack, rvList, selectAll);
    }
    // getResourceName gives the "package:id/entry" form, so the message identifies the layout
    // entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
