/*
 * Binds a ShimmerFrameLayout root with one RoundImageView, coverImage, which bind resolves after
 * inflation. getRoot is declared to return View, so shimmer-specific calls on the root need a
 * cast. If cover_image is absent, bind throws NullPointerException naming it.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundImageView;

/** View binding for res/layout/item_banner_view.xml, in the shape the ViewBinding generator writes. */
public final class ItemBannerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final RoundImageView coverImage;

  public ItemBannerViewBinding(@NonNull ShimmerFrameLayout rootView, @NonNull RoundImageView coverImage) {
    this.rootView = rootView;
    this.coverImage = coverImage;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params; addView below attaches when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, cover_image is the only id the error can report.
    missingId: {
      id = R.id.cover_image;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ShimmerFrameLayout.
      return new ItemBannerViewBinding((ShimmerFrameLayout) rootView, coverImage);
    }
    // The message uses the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
