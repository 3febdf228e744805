/*
 * Binds a ConstraintLayout root with two step ImageViews and three step TextViews. After
 * inflation, bind resolves five ids in a fixed order and returns the binding only when every one
 * is found. Otherwise it throws a NullPointerException that names the first absent id. The smaller
 * tap tip page binding shares the img_step1 id but has only that view.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/dialog_dowload_tip_page.xml, in the shape the ViewBinding generator writes. */
public final class DialogDowloadTipPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepMore1;

  @NonNull
  public final TextView tvStepMore2;

  /**
   * imgStep1 and imgStep2 share a type, as do the three TextViews, so a direct call that reorders
   * them compiles but binds the wrong views.
   */
  public DialogDowloadTipPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgStep1, @NonNull ImageView imgStep2, @NonNull TextView tvStep, @NonNull TextView tvStepMore1, @NonNull TextView tvStepMore2) {
    this.rootView = rootView;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.tvStep = tvStep;
    this.tvStepMore1 = tvStepMore1;
    this.tvStepMore2 = tvStepMore2;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDowloadTipPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDowloadTipPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout params during inflation. Attachment follows when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dowload_tip_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDowloadTipPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is img_step1, img_step2, tv_step, tv_step_more1, tv_step_more2. If tv_step_more1 is
    // absent, four lookups run, the break leaves id at R.id.tv_step_more1, and tv_step_more2 is
    // skipped.
    missingId: {
      id = R.id.img_step1;
      ImageView imgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.img_step2;
      ImageView imgStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_more1;
      TextView tvStepMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepMore1 == null) {
        break missingId;
      }

      id = R.id.tv_step_more2;
      TextView tvStepMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepMore2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogDowloadTipPageBinding((ConstraintLayout) rootView, imgStep1, imgStep2, tvStep, tvStepMore1, tvStepMore2);
    }
    // Maps the absent id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
