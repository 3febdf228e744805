/*
 * Binds a RoundConstraintLayout root with an AppCompatEditText for the new name, an
 * AppCompatImageView close control and a RoundTextView confirm control. After inflation, bind
 * looks up the three ids in turn. It either returns the filled binding or throws
 * NullPointerException naming the absent id. The close_img and r_confirm ids are the same names
 * the add-web dialog binding uses, each resolved within its own root.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundConstraintLayout;
import net.torrilor.roundview.RoundTextView;

/** View binding for res/layout/dialog_video_changename.xml, in the shape the ViewBinding generator writes. */
public final class DialogVideoChangenameBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText changeName;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final RoundTextView rConfirm;

  /**
   * The three arguments have distinct types, so the compiler catches a reordering in a direct
   * call; null is not checked.
   */
  public DialogVideoChangenameBinding(@NonNull RoundConstraintLayout rootView, @NonNull AppCompatEditText changeName, @NonNull AppCompatImageView closeImg, @NonNull RoundTextView rConfirm) {
    this.rootView = rootView;
    this.changeName = changeName;
    this.closeImg = closeImg;
    this.rConfirm = rConfirm;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoChangenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoChangenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_changename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoChangenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is change_name, close_img, r_confirm. If change_name is absent, the break comes on the
    // first lookup and the message names change_name.
    missingId: {
      id = R.id.change_name;
      AppCompatEditText changeName = ViewBindings.findChildViewById(rootView, id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.close_img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.r_confirm;
      RoundTextView rConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RoundConstraintLayout.
      return new DialogVideoChangenameBinding((RoundConstraintLayout) rootView, changeName, closeImg, rConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
