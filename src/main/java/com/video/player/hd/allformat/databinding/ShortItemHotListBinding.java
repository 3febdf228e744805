/*
 * Wraps the short_item_hot_list layout, a ConstraintLayout root with three child views, among them
 * a RecyclerView, held as typed final fields. The binding sets no adapter or layout manager on the
 * RecyclerView; it only holds the reference.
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
import androidx.recyclerview.widget.RecyclerView;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundImageView;
import android.widget.TextView;

/** View binding for res/layout/short_item_hot_list.xml, in the shape the ViewBinding generator writes. */
public final class ShortItemHotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final RecyclerView hotItemList;

  @NonNull
  public final TextView shortTitle;

  /**
   * Stores the root and the three views without checks.
   */
  public ShortItemHotListBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView coverImage, @NonNull RecyclerView hotItemList, @NonNull TextView shortTitle) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.hotItemList = hotItemList;
    this.shortTitle = shortTitle;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortItemHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortItemHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the layout root is returned. It is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.short_item_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortItemHotListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three lookups run in order. If cover_image exists but hot_item_list does not, the break
    // leaves id at R.id.hot_item_list and short_title is never searched.
    missingId: {
      id = R.id.cover_image;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.hot_item_list;
      RecyclerView hotItemList = ViewBindings.findChildViewById(rootView, id);
      if (hotItemList == null) {
        break missingId;
      }

      id = R.id.short_title;
      TextView shortTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ShortItemHotListBinding((ConstraintLayout) rootView, coverImage, hotItemList, shortTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the missing id's resource name rather than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
