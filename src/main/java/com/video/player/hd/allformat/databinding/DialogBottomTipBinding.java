/*
 * Binds a RoundLinearLayout root with a RoundButton, a close ImageView and a tip TextView.
 * Inflation always goes through bind, which searches the three ids in a fixed order and stops with
 * NullPointerException at the first absent one. It differs from the you-tip dialog binding in its
 * RoundLinearLayout root and its extra button.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundButton;
import net.torrilor.roundview.RoundLinearLayout;

/** View binding for res/layout/dialog_bottom_tip.xml, in the shape the ViewBinding generator writes. */
public final class DialogBottomTipBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView tipText;

  /**
   * Stores the four references as given, with no null checks.
   */
  public DialogBottomTipBinding(@NonNull RoundLinearLayout rootView, @NonNull RoundButton btnNext, @NonNull ImageView dialogClose, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dialogClose = dialogClose;
    this.tipText = tipText;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed for layout params only. When attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is btn_next, dialog_close, tip_text; for example, a layout lacking both dialog_close
    // and tip_text fails with dialog_close named.
    missingId: {
      id = R.id.btn_next;
      RoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RoundLinearLayout.
      return new DialogBottomTipBinding((RoundLinearLayout) rootView, btnNext, dialogClose, tipText);
    }
    // The message uses the full package:type/entry name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
