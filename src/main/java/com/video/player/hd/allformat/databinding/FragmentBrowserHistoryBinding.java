/*
 * Binds the browsing-history layout, which holds a RecyclerView, a back image, an AppCompatButton
 * and a title text view. inflate builds the view tree and hands it to bind. bind looks up the four
 * children by ID in order and either returns them in one immutable binding or throws for the first
 * one missing.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/fragment_browser_history.xml, in the shape the ViewBinding generator writes. */
public final class FragmentBrowserHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatButton llRemove;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root and the four children. It performs no null checks, and bind is what ensures
   * the values are present.
   */
  public FragmentBrowserHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView historyList, @NonNull ImageView ivBack, @NonNull AppCompatButton llRemove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.ivBack = ivBack;
    this.llRemove = llRemove;
    this.tvTitle = tvTitle;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The addView below
    // attaches only on request and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.fragment_browser_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each search and breaking on null sends control to the error path with the
    // failing ID.
    missingId: {
      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // The lookup is limited to this layout's root, so an iv_back entry inside another layout
      // never satisfies it.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      AppCompatButton llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all four views exist. The cast throws a ClassCastException when the root
      // is not a ConstraintLayout.
      return new FragmentBrowserHistoryBinding((ConstraintLayout) rootView, historyList, ivBack, llRemove, tvTitle);
    }
    // Resolves the failing ID to its resource name. For example, a missing tv_title view gives a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
