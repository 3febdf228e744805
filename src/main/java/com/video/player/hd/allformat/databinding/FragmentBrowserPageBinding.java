/*
 * Binds the browser page layout, the largest here, with fourteen required children. They include
 * navigation and bookmark images, a tab container with a count label, a rounded text view, an
 * editable text field, a LinearLayout frame and download images. inflate creates the tree and
 * calls bind, which finds each child under the root in a fixed order and stops at the first one
 * missing. Successful binding yields final public fields for direct access, with the root returned
 * by getRoot. A binding is either complete or not created, because a missing view ends in an
 * exception and never in a null field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundTextView;

/** View binding for res/layout/fragment_browser_page.xml, in the shape the ViewBinding generator writes. */
public final class FragmentBrowserPageBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, so callers attach or display the page through that accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBookmark;

  @NonNull
  public final ImageView actionGoBack;

  @NonNull
  public final ImageView actionGoForward;

  @NonNull
  public final ImageView actionMore;

  @NonNull
  public final ImageView actionRefresh;

  @NonNull
  public final FrameLayout actionTab;

  @NonNull
  public final ImageView downloadingImgBrowser;

  @NonNull
  public final ImageView ivIncognito;

  @NonNull
  public final ImageView leftClose;

  @NonNull
  public final RoundTextView resourceLength;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final TextView tvTabCount;

  @NonNull
  public final LinearLayout webFrame;

  @NonNull
  public final AppCompatImageView webVideoDownload;

  /**
   * Parameter order matches the lookup order in bind and the constructor call at its end.
   * Reordering one list without the other would put views into the wrong fields, which can go
   * unnoticed where the types match, such as with the many ImageView parameters.
   */
  public FragmentBrowserPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionBookmark, @NonNull ImageView actionGoBack, @NonNull ImageView actionGoForward, @NonNull ImageView actionMore, @NonNull ImageView actionRefresh, @NonNull FrameLayout actionTab, @NonNull ImageView downloadingImgBrowser, @NonNull ImageView ivIncognito, @NonNull ImageView leftClose, @NonNull RoundTextView resourceLength, @NonNull AppCompatEditText searchView, @NonNull TextView tvTabCount, @NonNull LinearLayout webFrame, @NonNull AppCompatImageView webVideoDownload) {
    this.rootView = rootView;
    this.actionBookmark = actionBookmark;
    this.actionGoBack = actionGoBack;
    this.actionGoForward = actionGoForward;
    this.actionMore = actionMore;
    this.actionRefresh = actionRefresh;
    this.actionTab = actionTab;
    this.downloadingImgBrowser = downloadingImgBrowser;
    this.ivIncognito = ivIncognito;
    this.leftClose = leftClose;
    this.resourceLength = resourceLength;
    this.searchView = searchView;
    this.tvTabCount = tvTabCount;
    this.webFrame = webFrame;
    this.webVideoDownload = webVideoDownload;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach. The returned root has no parent layout params until it is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself. The parent, if given, serves only to create matching
    // layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_browser_page, parent, false);
    // Attaching is a separate, explicit step, and it needs a non-null parent or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All fourteen lookups share the single id variable. When one returns null the break leaves id
    // set to that entry, so the error path knows which view failed without any extra bookkeeping.
    missingId: {
      // Lookups follow alphabetical ID order. For example, if both left_close and search_view are
      // absent, the exception names left_close, because the search stops at the ninth lookup.
      id = R.id.action_bookmark;
      ImageView actionBookmark = ViewBindings.findChildViewById(rootView, id);
      if (actionBookmark == null) {
        break missingId;
      }

      id = R.id.action_go_back;
      ImageView actionGoBack = ViewBindings.findChildViewById(rootView, id);
      if (actionGoBack == null) {
        break missingId;
      }

      id = R.id.action_go_forward;
      ImageView actionGoForward = ViewBindings.findChildViewById(rootView, id);
      if (actionGoForward == null) {
        break missingId;
      }

      id = R.id.action_more;
      ImageView actionMore = ViewBindings.findChildViewById(rootView, id);
      if (actionMore == null) {
        break missingId;
      }

      id = R.id.action_refresh;
      ImageView actionRefresh = ViewBindings.findChildViewById(rootView, id);
      if (actionRefresh == null) {
        break missingId;
      }

      id = R.id.action_tab;
      FrameLayout actionTab = ViewBindings.findChildViewById(rootView, id);
      if (actionTab == null) {
        break missingId;
      }

      id = R.id.downloading_img_browser;
      ImageView downloadingImgBrowser = ViewBindings.findChildViewById(rootView, id);
      if (downloadingImgBrowser == null) {
        break missingId;
      }

      id = R.id.iv_incognito;
      ImageView ivIncognito = ViewBindings.findChildViewById(rootView, id);
      if (ivIncognito == null) {
        break missingId;
      }

      id = R.id.left_close;
      ImageView leftClose = ViewBindings.findChildViewById(rootView, id);
      if (leftClose == null) {
        break missingId;
      }

      id = R.id.resource_length;
      RoundTextView resourceLength = ViewBindings.findChildViewById(rootView, id);
      if (resourceLength == null) {
        break missingId;
      }

      // Looked up as AppCompatEditText, so the layout entry must be of that type or a subclass for
      // the binding to use it as one.
      id = R.id.search_view;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_tab_count;
      TextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      id = R.id.web_frame;
      LinearLayout webFrame = ViewBindings.findChildViewById(rootView, id);
      if (webFrame == null) {
        break missingId;
      }

      // Last lookup. Failing here means thirteen views were found and are then discarded with the
      // thrown exception.
      id = R.id.web_video_download;
      AppCompatImageView webVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (webVideoDownload == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Another root type throws a ClassCastException even
      // after every child was found.
      return new FragmentBrowserPageBinding((ConstraintLayout) rootView, actionBookmark, actionGoBack, actionGoForward, actionMore, actionRefresh, actionTab, downloadingImgBrowser, ivIncognito, leftClose, resourceLength, searchView, tvTabCount, webFrame, webVideoDownload);
    }
    // Gives the "package:id/entry" name of the failing ID. For example, a missing web_frame view
    // produces a message ending in id/web_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
