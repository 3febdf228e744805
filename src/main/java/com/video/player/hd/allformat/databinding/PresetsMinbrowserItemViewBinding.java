package com.video.player.hd.allformat.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.torrilor.roundview.RoundImageView;

/**
 * Exposes icon, thumbnail and title; the RoundImageView thumbnail is distinct from the
 * AppCompatImageView icon, and rootView is not stored.
 */
public final class PresetsMinbrowserItemViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RoundImageView thumbnail;

  @NonNull
  public final TextView title;

  public PresetsMinbrowserItemViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView icon, @NonNull final RoundImageView thumbnail,
      @NonNull final TextView title) {
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.title = title;
  }
}
