/*
 * Gives typed access to the popup_speed layout: a RoundLinearLayout root with eight required
 * TextViews whose IDs run from x_0_25 to x_2. Both inflate overloads pass the root to bind, which
 * looks the children up in that order and either builds the object or throws naming the first ID
 * it cannot find. Field names are the IDs with underscores dropped, so x_0_25 becomes x025 and
 * x_1_5 becomes x15.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundLinearLayout;

/** View binding for res/layout/popup_speed.xml, in the shape the ViewBinding generator writes. */
public final class PopupSpeedBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView x025;

  @NonNull
  public final TextView x05;

  @NonNull
  public final TextView x075;

  @NonNull
  public final TextView x1;

  @NonNull
  public final TextView x125;

  @NonNull
  public final TextView x15;

  @NonNull
  public final TextView x175;

  @NonNull
  public final TextView x2;

  /**
   * Eight same-typed arguments mean any misordering compiles and silently swaps views; the order
   * must follow the field list.
   */
  public PopupSpeedBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView x025, @NonNull TextView x05, @NonNull TextView x075, @NonNull TextView x1, @NonNull TextView x125, @NonNull TextView x15, @NonNull TextView x175, @NonNull TextView x2) {
    this.rootView = rootView;
    this.x025 = x025;
    this.x05 = x05;
    this.x075 = x075;
    this.x1 = x1;
    this.x125 = x125;
    this.x15 = x15;
    this.x175 = x175;
    this.x2 = x2;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater, so the value passed to bind is the popup root rather than the
    // parent.
    View root = inflater.inflate(R.layout.popup_speed, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups in the order x_0_25, x_0_5, x_0_75, x_1, x_1_25, x_1_5, x_1_75, x_2; if only
    // x_1_75 is missing, six succeed and the seventh breaks out with id set to x_1_75.
    missingId: {
      id = R.id.x_0_25;
      TextView x025 = ViewBindings.findChildViewById(rootView, id);
      if (x025 == null) {
        break missingId;
      }

      id = R.id.x_0_5;
      TextView x05 = ViewBindings.findChildViewById(rootView, id);
      if (x05 == null) {
        break missingId;
      }

      id = R.id.x_0_75;
      TextView x075 = ViewBindings.findChildViewById(rootView, id);
      if (x075 == null) {
        break missingId;
      }

      id = R.id.x_1;
      TextView x1 = ViewBindings.findChildViewById(rootView, id);
      if (x1 == null) {
        break missingId;
      }

      id = R.id.x_1_25;
      TextView x125 = ViewBindings.findChildViewById(rootView, id);
      if (x125 == null) {
        break missingId;
      }

      id = R.id.x_1_5;
      TextView x15 = ViewBindings.findChildViewById(rootView, id);
      if (x15 == null) {
        break missingId;
      }

      id = R.id.x_1_75;
      TextView x175 = ViewBindings.findChildViewById(rootView, id);
      if (x175 == null) {
        break missingId;
      }

      id = R.id.x_2;
      TextView x2 = ViewBindings.findChildViewById(rootView, id);
      if (x2 == null) {
        break missingId;
      }

      // Requires a RoundLinearLayout root, otherwise ClassCastException.
      return new PopupSpeedBinding((RoundLinearLayout) rootView, x025, x05, x075, x1, x125, x15, x175, x2);
    }
    // Turns the missing ID into readable resource-name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
