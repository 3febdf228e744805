/*
 * Binds the fragment_search_browser layout, whose ConstraintLayout root holds 17 required
 * children: a FrameLayout, two ImageViews, an AppCompatEditText, a RecyclerView and twelve
 * TextViews. inflate creates the tree and always ends in bind. bind looks the children up in a
 * fixed order and either returns a binding with every field non-null or throws naming the first
 * absent id. All fields are final and point into the single tree given to bind.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/fragment_search_browser.xml, in the shape the ViewBinding generator writes. */
public final class FragmentSearchBrowserBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its ConstraintLayout type is why bind casts the root
   * it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViews;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cars;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView fiction;

  @NonNull
  public final TextView games;

  @NonNull
  public final TextView hotSpots;

  @NonNull
  public final TextView movies;

  @NonNull
  public final TextView music;

  @NonNull
  public final TextView news;

  @NonNull
  public final TextView popular;

  /**
   * Declared AppCompatEditText, so the view under search_edit must be that class or a subclass. A
   * plain EditText with this id would throw ClassCastException in bind.
   */
  @NonNull
  public final AppCompatEditText searchEdit;

  /**
   * Held as a RecyclerView with no adapter or layout manager set here. Whatever populates it must
   * configure both after binding.
   */
  @NonNull
  public final RecyclerView searchHistoryQuitList;

  @NonNull
  public final TextView shorts;

  @NonNull
  public final TextView sports;

  @NonNull
  public final TextView stocks;

  @NonNull
  public final TextView travel;

  /**
   * Stores the 18 references without checks. Eleven parameters are TextViews in a row, so a direct
   * caller that misorders them would still compile, while bind supplies them in declaration order.
   */
  public FragmentSearchBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViews, @NonNull ImageView back, @NonNull TextView cars, @NonNull ImageView clear, @NonNull TextView fiction, @NonNull TextView games, @NonNull TextView hotSpots, @NonNull TextView movies, @NonNull TextView music, @NonNull TextView news, @NonNull TextView popular, @NonNull AppCompatEditText searchEdit, @NonNull RecyclerView searchHistoryQuitList, @NonNull TextView shorts, @NonNull TextView sports, @NonNull TextView stocks, @NonNull TextView travel) {
    this.rootView = rootView;
    this.adViews = adViews;
    this.back = back;
    this.cars = cars;
    this.clear = clear;
    this.fiction = fiction;
    this.games = games;
    this.hotSpots = hotSpots;
    this.movies = movies;
    this.music = music;
    this.news = news;
    this.popular = popular;
    this.searchEdit = searchEdit;
    this.searchHistoryQuitList = searchHistoryQuitList;
    this.shorts = shorts;
    this.sports = sports;
    this.stocks = stocks;
    this.travel = travel;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not the parent. The parent
    // only shapes the root's layout params, and addView attaches it when asked. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single labeled block collects every failure. Because id is updated before each lookup, the
    // id left after a break is the first missing one in this order. If ad_views, back and cars are
    // present but clear is not, the message names clear and the twelve later lookups are skipped.
    missingId: {
      id = R.id.ad_views;
      // findChildViewById looks only below rootView. Its generic return is cast to FrameLayout at
      // this assignment, so a wrong view class throws ClassCastException instead of breaking out.
      FrameLayout adViews = ViewBindings.findChildViewById(rootView, id);
      if (adViews == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cars;
      TextView cars = ViewBindings.findChildViewById(rootView, id);
      if (cars == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.fiction;
      TextView fiction = ViewBindings.findChildViewById(rootView, id);
      if (fiction == null) {
        break missingId;
      }

      id = R.id.games;
      TextView games = ViewBindings.findChildViewById(rootView, id);
      if (games == null) {
        break missingId;
      }

      id = R.id.hot_spots;
      TextView hotSpots = ViewBindings.findChildViewById(rootView, id);
      if (hotSpots == null) {
        break missingId;
      }

      id = R.id.movies;
      TextView movies = ViewBindings.findChildViewById(rootView, id);
      if (movies == null) {
        break missingId;
      }

      id = R.id.music;
      TextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.popular;
      TextView popular = ViewBindings.findChildViewById(rootView, id);
      if (popular == null) {
        break missingId;
      }

      id = R.id.search_edit;
      // Failure here is either absence, which breaks out, or a class that is not
      // AppCompatEditText, which throws ClassCastException at the assignment.
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_history_quit_list;
      RecyclerView searchHistoryQuitList = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryQuitList == null) {
        break missingId;
      }

      id = R.id.shorts;
      TextView shorts = ViewBindings.findChildViewById(rootView, id);
      if (shorts == null) {
        break missingId;
      }

      id = R.id.sports;
      TextView sports = ViewBindings.findChildViewById(rootView, id);
      if (sports == null) {
        break missingId;
      }

      id = R.id.stocks;
      TextView stocks = ViewBindings.findChildViewById(rootView, id);
      if (stocks == null) {
        break missingId;
      }

      id = R.id.travel;
      TextView travel = ViewBindings.findChildViewById(rootView, id);
      if (travel == null) {
        break missingId;
      }

      // Runs only after all 17 lookups succeed. The root is cast to ConstraintLayout at this
      // point, so a wrong root class is reported only when every child exists.
      return new FragmentSearchBrowserBinding((ConstraintLayout) rootView, adViews, back, cars, clear, fiction, games, hotSpots, movies, music, news, popular, searchEdit, searchHistoryQuitList, shorts, sports, stocks, travel);
    }
    // getResourceName converts the id into a name of the form package:id/entry, so a missing clear
    // view produces a message ending in ":id/clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
