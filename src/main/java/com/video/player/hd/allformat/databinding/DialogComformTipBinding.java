/*
 * Binds a RoundConstraintLayout root with cancel and confirm RoundTextViews plus message and title
 * TextViews. Both inflate overloads finish in bind, which resolves four ids in turn. It fails at
 * the first absent one with NullPointerException. The binding is built only once all four are
 * found.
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
import net.torrilor.roundview.RoundConstraintLayout;
import net.torrilor.roundview.RoundTextView;

/** View binding for res/layout/dialog_comform_tip.xml, in the shape the ViewBinding generator writes. */
public final class DialogComformTipBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView rCancel;

  @NonNull
  public final RoundTextView rConfirm;

  @NonNull
  public final TextView rMessage;

  @NonNull
  public final TextView rTitle;

  /**
   * rCancel and rConfirm share a type, as do rMessage and rTitle, so a direct call that swaps
   * arguments compiles but binds the wrong views.
   */
  public DialogComformTipBinding(@NonNull RoundConstraintLayout rootView, @NonNull RoundTextView rCancel, @NonNull RoundTextView rConfirm, @NonNull TextView rMessage, @NonNull TextView rTitle) {
    this.rootView = rootView;
    this.rCancel = rCancel;
    this.rConfirm = rConfirm;
    this.rMessage = rMessage;
    this.rTitle = rTitle;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComformTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComformTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false at inflation leaves parent for layout params only. Attaching happens
    // below when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comform_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComformTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is r_cancel, r_confirm, r_message, r_title. If r_message is absent, id is
    // R.id.r_message at the break and r_title is not searched.
    missingId: {
      id = R.id.r_cancel;
      RoundTextView rCancel = ViewBindings.findChildViewById(rootView, id);
      if (rCancel == null) {
        break missingId;
      }

      id = R.id.r_confirm;
      RoundTextView rConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rConfirm == null) {
        break missingId;
      }

      id = R.id.r_message;
      TextView rMessage = ViewBindings.findChildViewById(rootView, id);
      if (rMessage == null) {
        break missingId;
      }

      id = R.id.r_title;
      TextView rTitle = ViewBindings.findChildViewById(rootView, id);
      if (rTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a RoundConstraintLayout.
      return new DialogComformTipBinding((RoundConstraintLayout) rootView, rCancel, rConfirm, rMessage, rTitle);
    }
    // Turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
