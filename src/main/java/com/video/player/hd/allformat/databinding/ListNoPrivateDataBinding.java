package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

import net.torrilor.roundview.RoundButton;

/**
 * Keeps only the root and the add-privacy button; the img and text views are still required to
 * exist.
 */
public final class ListNoPrivateDataBinding implements ViewBinding {
  @NonNull
  public final RoundButton nodataAddPrivacy;

  @NonNull
  public final ConstraintLayout rootView;

  public ListNoPrivateDataBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RoundButton nodataAddPrivacy) {
    this.rootView = rootView;
    this.nodataAddPrivacy = nodataAddPrivacy;
  }

  @NonNull
  public static ListNoPrivateDataBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent and attachToRoot false, the view is inflated detached and the root's layout
    // params are not resolved against a parent.
    final View view = inflater.inflate(R.layout.list_no_private_data, null, false);
    // i always holds the id being checked, so the exception names the first absent view, in order
    // img, nodata_add_privacy, text.
    int i = R.id.img;
    @Nullable
    final ImageView img = ViewBindings.a(i, view);
    if (img != null) {
      i = R.id.nodata_add_privacy;
      @Nullable
      final RoundButton nodataAddPrivacy = ViewBindings.a(i, view);
      if (nodataAddPrivacy != null) {
        i = R.id.text;
        @Nullable
        final TextView text = ViewBindings.a(i, view);
        if (text != null) {
          // The cast requires the layout root to be a ConstraintLayout, otherwise
          // ClassCastException.
          return new ListNoPrivateDataBinding((ConstraintLayout) view, nodataAddPrivacy);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
