/*
 * Gives typed access to the views of the fragment_donwload layout. inflate turns the layout
 * resource into a view tree, and bind looks up eleven child views by id and wraps them, with the
 * root, in one object whose fields are final. Both inflate overloads end in bind, so any instance
 * they return was built from a complete tree. A missing child makes bind throw rather than return
 * a partly filled binding. Callers then read the public fields and getRoot, which all point into
 * that same tree.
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

/** View binding for res/layout/fragment_donwload.xml, in the shape the ViewBinding generator writes. */
public final class FragmentDonwloadBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Because it is typed ConstraintLayout, bind
   * casts the inflated root to ConstraintLayout, and that cast throws ClassCastException if the
   * layout's root element is another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViews;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final RecyclerView downloadList;

  @NonNull
  public final LinearLayout downloading;

  @NonNull
  public final RecyclerView downloadingList;

  @NonNull
  public final ImageView jcIconBrowser;

  @NonNull
  public final TextView tabDownload;

  @NonNull
  public final View tabDownloadBg;

  @NonNull
  public final TextView tabDownloading;

  @NonNull
  public final View tabDownloadingBg;

  /**
   * Only stores references and does no lookup or checking. Code that calls it directly must supply
   * views from one tree itself, whereas bind passes only views it found under the given root.
   */
  public FragmentDonwloadBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViews, @NonNull ImageView backIcon, @NonNull LinearLayout download, @NonNull RecyclerView downloadList, @NonNull LinearLayout downloading, @NonNull RecyclerView downloadingList, @NonNull ImageView jcIconBrowser, @NonNull TextView tabDownload, @NonNull View tabDownloadBg, @NonNull TextView tabDownloading, @NonNull View tabDownloadingBg) {
    this.rootView = rootView;
    this.adViews = adViews;
    this.backIcon = backIcon;
    this.download = download;
    this.downloadList = downloadList;
    this.downloading = downloading;
    this.downloadingList = downloadingList;
    this.jcIconBrowser = jcIconBrowser;
    this.tabDownload = tabDownload;
    this.tabDownloadBg = tabDownloadBg;
    this.tabDownloading = tabDownloading;
    this.tabDownloadingBg = tabDownloadingBg;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonwloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is left
    // detached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonwloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent here only
    // supplies layout params and addView below does the attaching. This way bind always receives
    // the layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_donwload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonwloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is the single exit for every failed lookup. id holds the id last tried, so
    // after a break it names the first absent view in this order. For example, with ad_views
    // present and back_icon absent, the block exits at back_icon and the later ids are never
    // checked.
    missingId: {
      id = R.id.ad_views;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to
      // FrameLayout at this assignment, so a view with this id but of another class throws
      // ClassCastException instead of yielding null.
      FrameLayout adViews = ViewBindings.findChildViewById(rootView, id);
      if (adViews == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_list;
      RecyclerView downloadList = ViewBindings.findChildViewById(rootView, id);
      if (downloadList == null) {
        break missingId;
      }

      id = R.id.downloading;
      LinearLayout downloading = ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.downloading_list;
      RecyclerView downloadingList = ViewBindings.findChildViewById(rootView, id);
      if (downloadingList == null) {
        break missingId;
      }

      id = R.id.jc_icon_browser;
      ImageView jcIconBrowser = ViewBindings.findChildViewById(rootView, id);
      if (jcIconBrowser == null) {
        break missingId;
      }

      id = R.id.tab_download;
      TextView tabDownload = ViewBindings.findChildViewById(rootView, id);
      if (tabDownload == null) {
        break missingId;
      }

      id = R.id.tab_download_bg;
      View tabDownloadBg = ViewBindings.findChildViewById(rootView, id);
      if (tabDownloadBg == null) {
        break missingId;
      }

      id = R.id.tab_downloading;
      TextView tabDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tabDownloading == null) {
        break missingId;
      }

      id = R.id.tab_downloading_bg;
      View tabDownloadingBg = ViewBindings.findChildViewById(rootView, id);
      if (tabDownloadingBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast is done here, after
      // every child has been checked.
      return new FragmentDonwloadBinding((ConstraintLayout) rootView, adViews, backIcon, download, downloadList, downloading, downloadingList, jcIconBrowser, tabDownload, tabDownloadBg, tabDownloading, tabDownloadingBg);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // reads, for example, "Missing required view with ID: " followed by a name ending in
    // ":id/back_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
