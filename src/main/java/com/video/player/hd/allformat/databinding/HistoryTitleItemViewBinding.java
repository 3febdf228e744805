/*
 * Binds a LinearLayout root with a TextView, titleTime, and a nested RecyclerView,
 * videoContentList. After inflation, bind resolves title_time and then video_content_list, and
 * throws NullPointerException naming the first absent id. Each binding carries its own inner
 * RecyclerView, which the holder must configure.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;

/** View binding for res/layout/history_title_item_view.xml, in the shape the ViewBinding generator writes. */
public final class HistoryTitleItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final RecyclerView videoContentList;

  /**
   * The child types differ, so the compiler enforces argument order; nulls pass unchecked.
   */
  public HistoryTitleItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTime, @NonNull RecyclerView videoContentList) {
    this.rootView = rootView;
    this.titleTime = titleTime;
    this.videoContentList = videoContentList;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTitleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTitleItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attachment follows when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.history_title_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTitleItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If title_time is absent, the break comes first and video_content_list is never searched.
    missingId: {
      id = R.id.title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.video_content_list;
      RecyclerView videoContentList = ViewBindings.findChildViewById(rootView, id);
      if (videoContentList == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new HistoryTitleItemViewBinding((LinearLayout) rootView, titleTime, videoContentList);
    }
    // getResourceName gives the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
