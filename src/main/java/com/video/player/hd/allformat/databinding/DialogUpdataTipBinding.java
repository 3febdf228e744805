/*
 * Binds a RoundConstraintLayout root with cancel and confirm RoundButtons and two TextViews for
 * tip text and title. Inflation always passes the tree to bind, which resolves four ids in a fixed
 * order. bind throws NullPointerException naming the first absent one, and builds the binding only
 * when all are found.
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
import net.torrilor.roundview.RoundButton;
import net.torrilor.roundview.RoundConstraintLayout;

/** View binding for res/layout/dialog_updata_tip.xml, in the shape the ViewBinding generator writes. */
public final class DialogUpdataTipBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipTitle;

  /**
   * btnCancel and btnConfirm share a type, as do tipText and tipTitle, so argument order in a
   * direct call matters and is not checked.
   */
  public DialogUpdataTipBinding(@NonNull RoundConstraintLayout rootView, @NonNull RoundButton btnCancel, @NonNull RoundButton btnConfirm, @NonNull TextView tipText, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tipText = tipText;
    this.tipTitle = tipTitle;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdataTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdataTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so parent only informs layout params; the addView below attaches when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_updata_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdataTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is btn_cancel, btn_confirm, tip_text, tip_title; for example, if btn_confirm is
    // absent, one lookup succeeds and the error names btn_confirm.
    missingId: {
      id = R.id.btn_cancel;
      RoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RoundConstraintLayout.
      return new DialogUpdataTipBinding((RoundConstraintLayout) rootView, btnCancel, btnConfirm, tipText, tipTitle);
    }
    // Converts the id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
