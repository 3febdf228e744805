/*
 * Binds a ConstraintLayout root with a back ImageView, a clear ImageView, an AppCompatEditText
 * search field and a RecyclerView of results. Inflation always goes through bind, which searches
 * four ids in a fixed order and throws NullPointerException at the first absent one. Text
 * listeners and the list adapter are not wired here.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/fragment_video_search.xml, in the shape the ViewBinding generator writes. */
public final class FragmentVideoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionLeftBack;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final RecyclerView searchList;

  /**
   * actionLeftBack and clearText are both ImageView, so swapping them in a direct call compiles
   * but binds the wrong views; null is not checked.
   */
  public FragmentVideoSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionLeftBack, @NonNull ImageView clearText, @NonNull AppCompatEditText searchEdit, @NonNull RecyclerView searchList) {
    this.rootView = rootView;
    this.actionLeftBack = actionLeftBack;
    this.clearText = clearText;
    this.searchEdit = searchEdit;
    this.searchList = searchList;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. addView attaches when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is action_left_back, clear_text, search_edit, search_list; for example, if search_edit
    // is absent, two lookups succeed and the message names search_edit.
    missingId: {
      id = R.id.action_left_back;
      ImageView actionLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (actionLeftBack == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentVideoSearchBinding((ConstraintLayout) rootView, actionLeftBack, clearText, searchEdit, searchList);
    }
    // Expands the absent id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
