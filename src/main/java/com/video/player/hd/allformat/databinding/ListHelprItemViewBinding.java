package com.video.player.hd.allformat.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the icon and label views; rootView is accepted but only icon and label are kept.
 */
public final class ListHelprItemViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  public ListHelprItemViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView icon, @NonNull final TextView label) {
    this.icon = icon;
    this.label = label;
  }
}
