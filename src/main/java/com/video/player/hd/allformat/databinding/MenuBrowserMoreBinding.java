/*
 * Gives typed access to the menu_browser_more layout: a RoundLinearLayout root holding three
 * required TextViews, add_bookmark, incognito and look_history, and one ImageView,
 * incognito_state. Both inflate overloads route the root through bind, which checks the four
 * children in a fixed order and builds the object or throws naming the first missing ID. Fields
 * are final, so the binding stays tied to the hierarchy it was created from.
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

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundLinearLayout;

/** View binding for res/layout/menu_browser_more.xml, in the shape the ViewBinding generator writes. */
public final class MenuBrowserMoreBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView addBookmark;

  @NonNull
  public final TextView incognito;

  @NonNull
  public final ImageView incognitoState;

  @NonNull
  public final TextView lookHistory;

  /**
   * The three TextView arguments can be swapped without a compile error, so their order must
   * follow the field names.
   */
  public MenuBrowserMoreBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView addBookmark, @NonNull TextView incognito, @NonNull ImageView incognitoState, @NonNull TextView lookHistory) {
    this.rootView = rootView;
    this.addBookmark = addBookmark;
    this.incognito = incognito;
    this.incognitoState = incognitoState;
    this.lookHistory = lookHistory;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBrowserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBrowserMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is the menu root that bind needs.
    View root = inflater.inflate(R.layout.menu_browser_more, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBrowserMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is add_bookmark, incognito, incognito_state, look_history; for example, if only
    // look_history is missing the first three succeed and the fourth breaks out with id set to
    // look_history.
    missingId: {
      id = R.id.add_bookmark;
      TextView addBookmark = ViewBindings.findChildViewById(rootView, id);
      if (addBookmark == null) {
        break missingId;
      }

      id = R.id.incognito;
      TextView incognito = ViewBindings.findChildViewById(rootView, id);
      if (incognito == null) {
        break missingId;
      }

      id = R.id.incognito_state;
      // Declared as ImageView, unlike its TextView neighbours, so the view with this ID must be an
      // ImageView or subclass.
      ImageView incognitoState = ViewBindings.findChildViewById(rootView, id);
      if (incognitoState == null) {
        break missingId;
      }

      id = R.id.look_history;
      TextView lookHistory = ViewBindings.findChildViewById(rootView, id);
      if (lookHistory == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RoundLinearLayout.
      return new MenuBrowserMoreBinding((RoundLinearLayout) rootView, addBookmark, incognito, incognitoState, lookHistory);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
