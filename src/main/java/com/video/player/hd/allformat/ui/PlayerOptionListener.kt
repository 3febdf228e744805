/*
 * Receives results from the speed popup, the sleep-timer popup and the OTP view, and applies them.
 * Speed and timer results are written to the player activity and its FragmentPlayVideo2Binding.
 * The mode picks which toolbar label receives the text. The OTP result instead marks the privacy
 * screen's next button as selected. The fields are typed Any so one class can serve both screens,
 * and each callback casts them to the types it expects.
 */
package com.video.player.hd.allformat.ui

import androidx.media3.common.PlaybackParameters
import com.mukeshsolanki.OnOtpCompletionListener
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.ActivityPrivacyBinding
import com.video.player.hd.allformat.databinding.FragmentPlayVideo2Binding
import com.video.player.hd.allformat.widget.ClosePop
import com.video.player.hd.allformat.widget.SpeedPop

// mode 0-1 关屏幕
//mode 2-3倍数
class PlayerOptionListener : SpeedPop.SpeedListenter, ClosePop.TimeListenter,
    OnOtpCompletionListener {
    /**
     * This holds a PlayVideoVideoActivity2 when the first constructor is used. The second
     * constructor accepts any object, and the casts fail at run time if the type does not match
     * the callback that fires.
     */
    var activity: Any
    private var mode: Int
    var binding: Any

    constructor(mode: Int, binding:FragmentPlayVideo2Binding, activity: PlayVideoVideoActivity2) {
        this.mode = mode
        this.activity = activity
        this.binding = binding
    }

    /**
     * The untyped constructor lets callers pass arguments in any order. onOtpCompleted depends on
     * that order, as its comment describes.
     */
    constructor(mode: Int, activity: Any, binding: Any) {
        this.mode = mode
        this.activity = activity
        this.binding = binding
    }

    override fun onTimeSelected(time: Int, timeText: String) {
        // Mode 0 writes timerToolText2, and every other mode writes timerToolText.
        when(mode) {
            0->{
                var time1 = time
                // Minutes become milliseconds, so 5 gives 300000. A value of -1 is passed through
                // unchanged.
                if (time != -1) {
                    time1 = time * 60000
                }
                (activity as PlayVideoVideoActivity2).countdownMillis = time1
                (binding as FragmentPlayVideo2Binding).timerToolText2.text = timeText
            }
            else->{
                var time1 = time
                if (time != -1) {
                    time1 = time * 60000
                }
                (activity as PlayVideoVideoActivity2).countdownMillis = time1
                (binding as FragmentPlayVideo2Binding).timerToolText.text = timeText
            }
        }
    }

    override fun onSpeedSelected(speed: Float) {
        // Mode 2 writes speedToolText and any other mode writes speedToolText2, with 1.5 shown as
        // "1.5X".
        when(mode) {
            // The current pitch is copied into the new PlaybackParameters so that only the speed
            // changes.
            2->{
                (binding as FragmentPlayVideo2Binding).speedToolText.text =
                    (speed.toString() + "X")
                (activity as PlayVideoVideoActivity2).player.playbackParameters =
                    PlaybackParameters(speed, (activity as PlayVideoVideoActivity2).player.playbackParameters.pitch)
            }
            else->{
                (binding as FragmentPlayVideo2Binding).speedToolText2.text =
                    (speed.toString() + "X")
                (activity as PlayVideoVideoActivity2).player.playbackParameters =
                    PlaybackParameters(speed, (activity as PlayVideoVideoActivity2).player.playbackParameters.pitch)
            }
        }
    }

    // 密码输入完成时，activity 字段存放的是 ActivityPrivacyBinding，binding 字段存放的是 PrivacyActivity
    override fun onOtpCompleted(otp: String) {
        (activity as ActivityPrivacyBinding).buttonNext
            .setSelected(true)
        (activity as ActivityPrivacyBinding).buttonNext
            .setBackgroundDrawable((binding as PrivacyActivity).resources.getDrawable(
                R.drawable.speed_sp1_bg
            ))
    }
}
