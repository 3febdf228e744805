/*
 * Gathers eleven children of a ConstraintLayout root into public final fields: an ad FrameLayout,
 * three buttons, three RoundView points, a tab LinearLayout, an image and two texts. Either
 * inflate overload builds the view tree and passes it to bind. bind looks the children up one by
 * one in a fixed order and stops at the first absent one. The constructor only stores references
 * and does no checks, so code that builds the binding directly must supply every view itself.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundButton;
import net.torrilor.roundview.RoundView;

/** View binding for res/layout/activity_video_guide.xml, in the shape the ViewBinding generator writes. */
public final class ActivityVideoGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView2;

  @NonNull
  public final RoundButton btnNext;

  /**
   * btnSkip is a plain TextView, not a RoundButton like btnNext and btnTry, so only TextView
   * methods are available on it.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final RoundButton btnTry;

  /**
   * point001 to point003 are three separate RoundView fields, bound to the ids point_001 to
   * point_003.
   */
  @NonNull
  public final RoundView point001;

  @NonNull
  public final RoundView point002;

  @NonNull
  public final RoundView point003;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final ImageView tipImageView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order matches the field order, and every reference is stored as given, including
   * null.
   */
  public ActivityVideoGuideBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView2, @NonNull RoundButton btnNext, @NonNull TextView btnSkip, @NonNull RoundButton btnTry, @NonNull RoundView point001, @NonNull RoundView point002, @NonNull RoundView point003, @NonNull LinearLayout tabView, @NonNull ImageView tipImageView, @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adView2 = adView2;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.btnTry = btnTry;
    this.point001 = point001;
    this.point002 = point002;
    this.point003 = point003;
    this.tabView = tabView;
    this.tipImageView = tipImageView;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false here means parent only shapes the layout params. The optional addView
    // below does the attaching and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_video_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order listed, so when several ids are absent the error names the
    // first. For example, with btn_skip and tab_view both absent, id is R.id.btn_skip when the
    // break happens.
    missingId: {
      id = R.id.ad_view2;
      FrameLayout adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.btn_next;
      RoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_try;
      RoundButton btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.point_001;
      RoundView point001 = ViewBindings.findChildViewById(rootView, id);
      if (point001 == null) {
        break missingId;
      }

      id = R.id.point_002;
      RoundView point002 = ViewBindings.findChildViewById(rootView, id);
      if (point002 == null) {
        break missingId;
      }

      id = R.id.point_003;
      RoundView point003 = ViewBindings.findChildViewById(rootView, id);
      if (point003 == null) {
        break missingId;
      }

      id = R.id.tab_view;
      LinearLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tip_image_view;
      ImageView tipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipImageView == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityVideoGuideBinding((ConstraintLayout) rootView, adView2, btnNext, btnSkip, btnTry, point001, point002, point003, tabView, tipImageView, tipText, titleText);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
