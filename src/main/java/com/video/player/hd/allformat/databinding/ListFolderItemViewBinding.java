package com.video.player.hd.allformat.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the count and title views; the constructor keeps no reference to rootView.
 */
public final class ListFolderItemViewBinding implements ViewBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  public ListFolderItemViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView count,
      @NonNull final TextView title) {
    this.count = count;
    this.title = title;
  }
}
