/*
 * Binds a ConstraintLayout root with a RecyclerView, shortList, and a ViewPager2, vpVideo. After
 * inflation, bind searches short_list and then vp_video. It either returns a binding with both set
 * or throws NullPointerException naming the first absent id. Adapters for either child are not
 * attached here.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/fragment_shotr.xml, in the shape the ViewBinding generator writes. */
public final class FragmentShotrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shortList;

  @NonNull
  public final ViewPager2 vpVideo;

  /**
   * The types differ, so reordering the arguments in a direct call does not compile; null is not
   * checked.
   */
  public FragmentShotrBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView shortList, @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.shortList = shortList;
    this.vpVideo = vpVideo;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShotrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShotrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params; addView below attaches when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shotr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShotrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If short_list is absent, the break happens on the first lookup and vp_video is never
    // searched, so only short_list is reported.
    missingId: {
      id = R.id.short_list;
      RecyclerView shortList = ViewBindings.findChildViewById(rootView, id);
      if (shortList == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentShotrBinding((ConstraintLayout) rootView, shortList, vpVideo);
    }
    // The id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
