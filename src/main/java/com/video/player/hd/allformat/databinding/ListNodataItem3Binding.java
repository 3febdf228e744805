/*
 * Wraps the list_nodata_item3 layout, a ConstraintLayout root with four children, among them a
 * ViewPager2, held as typed final fields. The class stores references only and does nothing to
 * link or fill the pager or the LinearLayout.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/list_nodata_item3.xml, in the shape the ViewBinding generator writes. */
public final class ListNodataItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final ViewPager2 pageView;

  @NonNull
  public final TextView noDataTip;

  @NonNull
  public final TextView btnConfirm;

  /**
   * bind passes the views positionally in this parameter order. Both views typed TextView would
   * still compile if swapped, so any reordering must be made in both places.
   */
  public ListNodataItem3Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout indicatorView, @NonNull ViewPager2 pageView, @NonNull TextView noDataTip, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.pageView = pageView;
    this.noDataTip = noDataTip;
    this.btnConfirm = btnConfirm;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNodataItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNodataItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and, if requested, added with addView. That call throws when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.list_nodata_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNodataItem3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the view being sought. A missing btn_confirm, the last of the four, still breaks
    // out with id set to R.id.btn_confirm after the other three were found.
    missingId: {
      id = R.id.indicator_view;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.page_view;
      ViewPager2 pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.no_data_tip;
      TextView noDataTip = ViewBindings.findChildViewById(rootView, id);
      if (noDataTip == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListNodataItem3Binding((ConstraintLayout) rootView, indicatorView, pageView, noDataTip, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing id in a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
