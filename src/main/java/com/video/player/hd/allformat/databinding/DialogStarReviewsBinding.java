/*
 * Wraps the star-rating dialog layout: a close image, a rating-link container, a RatingBar, a
 * label and a submit button, all under a rounded constraint root. Inflation always runs through
 * bind, which looks up the five views in a fixed order. It fails on the first one missing, so a
 * returned binding has every field non-null. Callers reach the dialog's content view through
 * getRoot.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundButton;
import net.torrilor.roundview.RoundConstraintLayout;
import net.torrilor.roundview.RoundLinearLayout;

/** View binding for res/layout/dialog_star_reviews.xml, in the shape the ViewBinding generator writes. */
public final class DialogStarReviewsBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RoundLinearLayout googleRateView;

  @NonNull
  public final RatingBar ratNumber;

  @NonNull
  public final TextView starText;

  @NonNull
  public final RoundButton submitBtn;

  /**
   * Plain field assignment. Any non-null guarantee comes from bind, not from this constructor.
   */
  public DialogStarReviewsBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView closeImg, @NonNull RoundLinearLayout googleRateView, @NonNull RatingBar ratNumber, @NonNull TextView starText, @NonNull RoundButton submitBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.googleRateView = googleRateView;
    this.ratNumber = ratNumber;
    this.starText = starText;
    this.submitBtn = submitBtn;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached until the
    // caller places it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that attachment happens only through the explicit addView.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_star_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarReviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.google_rate_view;
      RoundLinearLayout googleRateView = ViewBindings.findChildViewById(rootView, id);
      if (googleRateView == null) {
        break missingId;
      }

      // ratNumber is looked up third. If close_img and google_rate_view resolve but this one does
      // not, id stays R.id.rat_number and the two earlier views are discarded.
      id = R.id.rat_number;
      RatingBar ratNumber = ViewBindings.findChildViewById(rootView, id);
      if (ratNumber == null) {
        break missingId;
      }

      id = R.id.star_text;
      TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      RoundButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root must be the rounded constraint layout type. Otherwise the cast throws a
      // ClassCastException even though every child was found.
      return new DialogStarReviewsBinding((RoundConstraintLayout) rootView, closeImg, googleRateView, ratNumber, starText, submitBtn);
    }
    // Resolves the ID to its resource name, so the NullPointerException names the layout entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
