/*
 * Gives typed access to the list_nodata_item layout: a ConstraintLayout root with two required
 * AppCompatTextViews, no_data_detail and no_data_tip. inflate produces the view tree and passes
 * its root to bind, which resolves both children in order and either constructs the object or
 * throws naming the first missing ID. All fields are final and non-null after a successful bind.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/list_nodata_item.xml, in the shape the ViewBinding generator writes. */
public final class ListNodataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noDataDetail;

  @NonNull
  public final AppCompatTextView noDataTip;

  /**
   * Both text views share a type, so passing them in the wrong order compiles and swaps detail
   * with tip.
   */
  public ListNodataItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView noDataDetail, @NonNull AppCompatTextView noDataTip) {
    this.rootView = rootView;
    this.noDataDetail = noDataDetail;
    this.noDataTip = noDataTip;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNodataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNodataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attach keeps the return value as the layout root; with attach the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.list_nodata_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNodataItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // no_data_detail is checked before no_data_tip, so if both are gone the message names
    // no_data_detail.
    missingId: {
      id = R.id.no_data_detail;
      AppCompatTextView noDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (noDataDetail == null) {
        break missingId;
      }

      id = R.id.no_data_tip;
      AppCompatTextView noDataTip = ViewBindings.findChildViewById(rootView, id);
      if (noDataTip == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ListNodataItemBinding((ConstraintLayout) rootView, noDataDetail, noDataTip);
    }
    // id still holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
