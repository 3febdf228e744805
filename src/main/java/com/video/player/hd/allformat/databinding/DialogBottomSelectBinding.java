/*
 * Binds a RoundLinearLayout root with a RoundButton, a close ImageView and a RecyclerView for the
 * list. Inflation always leads into bind, which finds the three children by id in turn. bind
 * throws NullPointerException naming the first absent one. Nothing here sets an adapter or layout
 * manager on the RecyclerView; that is left to whoever holds the binding.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundButton;
import net.torrilor.roundview.RoundLinearLayout;

/** View binding for res/layout/dialog_bottom_select.xml, in the shape the ViewBinding generator writes. */
public final class DialogBottomSelectBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundButton btnNext;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final RecyclerView videoListView;

  public DialogBottomSelectBinding(@NonNull RoundLinearLayout rootView, @NonNull RoundButton btnNext, @NonNull ImageView closeDialog, @NonNull RecyclerView videoListView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.closeDialog = closeDialog;
    this.videoListView = videoListView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets parent shape layout params only; the addView below
    // attaches when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches btn_next, then close_dialog, then video_list_view. If close_dialog is absent, id
    // stays R.id.close_dialog and video_list_view is not searched.
    missingId: {
      id = R.id.btn_next;
      RoundButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.video_list_view;
      RecyclerView videoListView = ViewBindings.findChildViewById(rootView, id);
      if (videoListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RoundLinearLayout.
      return new DialogBottomSelectBinding((RoundLinearLayout) rootView, btnNext, closeDialog, videoListView);
    }
    // The exception text carries the full resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
