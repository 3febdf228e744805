/*
 * Binds a RoundConstraintLayout root with a RoundButton and a close ImageView. bind resolves both
 * ids under the root. It either returns a fully set binding or throws NullPointerException with
 * the name of the absent id. The constructor itself checks nothing.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundButton;
import net.torrilor.roundview.RoundConstraintLayout;

/** View binding for res/layout/dialog_bottom_successful.xml, in the shape the ViewBinding generator writes. */
public final class DialogBottomSuccessfulBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final ImageView dialogClose;

  public DialogBottomSuccessfulBinding(@NonNull RoundConstraintLayout rootView, @NonNull RoundButton btnNext, @NonNull ImageView dialogClose) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dialogClose = dialogClose;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached, so parent contributes only layout params. Attachment
    // follows when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSuccessfulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress: if btn_next is found but dialog_close is not, the break
    // leaves id at R.id.dialog_close for the message.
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

      // The root cast throws ClassCastException if the inflated root is not a
      // RoundConstraintLayout.
      return new DialogBottomSuccessfulBinding((RoundConstraintLayout) rootView, btnNext, dialogClose);
    }
    // Converts the absent id into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
