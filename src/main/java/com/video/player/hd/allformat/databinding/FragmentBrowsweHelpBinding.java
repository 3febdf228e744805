/*
 * Binds a ConstraintLayout root with a back ImageView and a RecyclerView help list, which bind
 * resolves by id after inflation. If a child is absent, bind throws NullPointerException with that
 * id's name instead of returning a binding. The video search binding also binds the
 * action_left_back id, each within its own root.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/fragment_browswe_help.xml, in the shape the ViewBinding generator writes. */
public final class FragmentBrowsweHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionLeftBack;

  @NonNull
  public final RecyclerView helpList;

  /**
   * Stores both references as passed, without null checks.
   */
  public FragmentBrowsweHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionLeftBack, @NonNull RecyclerView helpList) {
    this.rootView = rootView;
    this.actionLeftBack = actionLeftBack;
    this.helpList = helpList;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowsweHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowsweHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attachment follows when attachToParent is true and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browswe_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowsweHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is action_left_back, then help_list; if the first is absent, help_list is never
    // searched.
    missingId: {
      id = R.id.action_left_back;
      ImageView actionLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (actionLeftBack == null) {
        break missingId;
      }

      id = R.id.help_list;
      RecyclerView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentBrowsweHelpBinding((ConstraintLayout) rootView, actionLeftBack, helpList);
    }
    // Expands the absent id to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
