/*
 * Gives typed access to the list_item_browser_tab_list layout, whose root is a MaterialCardView
 * with five required children: a plain View bg_select, three ImageViews and a TextView tv_title.
 * Both inflate overloads feed the inflated root to bind, which looks up each child in a fixed
 * order and either builds the object or throws naming the first ID it could not find. Fields are
 * final, so a binding always refers to the one hierarchy it was built from.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.video.player.hd.allformat.R;

/** View binding for res/layout/list_item_browser_tab_list.xml, in the shape the ViewBinding generator writes. */
public final class ListItemBrowserTabListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as a plain View, so any view type with the bg_select ID satisfies the lookup.
   */
  @NonNull
  public final View bgSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWebpage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the field order; ivClose, ivIcon and ivWebpage share a type, so
   * swapping them still compiles and silently mixes up the views.
   */
  public ListItemBrowserTabListBinding(@NonNull MaterialCardView rootView, @NonNull View bgSelect, @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivWebpage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgSelect = bgSelect;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivWebpage = ivWebpage;
    this.tvTitle = tvTitle;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBrowserTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBrowserTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attached by the inflater, so the returned view is the card root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.list_item_browser_tab_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBrowserTabListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is bg_select, iv_close, iv_icon, iv_webpage, tv_title; for example, with iv_icon and
    // tv_title both absent the block exits at the third lookup and the message names iv_icon.
    missingId: {
      id = R.id.bg_select;
      View bgSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_webpage;
      ImageView ivWebpage = ViewBindings.findChildViewById(rootView, id);
      if (ivWebpage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root element is not a MaterialCardView.
      return new ListItemBrowserTabListBinding((MaterialCardView) rootView, bgSelect, ivClose, ivIcon, ivWebpage, tvTitle);
    }
    // Converts the failing ID held in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
