package com.video.player.hd.allformat.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Exposes container, image, badge and title of a card-rooted layout; the MaterialCardView root is
 * accepted but not retained.
 */
public final class ListItemBrowserTabListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView title;

  public ListItemBrowserTabListBinding(@NonNull final MaterialCardView rootView,
      @NonNull final FrameLayout container, @NonNull final ImageView image,
      @NonNull final ImageView badge, @NonNull final TextView title) {
    this.container = container;
    this.image = image;
    this.badge = badge;
    this.title = title;
  }
}
