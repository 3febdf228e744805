/*
 * Produces, on each call to invoke, one of three values for PlayVideoVideoActivity2, picked by the
 * kind fixed at construction. Kind 0 gives the string extra stored under AppConst.KEY_VIDEO_JSON
 * in the activity's current intent, and kind 1 gives the string extra under
 * AppConst.KEY_VIDEO_PATH. Both string kinds substitute an empty string whenever the intent or the
 * extra is null, so they never return null. Any other kind inflates fragment_play_video2 and
 * resolves 49 child views in a fixed order. It then either builds a FragmentPlayVideo2Binding or
 * throws, naming the first view it could not find. Nothing is cached, so every call repeats the
 * read or the inflation.
 */
package com.video.player.hd.allformat.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.R;
import com.video.player.hd.allformat.databinding.FragmentPlayVideo2Binding;
import com.video.player.hd.allformat.widget.video.nls.VideoGestureRelativeLayout;

import kotlin.jvm.functions.Function0;

import net.torrilor.roundview.RoundConstraintLayout;
import net.torrilor.roundview.RoundLinearLayout;

/**
 * As a Kotlin Function0 it takes no arguments and returns Object. The runtime type depends only on
 * kind: String for kinds 0 and 1, and FragmentPlayVideo2Binding for every other value. Whoever
 * consumes the result must cast it to match the kind that was chosen.
 */
public final class PlayVideoLazyProvider implements Function0 {
    // Selects which value invoke() supplies: 0 = video entity extra, 1 = path extra, else the view binding.
    public final int kind;
    /**
     * Read only inside invoke, not in the constructor, so a provider built early still sees the
     * intent the activity holds at the moment of each call, including one replaced later through
     * setIntent.
     */
    public final PlayVideoVideoActivity2 activity;

    /**
     * The activity comes first and the kind second. No range check is made, so any int other than
     * 0 or 1, negatives included, selects the binding branch.
     */
    public PlayVideoLazyProvider(PlayVideoVideoActivity2 playVideoVideoActivity2, int i) {
        this.kind = i;
        this.activity = playVideoVideoActivity2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Declared without a value so that the case 0 test can assign and null-check the extra in
        // a single expression.
        String stringExtra;
        // Shared fallback for both string kinds. It is returned unchanged when no usable extra is
        // found, which makes the empty string the only signal that nothing was passed.
        String str = "";
        // Widened to Activity because only getIntent and getLayoutInflater are used, and the base
        // class provides both.
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                Intent intent = activity.getIntent();
                // The && short-circuits: a null intent skips getStringExtra entirely, and a
                // missing extra yields null, so the assignment is skipped. For example, an intent
                // holding the extra returns its text, while an intent without it, or no intent at
                // all, returns the empty string.
                if (intent != null && (stringExtra = intent.getStringExtra(AppConst.KEY_VIDEO_JSON)) != null) {
                    str = stringExtra;
                }
                // The case ends in return rather than break, so control never falls through into
                // case 1.
                return str;
            case 1:
                Intent intent2 = activity.getIntent();
                // Same outcome as case 0 by a different route: the conditional turns a null intent
                // into a null extra, and the check that follows keeps the empty default.
                String stringExtra2 = intent2 != null ? intent2.getStringExtra(AppConst.KEY_VIDEO_PATH) : null;
                if (stringExtra2 != null) {
                    str = stringExtra2;
                }
                // The returned string is passed on as is, with no check that it is non-blank or
                // refers to anything that exists.
                return str;
            // Every kind other than 0 and 1 builds a view binding by hand, with one lookup per
            // required child. Control returns from the innermost level only when all of them are
            // found.
            default:
                // Inflates with no parent and attachToRoot false, so the tree is detached and
                // layout_ attributes on its root element are not applied. The caller must attach
                // the returned views itself, and a fresh tree is created on each call.
                View inflate = activity.getLayoutInflater().inflate(R.layout.fragment_play_video2, null, false);
                // missingId is overwritten with each view's id just before that view is looked up,
                // so at any moment it names the view being resolved. When a lookup returns null
                // and control falls out of every enclosing if, it still holds that view's id for
                // the error message.
                int missingId = R.id.back;
                // findChildViewById searches below the inflated root for the id and returns null
                // when nothing carries it. The cast runs on the result, so a view that exists but
                // has an incompatible class fails with ClassCastException instead of the
                // missing-view error.
                ImageView backView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
                if (backView != null) {
                    missingId = R.id.backgroundPlayback;
                    // Example trace: back is found, so missingId moves to R.id.backgroundPlayback.
                    // If this lookup then returns null, this if and every deeper level are
                    // skipped, and execution reaches the throw with missingId still equal to
                    // R.id.backgroundPlayback.
                    ImageView backgroundPlaybackView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backgroundPlayback);
                    if (backgroundPlaybackView != null) {
                        missingId = R.id.bottom_container;
                        // ConstraintLayout here is the androidx class, and the XML element must be
                        // that class or a subclass of it for the cast to succeed.
                        ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_container);
                        if (bottomContainer != null) {
                            missingId = R.id.bottom_container2;
                            // Most controls exist twice, once plain and once with a 2 suffix, and
                            // the two copies are independent lookups. Removing either copy from
                            // the layout makes every call of this branch throw.
                            ConstraintLayout bottomContainer2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_container2);
                            if (bottomContainer2 != null) {
                                missingId = R.id.bottom_progress;
                                // This is a ProgressBar cast, and SeekBar also extends
                                // ProgressBar, so a seek bar declared under bottom_progress would
                                // pass this check as well.
                                ProgressBar bottomProgress = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.bottom_progress);
                                if (bottomProgress != null) {
                                    missingId = R.id.center_container;
                                    // RoundConstraintLayout comes from the net.torrilor.roundview
                                    // library. The XML must declare that class, or a subclass,
                                    // under center_container, because a stock ConstraintLayout
                                    // with the same id would fail the cast.
                                    RoundConstraintLayout centerContainer = (RoundConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.center_container);
                                    if (centerContainer != null) {
                                        missingId = R.id.curr_time;
                                        // TextView casts also accept subclasses such as Button or
                                        // EditText, so only the id and that inheritance are
                                        // enforced here.
                                        TextView currTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.curr_time);
                                        if (currTime != null) {
                                            missingId = R.id.curr_time2;
                                            // Order matters only for reporting: when several views
                                            // are missing, the one reached first is named. For
                                            // example, with both curr_time2 and title absent, the
                                            // message names curr_time2 because it is checked much
                                            // earlier.
                                            TextView currTime2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.curr_time2);
                                            if (currTime2 != null) {
                                                missingId = R.id.fastForwardButton;
                                                // ImageView casts accept subclasses such as
                                                // ImageButton, so fastForwardButton may be declared
                                                // as either in the XML.
                                                ImageView fastForwardButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fastForwardButton);
                                                if (fastForwardButton != null) {
                                                    missingId = R.id.fastForwardButton2;
                                                    ImageView fastForwardButton2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fastForwardButton2);
                                                    if (fastForwardButton2 != null) {
                                                        missingId = R.id.fram_center_container;
                                                        // fram_center_container must be a RoundLinearLayout,
                                                        // the second type taken from the roundview library
                                                        // in this sequence.
                                                        RoundLinearLayout framCenterContainer = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.fram_center_container);
                                                        if (framCenterContainer != null) {
                                                            missingId = R.id.fullscreen;
                                                            ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fullscreen);
                                                            if (fullscreen != null) {
                                                                missingId = R.id.fullscreen2;
                                                                // Adding another required child means adding one
                                                                // more level of the same shape. Set missingId, look
                                                                // the view up and cast it, test for null, then pass
                                                                // it at the matching position in the constructor
                                                                // call at the innermost level.
                                                                ImageView fullscreen2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fullscreen2);
                                                                if (fullscreen2 != null) {
                                                                    missingId = R.id.lockStatus;
                                                                    ImageView lockStatus = (ImageView) ViewBindings.findChildViewById(inflate, R.id.lockStatus);
                                                                    if (lockStatus != null) {
                                                                        missingId = R.id.lockStatus2;
                                                                        // The lock, screen-status, speed and timer controls
                                                                        // follow the same two-copy pattern. In each pair the
                                                                        // plain id is resolved before its 2 copy, so the
                                                                        // plain one is reported when both are missing.
                                                                        ImageView lockStatus2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.lockStatus2);
                                                                        if (lockStatus2 != null) {
                                                                            missingId = R.id.playPauseButton;
                                                                            // No try or catch surrounds the sequence, so a
                                                                            // ClassCastException from a cast leaves invoke
                                                                            // unchanged. Only a null result is turned into the
                                                                            // descriptive exception at the end.
                                                                            ImageView playPauseButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.playPauseButton);
                                                                            if (playPauseButton != null) {
                                                                                missingId = R.id.playPauseButton2;
                                                                                ImageView playPauseButton2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.playPauseButton2);
                                                                                if (playPauseButton2 != null) {
                                                                                    missingId = R.id.rewindButton;
                                                                                    // The order of lookups here is independent of the
                                                                                    // order of views in the XML, which only has to
                                                                                    // contain each id somewhere below the root.
                                                                                    ImageView rewindButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.rewindButton);
                                                                                    if (rewindButton != null) {
                                                                                        missingId = R.id.rewindButton2;
                                                                                        ImageView rewindButton2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.rewindButton2);
                                                                                        if (rewindButton2 != null) {
                                                                                            missingId = R.id.screenStatus;
                                                                                            ImageView screenStatus = (ImageView) ViewBindings.findChildViewById(inflate, R.id.screenStatus);
                                                                                            if (screenStatus != null) {
                                                                                                missingId = R.id.screenStatus2;
                                                                                                ImageView screenStatus2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.screenStatus2);
                                                                                                if (screenStatus2 != null) {
                                                                                                    missingId = R.id.seekBar;
                                                                                                    // SeekBar casts require android.widget.SeekBar or a
                                                                                                    // subclass, so a plain ProgressBar under seekBar or
                                                                                                    // seekBar2 would fail the cast.
                                                                                                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.seekBar);
                                                                                                    if (seekBar != null) {
                                                                                                        missingId = R.id.seekBar2;
                                                                                                        SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.seekBar2);
                                                                                                        if (seekBar2 != null) {
                                                                                                            missingId = R.id.seek__view;
                                                                                                            // seek__view is required here but is not one of the
                                                                                                            // arguments passed to the FragmentPlayVideo2Binding
                                                                                                            // constructor below. This lookup therefore serves
                                                                                                            // only to insist that the layout contains it.
                                                                                                            LinearLayout seekView = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.seek__view);
                                                                                                            if (seekView != null) {
                                                                                                                missingId = R.id.smallScreenButton;
                                                                                                                ImageView smallScreenButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.smallScreenButton);
                                                                                                                if (smallScreenButton != null) {
                                                                                                                    missingId = R.id.smallScreenButton2;
                                                                                                                    ImageView smallScreenButton2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.smallScreenButton2);
                                                                                                                    if (smallScreenButton2 != null) {
                                                                                                                        missingId = R.id.speed_tool;
                                                                                                                        // Like seek__view, speed_tool and speed_tool2 are
                                                                                                                        // looked up and required without being passed to the
                                                                                                                        // binding. Their text and container views further on
                                                                                                                        // are passed.
                                                                                                                        ImageView speedTool = (ImageView) ViewBindings.findChildViewById(inflate, R.id.speed_tool);
                                                                                                                        if (speedTool != null) {
                                                                                                                            missingId = R.id.speed_tool2;
                                                                                                                            ImageView speedTool2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.speed_tool2);
                                                                                                                            if (speedTool2 != null) {
                                                                                                                                missingId = R.id.speed_tool_text;
                                                                                                                                TextView speedToolText = (TextView) ViewBindings.findChildViewById(inflate, R.id.speed_tool_text);
                                                                                                                                if (speedToolText != null) {
                                                                                                                                    missingId = R.id.speed_tool_text2;
                                                                                                                                    TextView speedToolText2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.speed_tool_text2);
                                                                                                                                    if (speedToolText2 != null) {
                                                                                                                                        missingId = R.id.speed_tool_view;
                                                                                                                                        // Ids come from the generated R class. An id removed
                                                                                                                                        // from every layout stops this code compiling, while
                                                                                                                                        // an id that still exists in some other layout but
                                                                                                                                        // not in fragment_play_video2 compiles and then
                                                                                                                                        // makes this lookup return null.
                                                                                                                                        LinearLayout speedToolView = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.speed_tool_view);
                                                                                                                                        if (speedToolView != null) {
                                                                                                                                            missingId = R.id.speed_tool_view2;
                                                                                                                                            LinearLayout speedToolView2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.speed_tool_view2);
                                                                                                                                            if (speedToolView2 != null) {
                                                                                                                                                missingId = R.id.status_bar_view;
                                                                                                                                                // status_bar_view is taken as a plain View with no
                                                                                                                                                // cast, so any widget class is accepted under that
                                                                                                                                                // id and only its absence can make this step fail.
                                                                                                                                                View statusBarView = ViewBindings.findChildViewById(inflate, R.id.status_bar_view);
                                                                                                                                                if (statusBarView != null) {
                                                                                                                                                    missingId = R.id.timer_tool;
                                                                                                                                                    // Like speed_tool and its copy, timer_tool and
                                                                                                                                                    // timer_tool2 are required but not forwarded to the
                                                                                                                                                    // constructor.
                                                                                                                                                    ImageView timerTool = (ImageView) ViewBindings.findChildViewById(inflate, R.id.timer_tool);
                                                                                                                                                    if (timerTool != null) {
                                                                                                                                                        missingId = R.id.timer_tool2;
                                                                                                                                                        ImageView timerTool2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.timer_tool2);
                                                                                                                                                        if (timerTool2 != null) {
                                                                                                                                                            missingId = R.id.timer_tool_text;
                                                                                                                                                            TextView timerToolText = (TextView) ViewBindings.findChildViewById(inflate, R.id.timer_tool_text);
                                                                                                                                                            if (timerToolText != null) {
                                                                                                                                                                missingId = R.id.timer_tool_text2;
                                                                                                                                                                TextView timerToolText2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timer_tool_text2);
                                                                                                                                                                if (timerToolText2 != null) {
                                                                                                                                                                    missingId = R.id.timer_tool_view;
                                                                                                                                                                    LinearLayout timerToolView = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.timer_tool_view);
                                                                                                                                                                    if (timerToolView != null) {
                                                                                                                                                                        missingId = R.id.timer_tool_view2;
                                                                                                                                                                        LinearLayout timerToolView2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.timer_tool_view2);
                                                                                                                                                                        if (timerToolView2 != null) {
                                                                                                                                                                            missingId = R.id.title;
                                                                                                                                                                            // From title onward the views have no 2-suffixed
                                                                                                                                                                            // copies except total_time, so each of the others is
                                                                                                                                                                            // looked up once.
                                                                                                                                                                            TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                                                                                                                                            if (title != null) {
                                                                                                                                                                                missingId = R.id.title_container;
                                                                                                                                                                                ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.title_container);
                                                                                                                                                                                if (titleContainer != null) {
                                                                                                                                                                                    missingId = R.id.total_time;
                                                                                                                                                                                    TextView totalTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.total_time);
                                                                                                                                                                                    if (totalTime != null) {
                                                                                                                                                                                        missingId = R.id.total_time2;
                                                                                                                                                                                        TextView totalTime2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.total_time2);
                                                                                                                                                                                        if (totalTime2 != null) {
                                                                                                                                                                                            missingId = R.id.video_fram_time;
                                                                                                                                                                                            // video_fram_time and video_fram_view are used as
                                                                                                                                                                                            // spelled, and both are passed to the binding, the
                                                                                                                                                                                            // TextView before the ImageView.
                                                                                                                                                                                            TextView videoFramTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.video_fram_time);
                                                                                                                                                                                            if (videoFramTime != null) {
                                                                                                                                                                                                missingId = R.id.video_fram_view;
                                                                                                                                                                                                ImageView videoFramView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.video_fram_view);
                                                                                                                                                                                                if (videoFramView != null) {
                                                                                                                                                                                                    missingId = R.id.video_state_icon;
                                                                                                                                                                                                    // The three video_state views (icon, progress and
                                                                                                                                                                                                    // text) are checked in that order and passed to the
                                                                                                                                                                                                    // binding in the same order, just before video_view.
                                                                                                                                                                                                    ImageView videoStateIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.video_state_icon);
                                                                                                                                                                                                    if (videoStateIcon != null) {
                                                                                                                                                                                                        missingId = R.id.video_state_progress;
                                                                                                                                                                                                        ProgressBar videoStateProgress = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.video_state_progress);
                                                                                                                                                                                                        if (videoStateProgress != null) {
                                                                                                                                                                                                            missingId = R.id.video_state_text;
                                                                                                                                                                                                            TextView videoStateText = (TextView) ViewBindings.findChildViewById(inflate, R.id.video_state_text);
                                                                                                                                                                                                            if (videoStateText != null) {
                                                                                                                                                                                                                missingId = R.id.video_view;
                                                                                                                                                                                                                // VideoGestureRelativeLayout is the app's own class,
                                                                                                                                                                                                                // and the XML must declare it, or a subclass, under
                                                                                                                                                                                                                // video_view. As the last lookup, this is the final
                                                                                                                                                                                                                // gate before the binding is built.
                                                                                                                                                                                                                VideoGestureRelativeLayout videoView = (VideoGestureRelativeLayout) ViewBindings.findChildViewById(inflate, R.id.video_view);
                                                                                                                                                                                                                if (videoView != null) {
                                                                                                                                                                                                                    // Reached only after all 49 lookups succeed, and the
                                                                                                                                                                                                                    // inflated root itself must be a FrameLayout or this
                                                                                                                                                                                                                    // cast throws. Of the found views, 44 are passed;
                                                                                                                                                                                                                    // seek__view, speed_tool, speed_tool2, timer_tool
                                                                                                                                                                                                                    // and timer_tool2 are not. Many arguments share a
                                                                                                                                                                                                                    // type, such as the ImageViews, so swapping two of
                                                                                                                                                                                                                    // them would still compile and bind the wrong views.
                                                                                                                                                                                                                    // Their order must follow the constructor's
                                                                                                                                                                                                                    // parameters exactly.
                                                                                                                                                                                                                    return new FragmentPlayVideo2Binding((FrameLayout) inflate, backView, backgroundPlaybackView, bottomContainer, bottomContainer2, bottomProgress, centerContainer, currTime, currTime2, fastForwardButton, fastForwardButton2, framCenterContainer, fullscreen, fullscreen2, lockStatus, lockStatus2, playPauseButton, playPauseButton2, rewindButton, rewindButton2, screenStatus, screenStatus2, seekBar, seekBar2, smallScreenButton, smallScreenButton2, speedToolText, speedToolText2, speedToolView, speedToolView2, statusBarView, timerToolText, timerToolText2, timerToolView, timerToolView2, title, titleContainer, totalTime, totalTime2, videoFramTime, videoFramView, videoStateIcon, videoStateProgress, videoStateText, videoView);
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only by falling out of the nesting after a null lookup. getResourceName
                // returns the full package:type/entry name for missingId and throws
                // Resources.NotFoundException for an id it cannot resolve.
                String resourceName = inflate.getResources().getResourceName(missingId);
                // Throwing instead of returning null means a caller never receives a partially
                // filled binding. The message is the fixed prefix followed by that full resource
                // name, for example the name of R.id.seekBar2 if seekBar2 was the first view not
                // found.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
