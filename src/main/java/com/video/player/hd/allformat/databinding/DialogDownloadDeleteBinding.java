/*
 * Binds a RoundConstraintLayout root with a RoundTextView cancel control, a RoundFrameLayout
 * delete control and two TextViews, name and title. After inflation, bind looks up the four ids in
 * order. It either builds the binding or throws NullPointerException naming the first absent id.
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
import net.torrilor.roundview.RoundFrameLayout;
import net.torrilor.roundview.RoundTextView;

/** View binding for res/layout/dialog_download_delete.xml, in the shape the ViewBinding generator writes. */
public final class DialogDownloadDeleteBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView imgCancel;

  /**
   * Despite the img prefix, imgDelete is typed RoundFrameLayout and imgCancel RoundTextView, and
   * callers must use them as those types.
   */
  @NonNull
  public final RoundFrameLayout imgDelete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * name and title are both TextView, so a direct call with them swapped compiles but binds them
   * the wrong way round.
   */
  public DialogDownloadDeleteBinding(@NonNull RoundConstraintLayout rootView, @NonNull RoundTextView imgCancel, @NonNull RoundFrameLayout imgDelete, @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgDelete = imgDelete;
    this.name = name;
    this.title = title;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps parent to layout params; addView attaches when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is img_cancel, img_delete, name, title. If name and title are both absent, the
    // message names name, since the break comes at the first failure.
    missingId: {
      id = R.id.img_cancel;
      RoundTextView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_delete;
      RoundFrameLayout imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundConstraintLayout.
      return new DialogDownloadDeleteBinding((RoundConstraintLayout) rootView, imgCancel, imgDelete, name, title);
    }
    // The absent id is expanded to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
