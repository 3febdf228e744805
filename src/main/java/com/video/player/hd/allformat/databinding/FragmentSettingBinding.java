/*
 * Turns the fragment_setting layout into an object holding its ConstraintLayout root and six child
 * views as typed final fields. Both inflate overloads end in bind, and bind either resolves every
 * id or throws, so a returned instance never has a null field. Callers that already hold a view
 * tree can call bind directly.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/fragment_setting.xml, in the shape the ViewBinding generator writes. */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout viewPrivacy;

  @NonNull
  public final LinearLayout viewRateUs;

  @NonNull
  public final LinearLayout viewShare;

  @NonNull
  public final LinearLayout viewVersion;

  @NonNull
  public final TextView viewVersionCode;

  /**
   * Stores the views as given, with no lookup or check. The NonNull marks are annotations only, so
   * bind is what guarantees that every view exists.
   */
  public FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull LinearLayout viewPrivacy, @NonNull LinearLayout viewRateUs, @NonNull LinearLayout viewShare, @NonNull LinearLayout viewVersion, @NonNull TextView viewVersionCode) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.viewPrivacy = viewPrivacy;
    this.viewRateUs = viewRateUs;
    this.viewShare = viewShare;
    this.viewVersion = viewVersion;
    this.viewVersionCode = viewVersionCode;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, not the
    // layout's root that bind needs. Attaching is done by hand below, and a null parent with
    // attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found.
    // For example, with back_icon present and view_privacy absent, the block exits holding
    // R.id.view_privacy and the later ids are never searched.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      LinearLayout viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      id = R.id.view_rate_us;
      LinearLayout viewRateUs = ViewBindings.findChildViewById(rootView, id);
      if (viewRateUs == null) {
        break missingId;
      }

      id = R.id.view_share;
      LinearLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.view_version;
      LinearLayout viewVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewVersion == null) {
        break missingId;
      }

      id = R.id.view_version_code;
      TextView viewVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (viewVersionCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, backIcon, viewPrivacy, viewRateUs, viewShare, viewVersion, viewVersionCode);
    }
    // Reached only through a break. getResourceName gives the id's full name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
