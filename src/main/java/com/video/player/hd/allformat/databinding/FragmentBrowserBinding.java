/*
 * Binds the browser home layout, which holds four image actions, an ad container, a RecyclerView
 * list, two text views, a rounded search row and a tip container. Inflation and binding form one
 * path: inflate creates the tree from fragment_browser, then bind finds ten required views below
 * the root. It either returns them together or throws on the first absent one. The root is exposed
 * only through getRoot, while the children are public final fields set once at construction.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundLinearLayout;

/** View binding for res/layout/fragment_browser.xml, in the shape the ViewBinding generator writes. */
public final class FragmentBrowserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionHelp;

  @NonNull
  public final ImageView actionLeftMenu;

  @NonNull
  public final FrameLayout adViews;

  @NonNull
  public final RecyclerView appWebList;

  @NonNull
  public final TextView browserLastName;

  @NonNull
  public final TextView browserLastUrl;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final RoundLinearLayout rViewSearch;

  @NonNull
  public final LinearLayout tipView;

  @NonNull
  public final ImageView videoAllList;

  /**
   * Takes the root plus all ten children in the same order bind finds them. Callers other than
   * bind must supply non-null views themselves.
   */
  public FragmentBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionHelp, @NonNull ImageView actionLeftMenu, @NonNull FrameLayout adViews, @NonNull RecyclerView appWebList, @NonNull TextView browserLastName, @NonNull TextView browserLastUrl, @NonNull ImageView imageDownload, @NonNull RoundLinearLayout rViewSearch, @NonNull LinearLayout tipView, @NonNull ImageView videoAllList) {
    this.rootView = rootView;
    this.actionHelp = actionHelp;
    this.actionLeftMenu = actionLeftMenu;
    this.adViews = adViews;
    this.appWebList = appWebList;
    this.browserLastName = browserLastName;
    this.browserLastUrl = browserLastUrl;
    this.imageDownload = imageDownload;
    this.rViewSearch = rViewSearch;
    this.tipView = tipView;
    this.videoAllList = videoAllList;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root is returned detached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used only to build matching layout params, because attachToRoot
    // is false. Real attachment is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child. This requires a non-null parent, or it throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup updates id first. A break therefore leaves id pointing at the exact view that
    // failed, and no later lookups run.
    missingId: {
      // Lookups go in alphabetical ID order, which decides which view is reported when several are
      // missing. For example, if both ad_views and tip_view are absent, ad_views is the one named.
      id = R.id.action_help;
      ImageView actionHelp = ViewBindings.findChildViewById(rootView, id);
      if (actionHelp == null) {
        break missingId;
      }

      id = R.id.action_left_menu;
      ImageView actionLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionLeftMenu == null) {
        break missingId;
      }

      id = R.id.ad_views;
      FrameLayout adViews = ViewBindings.findChildViewById(rootView, id);
      if (adViews == null) {
        break missingId;
      }

      id = R.id.app_web_list;
      RecyclerView appWebList = ViewBindings.findChildViewById(rootView, id);
      if (appWebList == null) {
        break missingId;
      }

      id = R.id.browser_last_name;
      TextView browserLastName = ViewBindings.findChildViewById(rootView, id);
      if (browserLastName == null) {
        break missingId;
      }

      id = R.id.browser_last_url;
      TextView browserLastUrl = ViewBindings.findChildViewById(rootView, id);
      if (browserLastUrl == null) {
        break missingId;
      }

      id = R.id.image_download;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.r_view_search;
      RoundLinearLayout rViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (rViewSearch == null) {
        break missingId;
      }

      id = R.id.tip_view;
      LinearLayout tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.video_all_list;
      ImageView videoAllList = ViewBindings.findChildViewById(rootView, id);
      if (videoAllList == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast to ConstraintLayout, which
      // throws a ClassCastException if the layout root is of another type.
      return new FragmentBrowserBinding((ConstraintLayout) rootView, actionHelp, actionLeftMenu, adViews, appWebList, browserLastName, browserLastUrl, imageDownload, rViewSearch, tipView, videoAllList);
    }
    // Builds the readable "package:id/name" form of the failing ID for the exception message. For
    // example, a missing browser_last_url view yields a message ending in id/browser_last_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
