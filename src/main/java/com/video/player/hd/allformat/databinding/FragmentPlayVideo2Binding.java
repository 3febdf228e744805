/*
 * Binds the fragment_play_video2 layout, whose FrameLayout root holds 44 required child views.
 * Most transport and status controls appear twice, once plain and once with a 2 suffix, and each
 * copy has its own id and field. inflate builds the view tree and always hands its root to bind.
 * bind resolves each child in a fixed order and either returns one object holding them all or
 * throws for the first id it cannot find. The fields are final, so a binding stays tied to the
 * tree it was built from; a new tree needs a new bind call.
 */
package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import com.video.player.hd.allformat.widget.video.nls.VideoGestureRelativeLayout;
import net.torrilor.roundview.RoundConstraintLayout;
import net.torrilor.roundview.RoundLinearLayout;

/** View binding for res/layout/fragment_play_video2.xml, in the shape the ViewBinding generator writes. */
public final class FragmentPlayVideo2Binding implements ViewBinding {
  /**
   * Typed FrameLayout, so bind casts the given root to FrameLayout. The layout's root element must
   * be that class or a subclass, or the cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor and is non-null for any
   * binding returned by bind.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backgroundPlayback;

  /**
   * First of many plain/2 pairs. The two copies are looked up under separate ids into separate
   * fields, so code that changes one copy, such as its visibility or text, leaves the other
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout bottomContainer2;

  @NonNull
  public final ProgressBar bottomProgress;

  /**
   * Typed RoundConstraintLayout rather than ConstraintLayout, so the view found under
   * center_container must be of that class. A plain ConstraintLayout with this id would fail the
   * cast in bind.
   */
  @NonNull
  public final RoundConstraintLayout centerContainer;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final TextView currTime2;

  @NonNull
  public final ImageView fastForwardButton;

  @NonNull
  public final ImageView fastForwardButton2;

  /**
   * Typed RoundLinearLayout, with the same class requirement as centerContainer. Unlike most
   * controls, it has no 2-suffixed counterpart.
   */
  @NonNull
  public final RoundLinearLayout framCenterContainer;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView fullscreen2;

  @NonNull
  public final ImageView lockStatus;

  @NonNull
  public final ImageView lockStatus2;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ImageView playPauseButton2;

  @NonNull
  public final ImageView rewindButton;

  @NonNull
  public final ImageView rewindButton2;

  @NonNull
  public final ImageView screenStatus;

  @NonNull
  public final ImageView screenStatus2;

  /**
   * Both seek bars are plain SeekBar fields. Each keeps its own progress and listener, so any
   * position shown on one must be set on the other separately if both are to agree.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final ImageView smallScreenButton;

  @NonNull
  public final ImageView smallScreenButton2;

  @NonNull
  public final TextView speedToolText;

  @NonNull
  public final TextView speedToolText2;

  @NonNull
  public final LinearLayout speedToolView;

  @NonNull
  public final LinearLayout speedToolView2;

  /**
   * Held as a plain View, so the lookup accepts any view class under status_bar_view.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView timerToolText;

  @NonNull
  public final TextView timerToolText2;

  @NonNull
  public final LinearLayout timerToolView;

  @NonNull
  public final LinearLayout timerToolView2;

  /**
   * Paired only with titleContainer, not with a 2-suffixed copy, so one title view serves both
   * control sets.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView totalTime2;

  @NonNull
  public final TextView videoFramTime;

  @NonNull
  public final ImageView videoFramView;

  @NonNull
  public final ImageView videoStateIcon;

  @NonNull
  public final ProgressBar videoStateProgress;

  @NonNull
  public final TextView videoStateText;

  /**
   * Typed VideoGestureRelativeLayout. Because bind looks it up last, it is reported missing only
   * when all 43 other children were found.
   */
  @NonNull
  public final VideoGestureRelativeLayout videoView;

  /**
   * Takes the root and the 44 children in the same order bind looks them up. Many parameters share
   * a type, so swapping two ImageView or TextView arguments in a direct call would compile and
   * bind the wrong view; bind passes them in declaration order.
   */
  public FragmentPlayVideo2Binding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull ImageView backgroundPlayback, @NonNull ConstraintLayout bottomContainer, @NonNull ConstraintLayout bottomContainer2, @NonNull ProgressBar bottomProgress, @NonNull RoundConstraintLayout centerContainer, @NonNull TextView currTime, @NonNull TextView currTime2, @NonNull ImageView fastForwardButton, @NonNull ImageView fastForwardButton2, @NonNull RoundLinearLayout framCenterContainer, @NonNull ImageView fullscreen, @NonNull ImageView fullscreen2, @NonNull ImageView lockStatus, @NonNull ImageView lockStatus2, @NonNull ImageView playPauseButton, @NonNull ImageView playPauseButton2, @NonNull ImageView rewindButton, @NonNull ImageView rewindButton2, @NonNull ImageView screenStatus, @NonNull ImageView screenStatus2, @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2, @NonNull ImageView smallScreenButton, @NonNull ImageView smallScreenButton2, @NonNull TextView speedToolText, @NonNull TextView speedToolText2, @NonNull LinearLayout speedToolView, @NonNull LinearLayout speedToolView2, @NonNull View statusBarView, @NonNull TextView timerToolText, @NonNull TextView timerToolText2, @NonNull LinearLayout timerToolView, @NonNull LinearLayout timerToolView2, @NonNull TextView title, @NonNull ConstraintLayout titleContainer, @NonNull TextView totalTime, @NonNull TextView totalTime2, @NonNull TextView videoFramTime, @NonNull ImageView videoFramView, @NonNull ImageView videoStateIcon, @NonNull ProgressBar videoStateProgress, @NonNull TextView videoStateText, @NonNull VideoGestureRelativeLayout videoView) {
    this.rootView = rootView;
    this.back = back;
    this.backgroundPlayback = backgroundPlayback;
    this.bottomContainer = bottomContainer;
    this.bottomContainer2 = bottomContainer2;
    this.bottomProgress = bottomProgress;
    this.centerContainer = centerContainer;
    this.currTime = currTime;
    this.currTime2 = currTime2;
    this.fastForwardButton = fastForwardButton;
    this.fastForwardButton2 = fastForwardButton2;
    this.framCenterContainer = framCenterContainer;
    this.fullscreen = fullscreen;
    this.fullscreen2 = fullscreen2;
    this.lockStatus = lockStatus;
    this.lockStatus2 = lockStatus2;
    this.playPauseButton = playPauseButton;
    this.playPauseButton2 = playPauseButton2;
    this.rewindButton = rewindButton;
    this.rewindButton2 = rewindButton2;
    this.screenStatus = screenStatus;
    this.screenStatus2 = screenStatus2;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.smallScreenButton = smallScreenButton;
    this.smallScreenButton2 = smallScreenButton2;
    this.speedToolText = speedToolText;
    this.speedToolText2 = speedToolText2;
    this.speedToolView = speedToolView;
    this.speedToolView2 = speedToolView2;
    this.statusBarView = statusBarView;
    this.timerToolText = timerToolText;
    this.timerToolText2 = timerToolText2;
    this.timerToolView = timerToolView;
    this.timerToolView2 = timerToolView2;
    this.title = title;
    this.titleContainer = titleContainer;
    this.totalTime = totalTime;
    this.totalTime2 = totalTime2;
    this.videoFramTime = videoFramTime;
    this.videoFramView = videoFramView;
    this.videoStateIcon = videoStateIcon;
    this.videoStateProgress = videoStateProgress;
    this.videoStateText = videoStateText;
    this.videoView = videoView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * on the root without a cast.
   */
  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The root then has no container layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayVideo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root even when a parent is
    // given; the parent is used only to build the root's layout params. If attachToParent is true,
    // parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_play_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException thrown by bind, after the root
    // has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentPlayVideo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block to the code that builds the error. Since id is
    // assigned before each lookup, it still holds the failing id after the break. For example, if
    // back and backgroundPlayback exist but bottom_container does not, id is R.id.bottom_container
    // and no later id is tried.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView and returns its match as the declared type. A
      // view with this id but of another class causes ClassCastException at this assignment rather
      // than a null result.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backgroundPlayback;
      ImageView backgroundPlayback = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPlayback == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container2;
      ConstraintLayout bottomContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer2 == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.center_container;
      // The cast to RoundConstraintLayout is checked at this assignment. A view of a different
      // class under center_container throws here, before the null check is reached.
      RoundConstraintLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.curr_time2;
      TextView currTime2 = ViewBindings.findChildViewById(rootView, id);
      if (currTime2 == null) {
        break missingId;
      }

      id = R.id.fastForwardButton;
      ImageView fastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
        break missingId;
      }

      id = R.id.fastForwardButton2;
      ImageView fastForwardButton2 = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton2 == null) {
        break missingId;
      }

      id = R.id.fram_center_container;
      RoundLinearLayout framCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (framCenterContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.fullscreen2;
      ImageView fullscreen2 = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen2 == null) {
        break missingId;
      }

      id = R.id.lockStatus;
      ImageView lockStatus = ViewBindings.findChildViewById(rootView, id);
      if (lockStatus == null) {
        break missingId;
      }

      id = R.id.lockStatus2;
      ImageView lockStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (lockStatus2 == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.playPauseButton2;
      ImageView playPauseButton2 = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton2 == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      ImageView rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.rewindButton2;
      ImageView rewindButton2 = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton2 == null) {
        break missingId;
      }

      id = R.id.screenStatus;
      ImageView screenStatus = ViewBindings.findChildViewById(rootView, id);
      if (screenStatus == null) {
        break missingId;
      }

      id = R.id.screenStatus2;
      ImageView screenStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (screenStatus2 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // seek_bar and seek_bar2 are checked one after the other. If both are absent, only seek_bar
      // is reported, because the block exits at the first null.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.smallScreenButton;
      ImageView smallScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (smallScreenButton == null) {
        break missingId;
      }

      id = R.id.smallScreenButton2;
      ImageView smallScreenButton2 = ViewBindings.findChildViewById(rootView, id);
      if (smallScreenButton2 == null) {
        break missingId;
      }

      id = R.id.speed_tool_text;
      TextView speedToolText = ViewBindings.findChildViewById(rootView, id);
      if (speedToolText == null) {
        break missingId;
      }

      id = R.id.speed_tool_text2;
      TextView speedToolText2 = ViewBindings.findChildViewById(rootView, id);
      if (speedToolText2 == null) {
        break missingId;
      }

      id = R.id.speed_tool_view;
      LinearLayout speedToolView = ViewBindings.findChildViewById(rootView, id);
      if (speedToolView == null) {
        break missingId;
      }

      id = R.id.speed_tool_view2;
      LinearLayout speedToolView2 = ViewBindings.findChildViewById(rootView, id);
      if (speedToolView2 == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // A plain View type means this lookup can fail only by absence, never by class mismatch.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.timer_tool_text;
      TextView timerToolText = ViewBindings.findChildViewById(rootView, id);
      if (timerToolText == null) {
        break missingId;
      }

      id = R.id.timer_tool_text2;
      TextView timerToolText2 = ViewBindings.findChildViewById(rootView, id);
      if (timerToolText2 == null) {
        break missingId;
      }

      id = R.id.timer_tool_view;
      LinearLayout timerToolView = ViewBindings.findChildViewById(rootView, id);
      if (timerToolView == null) {
        break missingId;
      }

      id = R.id.timer_tool_view2;
      LinearLayout timerToolView2 = ViewBindings.findChildViewById(rootView, id);
      if (timerToolView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.total_time2;
      TextView totalTime2 = ViewBindings.findChildViewById(rootView, id);
      if (totalTime2 == null) {
        break missingId;
      }

      id = R.id.video_fram_time;
      TextView videoFramTime = ViewBindings.findChildViewById(rootView, id);
      if (videoFramTime == null) {
        break missingId;
      }

      id = R.id.video_fram_view;
      ImageView videoFramView = ViewBindings.findChildViewById(rootView, id);
      if (videoFramView == null) {
        break missingId;
      }

      id = R.id.video_state_icon;
      ImageView videoStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoStateIcon == null) {
        break missingId;
      }

      id = R.id.video_state_progress;
      ProgressBar videoStateProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoStateProgress == null) {
        break missingId;
      }

      id = R.id.video_state_text;
      TextView videoStateText = ViewBindings.findChildViewById(rootView, id);
      if (videoStateText == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Last lookup. Any class other than VideoGestureRelativeLayout under video_view fails the
      // implicit cast here.
      VideoGestureRelativeLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all 44 lookups succeeded. The root cast to FrameLayout is done last, so
      // a wrong root class is reported only when every child is present.
      return new FragmentPlayVideo2Binding((FrameLayout) rootView, back, backgroundPlayback, bottomContainer, bottomContainer2, bottomProgress, centerContainer, currTime, currTime2, fastForwardButton, fastForwardButton2, framCenterContainer, fullscreen, fullscreen2, lockStatus, lockStatus2, playPauseButton, playPauseButton2, rewindButton, rewindButton2, screenStatus, screenStatus2, seekBar, seekBar2, smallScreenButton, smallScreenButton2, speedToolText, speedToolText2, speedToolView, speedToolView2, statusBarView, timerToolText, timerToolText2, timerToolView, timerToolView2, title, titleContainer, totalTime, totalTime2, videoFramTime, videoFramView, videoStateIcon, videoStateProgress, videoStateText, videoView);
    }
    // getResourceName gives a name of the form package:id/entry. A missing bottom_container2, for
    // instance, yields a message ending in ":id/bottom_container2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
