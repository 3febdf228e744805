/*
 * Gives typed access to the popup_close layout: a RoundLinearLayout root holding five required
 * TextViews, mine_5, mine_15, mine_30, mine_60 and mine_close. inflate always goes through bind,
 * which checks the five children in that order and builds the object or throws naming the first
 * missing ID. The field names are the IDs with underscores removed, such as mine_15 becoming
 * mine15.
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

/** View binding for res/layout/popup_close.xml, in the shape the ViewBinding generator writes. */
public final class PopupCloseBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView mine5;

  @NonNull
  public final TextView mine15;

  @NonNull
  public final TextView mine30;

  @NonNull
  public final TextView mine60;

  @NonNull
  public final TextView mineClose;

  /**
   * All five arguments are TextViews, so their order must match the field names; a swap compiles
   * and wires the wrong view.
   */
  public PopupCloseBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView mine5, @NonNull TextView mine15, @NonNull TextView mine30, @NonNull TextView mine60, @NonNull TextView mineClose) {
    this.rootView = rootView;
    this.mine5 = mine5;
    this.mine15 = mine15;
    this.mine30 = mine30;
    this.mine60 = mine60;
    this.mineClose = mineClose;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done below instead of here so that the inflater returns the popup root, not the
    // parent.
    View root = inflater.inflate(R.layout.popup_close, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Stops at the first absent child; for example, if mine_30 and mine_close are both missing,
    // mine_5 and mine_15 resolve and the third lookup breaks out naming mine_30.
    missingId: {
      id = R.id.mine_5;
      TextView mine5 = ViewBindings.findChildViewById(rootView, id);
      if (mine5 == null) {
        break missingId;
      }

      id = R.id.mine_15;
      TextView mine15 = ViewBindings.findChildViewById(rootView, id);
      if (mine15 == null) {
        break missingId;
      }

      id = R.id.mine_30;
      TextView mine30 = ViewBindings.findChildViewById(rootView, id);
      if (mine30 == null) {
        break missingId;
      }

      id = R.id.mine_60;
      TextView mine60 = ViewBindings.findChildViewById(rootView, id);
      if (mine60 == null) {
        break missingId;
      }

      id = R.id.mine_close;
      TextView mineClose = ViewBindings.findChildViewById(rootView, id);
      if (mineClose == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a RoundLinearLayout.
      return new PopupCloseBinding((RoundLinearLayout) rootView, mine5, mine15, mine30, mine60, mineClose);
    }
    // id holds the ID that was not found when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
