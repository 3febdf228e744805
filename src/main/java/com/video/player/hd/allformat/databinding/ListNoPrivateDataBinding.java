/*
 * Gives typed access to the list_no_private_data layout: a ConstraintLayout root holding one
 * required RoundButton, nodata_add_privacy. inflate creates the views and hands the root to bind,
 * which finds the button and builds the object or throws naming the missing ID. The constructor
 * just stores the two references.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundButton;

/** View binding for res/layout/list_no_private_data.xml, in the shape the ViewBinding generator writes. */
public final class ListNoPrivateDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton nodataAddPrivacy;

  /**
   * Stores the root and button unchecked; only bind ensures the button belongs to the root.
   */
  public ListNoPrivateDataBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton nodataAddPrivacy) {
    this.rootView = rootView;
    this.nodataAddPrivacy = nodataAddPrivacy;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoPrivateDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoPrivateDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is only used for layout params here; attaching is left to the code below so that
    // the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.list_no_private_data, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoPrivateDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the only ID the exception can name is nodata_add_privacy.
    missingId: {
      id = R.id.nodata_add_privacy;
      RoundButton nodataAddPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (nodataAddPrivacy == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new ListNoPrivateDataBinding((ConstraintLayout) rootView, nodataAddPrivacy);
    }
    // Reached only when the button lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
