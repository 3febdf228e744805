/*
 * Holds typed references to a LinearLayout root, a status-bar spacer View and a
 * BottomNavigationView. The tree is built by inflating the layout, and bind then resolves both
 * children by id. Every inflate call routes through bind, so each path fails the same way when a
 * child is absent.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.video.player.hd.allformat.R;

/** View binding for res/layout/activity_main.xml, in the shape the ViewBinding generator writes. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View myStatusBarHeightView;

  @NonNull
  public final BottomNavigationView navView;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull View myStatusBarHeightView, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.myStatusBarHeightView = myStatusBarHeightView;
    this.navView = navView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. Attaching is done
    // separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found; for example, an absent nav_view leaves id at R.id.nav_view.
    missingId: {
      id = R.id.myStatusBarHeightView;
      View myStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (myStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, myStatusBarHeightView, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
