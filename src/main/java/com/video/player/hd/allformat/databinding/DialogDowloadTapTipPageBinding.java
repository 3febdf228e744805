/*
 * Binds a ConstraintLayout root with a single ImageView, imgStep1, found by id in bind. It shares
 * the img_step1 id with the larger tip page binding but holds only that one child.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/dialog_dowload_tap_tip_page.xml, in the shape the ViewBinding generator writes. */
public final class DialogDowloadTapTipPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStep1;

  /**
   * No null checks happen here; only bind guarantees that imgStep1 was found.
   */
  public DialogDowloadTapTipPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgStep1) {
    this.rootView = rootView;
    this.imgStep1 = imgStep1;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDowloadTapTipPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDowloadTapTipPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached, so parent shapes only layout params. When attachToParent is true,
    // addView attaches the view and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_dowload_tap_tip_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDowloadTapTipPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, img_step1 is the only id the error can report.
    missingId: {
      id = R.id.img_step1;
      ImageView imgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogDowloadTapTipPageBinding((ConstraintLayout) rootView, imgStep1);
    }
    // getResourceName supplies the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
