/*
 * Binds a ConstraintLayout root with a RoundButton, a close ImageView, an indicator LinearLayout
 * and a ViewPager2. Inflation always passes through bind, which finds the four children in a fixed
 * order and throws NullPointerException at the first absent one. Paging setup is not done here,
 * such as giving pageView an adapter or filling indicatorView, and falls to the code holding the
 * binding.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundButton;

/** View binding for res/layout/dialog_dowload_tip.xml, in the shape the ViewBinding generator writes. */
public final class DialogDowloadTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final ImageView closeTip;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final ViewPager2 pageView;

  /**
   * Stores the references as passed, without null checks.
   */
  public DialogDowloadTipBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton btnNext, @NonNull ImageView closeTip, @NonNull LinearLayout indicatorView, @NonNull ViewPager2 pageView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.closeTip = closeTip;
    this.indicatorView = indicatorView;
    this.pageView = pageView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDowloadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDowloadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only; the optional addView below attaches and in that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dowload_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDowloadTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is btn_next, close_tip, indicator_view, page_view; for example, if only page_view is
    // absent, three lookups succeed and the message names page_view.
    missingId: {
      id = R.id.btn_next;
      RoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.close_tip;
      ImageView closeTip = ViewBindings.findChildViewById(rootView, id);
      if (closeTip == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogDowloadTipBinding((ConstraintLayout) rootView, btnNext, closeTip, indicatorView, pageView);
    }
    // The absent id is reported by its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
