/*
 * Wraps the fragment_video layout: a ConstraintLayout root and seven child views, including a
 * CommonTabLayout and a ViewPager2, held as typed final fields. Views flow one way, from inflate
 * into bind and then into the constructor. The class only keeps references and sets no listeners
 * or adapters linking the tab layout and the pager.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.video.player.hd.allformat.R;

/** View binding for res/layout/fragment_video.xml, in the shape the ViewBinding generator writes. */
public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. The other fields are descendants that bind finds under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionLeftMenu;

  @NonNull
  public final ImageView actionSearch;

  @NonNull
  public final FrameLayout adFramView;

  @NonNull
  public final LinearLayout fileHistory;

  @NonNull
  public final LinearLayout filePrivate;

  @NonNull
  public final CommonTabLayout tlVideo;

  @NonNull
  public final ViewPager2 vpVideo;

  public FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionLeftMenu, @NonNull ImageView actionSearch, @NonNull FrameLayout adFramView, @NonNull LinearLayout fileHistory, @NonNull LinearLayout filePrivate, @NonNull CommonTabLayout tlVideo, @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.actionLeftMenu = actionLeftMenu;
    this.actionSearch = actionSearch;
    this.adFramView = adFramView;
    this.fileHistory = fileHistory;
    this.filePrivate = filePrivate;
    this.tlVideo = tlVideo;
    this.vpVideo = vpVideo;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot generate layout parameters for the root, so the
    // root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit that parent. The
    // inflater never attaches it here.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each id in a fixed order and builds the binding only after all
   * seven are found.
   */
  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.action_left_menu;
      ImageView actionLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionLeftMenu == null) {
        break missingId;
      }

      id = R.id.action_search;
      ImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      // ad_fram_view is read as a FrameLayout. findChildViewById is generic, so a view of another
      // class under this id fails at the assignment with ClassCastException.
      id = R.id.ad_fram_view;
      FrameLayout adFramView = ViewBindings.findChildViewById(rootView, id);
      if (adFramView == null) {
        break missingId;
      }

      id = R.id.file_history;
      LinearLayout fileHistory = ViewBindings.findChildViewById(rootView, id);
      if (fileHistory == null) {
        break missingId;
      }

      id = R.id.file_private;
      LinearLayout filePrivate = ViewBindings.findChildViewById(rootView, id);
      if (filePrivate == null) {
        break missingId;
      }

      id = R.id.tl_video;
      CommonTabLayout tlVideo = ViewBindings.findChildViewById(rootView, id);
      if (tlVideo == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast throws ClassCastException for
      // any root type other than ConstraintLayout.
      return new FragmentVideoBinding((ConstraintLayout) rootView, actionLeftMenu, actionSearch, adFramView, fileHistory, filePrivate, tlVideo, vpVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the last id tried, which is the first
    // one that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
