/*
 * Exposes a RoundConstraintLayout root and one RoundImageView, videoCover, which bind resolves by
 * id after inflation. bind either returns a binding with both set or throws, so callers of bind or
 * inflate never receive a binding with a null cover.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundConstraintLayout;
import net.torrilor.roundview.RoundImageView;

/** View binding for res/layout/browser_video_item_view.xml, in the shape the ViewBinding generator writes. */
public final class BrowserVideoItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundImageView videoCover;

  public BrowserVideoItemViewBinding(@NonNull RoundConstraintLayout rootView, @NonNull RoundImageView videoCover) {
    this.rootView = rootView;
    this.videoCover = videoCover;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserVideoItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation passes attachToParent false and attaches separately, so parent only supplies
    // layout params unless attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.browser_video_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserVideoItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, video_cover is the only id the error can name.
    missingId: {
      id = R.id.video_cover;
      RoundImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RoundConstraintLayout.
      return new BrowserVideoItemViewBinding((RoundConstraintLayout) rootView, videoCover);
    }
    // getResourceName expands the id to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
