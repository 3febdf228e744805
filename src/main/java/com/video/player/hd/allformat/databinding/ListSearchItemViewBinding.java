package com.video.player.hd.allformat.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the text view; the rootView argument is not stored.
 */
public final class ListSearchItemViewBinding implements ViewBinding {
  @NonNull
  public final TextView text;

  public ListSearchItemViewBinding(@NonNull final TextView rootView, @NonNull final TextView text) {
    this.text = text;
  }
}
