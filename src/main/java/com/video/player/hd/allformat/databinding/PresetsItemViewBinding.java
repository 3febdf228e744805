package com.video.player.hd.allformat.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the image and title views; rootView is accepted but only these two are kept.
 */
public final class PresetsItemViewBinding implements ViewBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public PresetsItemViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView image, @NonNull final TextView title) {
    this.image = image;
    this.title = title;
  }
}
