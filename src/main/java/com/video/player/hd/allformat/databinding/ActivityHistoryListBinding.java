/*
 * Binds the history-list layout: its ConstraintLayout root plus backIcon, delete and
 * historyRecyclerView. Callers reach it through inflate or bind, both ending in bind, which
 * requires all three children to be present before it builds the object.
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
import net.torrilor.roundview.RoundTextView;

/** View binding for res/layout/activity_history_list.xml, in the shape the ViewBinding generator writes. */
public final class ActivityHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RoundTextView delete;

  @NonNull
  public final RecyclerView historyRecyclerView;

  /**
   * Every field is final, so after construction the binding never points at another view.
   */
  public ActivityHistoryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull RoundTextView delete, @NonNull RecyclerView historyRecyclerView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.delete = delete;
    this.historyRecyclerView = historyRecyclerView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached; with attachToParent true the root is added here, so true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, provided the three ids are found under it and it is a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run as back_icon, delete, history_recyclerView; e.g. if only delete is absent,
    // back_icon succeeds, id becomes R.id.delete, and the break reports delete's resource name.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.history_recyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; another kind of view fails in this cast after the
      // three lookups succeed.
      return new ActivityHistoryListBinding((ConstraintLayout) rootView, backIcon, delete, historyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
