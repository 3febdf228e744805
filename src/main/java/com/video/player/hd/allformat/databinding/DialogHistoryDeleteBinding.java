/*
 * Binds a RoundConstraintLayout root with two RoundTextViews, imgCancel and imgClear, which bind
 * resolves after inflation. bind returns the binding only when both are found and otherwise throws
 * NullPointerException naming the absent id.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundConstraintLayout;
import net.torrilor.roundview.RoundTextView;

/** View binding for res/layout/dialog_history_delete.xml, in the shape the ViewBinding generator writes. */
public final class DialogHistoryDeleteBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView imgCancel;

  @NonNull
  public final RoundTextView imgClear;

  /**
   * Both children share a type, so swapping them in a direct constructor call compiles but binds
   * each to the other's view.
   */
  public DialogHistoryDeleteBinding(@NonNull RoundConstraintLayout rootView, @NonNull RoundTextView imgCancel, @NonNull RoundTextView imgClear) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgClear = imgClear;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent contributes layout params only; addView attaches when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_history_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // These ids are img_Cancel and img_Clear with capital letters, unlike img_cancel in the
      // download delete binding; the lookups use exactly these names.
      id = R.id.img_Cancel;
      RoundTextView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_Clear;
      RoundTextView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      // Reached once both lookups succeed; the cast throws ClassCastException for a root that is
      // not a RoundConstraintLayout.
      return new DialogHistoryDeleteBinding((RoundConstraintLayout) rootView, imgCancel, imgClear);
    }
    // Gives the full resource name of whichever id was being searched at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
