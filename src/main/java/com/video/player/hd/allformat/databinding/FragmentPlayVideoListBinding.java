/*
 * Binds the fragment_play_video_list layout, whose ConstraintLayout root holds a back image, a
 * RecyclerView and a title text. inflate builds the tree and passes its root to bind, which
 * resolves the three children by id. bind throws for the first child that is absent, so any
 * binding it returns holds non-null references into that one tree.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/fragment_play_video_list.xml, in the shape the ViewBinding generator writes. */
public final class FragmentPlayVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionLeftBack;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView title;

  public FragmentPlayVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionLeftBack, @NonNull RecyclerView rvVideo, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionLeftBack = actionLeftBack;
    this.rvVideo = rvVideo;
    this.title = title;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params because attachToRoot is false; addView
    // does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_play_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it holds the missing id. With
    // action_left_back and rv_video found but title absent, the exception names title.
    missingId: {
      id = R.id.action_left_back;
      ImageView actionLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (actionLeftBack == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children are present. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new FragmentPlayVideoListBinding((ConstraintLayout) rootView, actionLeftBack, rvVideo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
