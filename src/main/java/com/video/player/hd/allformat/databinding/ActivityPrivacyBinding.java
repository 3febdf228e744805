/*
 * Binds the privacy layout: its ConstraintLayout root and twenty-four children, among them ten
 * RoundButton fields keyButton0 to keyButton9, a RoundImageView keyButtonDelete, an OtpView from
 * com.mukeshsolanki and the privacyList RecyclerView. It takes the same path as the other bindings
 * here: inflate detached, optionally add to the parent, then bind resolves each id in field order
 * and either builds the object or throws naming the first absent id. Fields, constructor
 * parameters and the final constructor call share one order, which must be kept when a view is
 * added or removed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukeshsolanki.OtpView;
import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundButton;
import net.torrilor.roundview.RoundFrameLayout;
import net.torrilor.roundview.RoundImageView;

/** View binding for res/layout/activity_privacy.xml, in the shape the ViewBinding generator writes. */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundFrameLayout while adView2 is a plain FrameLayout, so only this field exposes the
   * round-view type's methods.
   */
  @NonNull
  public final RoundFrameLayout adView1;

  @NonNull
  public final FrameLayout adView2;

  @NonNull
  public final RoundButton addNewPrivacy;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RoundButton buttonNext;

  /**
   * A ConstraintLayout nested under the root, separate from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout hView;

  /**
   * keyButton0 through keyButton9 are separate fields bound to key_button0 through key_button9 in
   * digit order; code working on all ten has to name each field.
   */
  @NonNull
  public final RoundButton keyButton0;

  @NonNull
  public final RoundButton keyButton1;

  @NonNull
  public final RoundButton keyButton2;

  @NonNull
  public final RoundButton keyButton3;

  @NonNull
  public final RoundButton keyButton4;

  @NonNull
  public final RoundButton keyButton5;

  @NonNull
  public final RoundButton keyButton6;

  @NonNull
  public final RoundButton keyButton7;

  @NonNull
  public final RoundButton keyButton8;

  @NonNull
  public final RoundButton keyButton9;

  /**
   * Unlike the ten keyButton fields this is a RoundImageView, so it cannot be handled as a
   * RoundButton.
   */
  @NonNull
  public final RoundImageView keyButtonDelete;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final LinearLayout passwordView;

  @NonNull
  public final RecyclerView privacyList;

  /**
   * Typed as plain View, so any view class under status_bar_view satisfies the binding.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipTitleDescribe;

  /**
   * Takes 25 arguments in field order; twelve are RoundButton (addNewPrivacy, buttonNext and the
   * ten keyButton fields), so swapping two of them still compiles but binds the wrong views.
   */
  public ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull RoundFrameLayout adView1, @NonNull FrameLayout adView2, @NonNull RoundButton addNewPrivacy, @NonNull ImageView btnBack, @NonNull RoundButton buttonNext, @NonNull ConstraintLayout contentView, @NonNull FrameLayout hView, @NonNull RoundButton keyButton0, @NonNull RoundButton keyButton1, @NonNull RoundButton keyButton2, @NonNull RoundButton keyButton3, @NonNull RoundButton keyButton4, @NonNull RoundButton keyButton5, @NonNull RoundButton keyButton6, @NonNull RoundButton keyButton7, @NonNull RoundButton keyButton8, @NonNull RoundButton keyButton9, @NonNull RoundImageView keyButtonDelete, @NonNull OtpView otpView, @NonNull LinearLayout passwordView, @NonNull RecyclerView privacyList, @NonNull View statusBarView, @NonNull TextView tipTitle, @NonNull TextView tipTitleDescribe) {
    this.rootView = rootView;
    this.adView1 = adView1;
    this.adView2 = adView2;
    this.addNewPrivacy = addNewPrivacy;
    this.btnBack = btnBack;
    this.buttonNext = buttonNext;
    this.contentView = contentView;
    this.hView = hView;
    this.keyButton0 = keyButton0;
    this.keyButton1 = keyButton1;
    this.keyButton2 = keyButton2;
    this.keyButton3 = keyButton3;
    this.keyButton4 = keyButton4;
    this.keyButton5 = keyButton5;
    this.keyButton6 = keyButton6;
    this.keyButton7 = keyButton7;
    this.keyButton8 = keyButton8;
    this.keyButton9 = keyButton9;
    this.keyButtonDelete = keyButtonDelete;
    this.otpView = otpView;
    this.passwordView = passwordView;
    this.privacyList = privacyList;
    this.statusBarView = statusBarView;
    this.tipTitle = tipTitle;
    this.tipTitleDescribe = tipTitleDescribe;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent here, even without attaching, lets the root's layout params come from it;
    // attachment waits for the check below.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twenty-four lookups run in field order; e.g. if otp_view is absent, the eighteen from
    // ad_view1 through key_button_delete succeed, id is R.id.otp_view at the break, and the
    // message ends with otp_view's resource name.
    missingId: {
      id = R.id.ad_view1;
      RoundFrameLayout adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.ad_view2;
      FrameLayout adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.add_new_privacy;
      RoundButton addNewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (addNewPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button_next;
      RoundButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.content_view;
      // The found view is cast to the local's type, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of taking the missingId break; the same
      // holds for every lookup here.
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.h_view;
      FrameLayout hView = ViewBindings.findChildViewById(rootView, id);
      if (hView == null) {
        break missingId;
      }

      id = R.id.key_button0;
      RoundButton keyButton0 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton0 == null) {
        break missingId;
      }

      id = R.id.key_button1;
      RoundButton keyButton1 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton1 == null) {
        break missingId;
      }

      id = R.id.key_button2;
      RoundButton keyButton2 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton2 == null) {
        break missingId;
      }

      id = R.id.key_button3;
      RoundButton keyButton3 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton3 == null) {
        break missingId;
      }

      id = R.id.key_button4;
      RoundButton keyButton4 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton4 == null) {
        break missingId;
      }

      id = R.id.key_button5;
      RoundButton keyButton5 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton5 == null) {
        break missingId;
      }

      id = R.id.key_button6;
      RoundButton keyButton6 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton6 == null) {
        break missingId;
      }

      id = R.id.key_button7;
      RoundButton keyButton7 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton7 == null) {
        break missingId;
      }

      id = R.id.key_button8;
      RoundButton keyButton8 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton8 == null) {
        break missingId;
      }

      id = R.id.key_button9;
      RoundButton keyButton9 = ViewBindings.findChildViewById(rootView, id);
      if (keyButton9 == null) {
        break missingId;
      }

      id = R.id.key_button_delete;
      RoundImageView keyButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (keyButtonDelete == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.password_view;
      LinearLayout passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.privacy_list;
      RecyclerView privacyList = ViewBindings.findChildViewById(rootView, id);
      if (privacyList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tip_title_describe;
      TextView tipTitleDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleDescribe == null) {
        break missingId;
      }

      // Every null took the break, so all 24 locals are non-null here; the root must still be a
      // ConstraintLayout for this cast to pass.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, adView1, adView2, addNewPrivacy, btnBack, buttonNext, contentView, hView, keyButton0, keyButton1, keyButton2, keyButton3, keyButton4, keyButton5, keyButton6, keyButton7, keyButton8, keyButton9, keyButtonDelete, otpView, passwordView, privacyList, statusBarView, tipTitle, tipTitleDescribe);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null; its
    // package:type/entry name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
