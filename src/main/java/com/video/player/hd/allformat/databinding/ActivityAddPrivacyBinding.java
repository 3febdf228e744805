/*
 * Gives typed access to the add-privacy layout's ConstraintLayout root and six children, so
 * callers need no findViewById or casts. Both inflate overloads create the layout and pass it to
 * bind, which looks up each required child by id, stops at the first one absent and throws with
 * its resource name, and otherwise calls the constructor. getRoot returns the root for
 * setContentView, as SplashActivity does with its own binding.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundButton;

/** View binding for res/layout/activity_add_privacy.xml, in the shape the ViewBinding generator writes. */
public final class ActivityAddPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addPrivacyRecyclerView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RoundButton nodataAddPrivacy;

  @NonNull
  public final TextView selectedNumber;

  @NonNull
  public final View statusBarView;

  public ActivityAddPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView addPrivacyRecyclerView, @NonNull FrameLayout bottomView, @NonNull ImageView btnBack, @NonNull RoundButton nodataAddPrivacy, @NonNull TextView selectedNumber, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.addPrivacyRecyclerView = addPrivacyRecyclerView;
    this.bottomView = bottomView;
    this.btnBack = btnBack;
    this.nodataAddPrivacy = nodataAddPrivacy;
    this.selectedNumber = selectedNumber;
    this.statusBarView = statusBarView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and nothing attached; the root's layout_ attributes then have no parent to resolve
   * against, which suits setContentView.
   */
  @NonNull
  public static ActivityAddPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; a non-null parent still supplies the
    // root's layout params. attachToParent true with a null parent throws NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_add_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before the lookup, so a break leaves id naming exactly the absent view and
    // only the first absent one is reported; e.g. a layout without nodata_add_privacy passes the
    // first three lookups and throws for nodata_add_privacy.
    missingId: {
      id = R.id.add_privacy_recyclerView;
      RecyclerView addPrivacyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addPrivacyRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.nodata_add_privacy;
      RoundButton nodataAddPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (nodataAddPrivacy == null) {
        break missingId;
      }

      id = R.id.selected_number;
      TextView selectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumber == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six lookups succeeded.
      return new ActivityAddPrivacyBinding((ConstraintLayout) rootView, addPrivacyRecyclerView, bottomView, btnBack, nodataAddPrivacy, selectedNumber, statusBarView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
