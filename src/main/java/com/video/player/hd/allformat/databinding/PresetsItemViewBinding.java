/*
 * Gives typed access to the presets_item_view layout: a ConstraintLayout root holding a
 * RoundImageView entrance_icon and a TextView entrance_name. inflate creates the tree and passes
 * the root to bind, which finds both children in that order and builds the object or throws naming
 * the first missing ID. The constructor only stores references and checks nothing.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundImageView;

/** View binding for res/layout/presets_item_view.xml, in the shape the ViewBinding generator writes. */
public final class PresetsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView entranceIcon;

  @NonNull
  public final TextView entranceName;

  /**
   * The two view arguments differ in type, so a swapped order fails to compile rather than
   * miswiring.
   */
  public PresetsItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView entranceIcon, @NonNull TextView entranceName) {
    this.rootView = rootView;
    this.entranceIcon = entranceIcon;
    this.entranceName = entranceName;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, keeping the return value as the item root that bind requires.
    View root = inflater.inflate(R.layout.presets_item_view, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetsItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // entrance_icon is checked before entrance_name, so when both are absent the exception names
    // entrance_icon.
    missingId: {
      id = R.id.entrance_icon;
      // The view under entrance_icon must be a RoundImageView or subclass to fit this variable.
      RoundImageView entranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (entranceIcon == null) {
        break missingId;
      }

      id = R.id.entrance_name;
      TextView entranceName = ViewBindings.findChildViewById(rootView, id);
      if (entranceName == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a ConstraintLayout.
      return new PresetsItemViewBinding((ConstraintLayout) rootView, entranceIcon, entranceName);
    }
    // Reached only through a break, with id set to the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
