/*
 * Binds a RoundFrameLayout root with a close ImageView and two RoundTextViews, name and rConfirm.
 * Inflation always reaches bind, which resolves the three ids in order and throws
 * NullPointerException at the first absent one. The constructor itself stores references without
 * checks.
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
import net.torrilor.roundview.RoundFrameLayout;
import net.torrilor.roundview.RoundTextView;

/** View binding for res/layout/dialog_http_link.xml, in the shape the ViewBinding generator writes. */
public final class DialogHttpLinkBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * Here name is a RoundTextView, whereas the delete and successful dialog bindings bind their
   * name id as a plain TextView.
   */
  @NonNull
  public final RoundTextView name;

  @NonNull
  public final RoundTextView rConfirm;

  /**
   * name and rConfirm share a type, so a direct call that swaps them compiles but binds the wrong
   * views.
   */
  public DialogHttpLinkBinding(@NonNull RoundFrameLayout rootView, @NonNull ImageView closeImg, @NonNull RoundTextView name, @NonNull RoundTextView rConfirm) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.name = name;
    this.rConfirm = rConfirm;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHttpLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHttpLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params. Attachment is done by addView below when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_http_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHttpLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is close_img, name, r_confirm. If name is absent, id is R.id.name at the break and
    // r_confirm is not searched.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.r_confirm;
      RoundTextView rConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RoundFrameLayout.
      return new DialogHttpLinkBinding((RoundFrameLayout) rootView, closeImg, name, rConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
