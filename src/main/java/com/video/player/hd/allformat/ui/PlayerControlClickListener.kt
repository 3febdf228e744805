/*
 * Opens the speed or sleep-timer popup when a playback control is clicked. Each popup is centred
 * and anchored to the clicked view. The chosen value goes back through a PlayerOptionListener, and
 * its mode decides which toolbar label is updated. Action 0 maps to mode 2, action 1 to mode 1,
 * action 2 to mode 3, and any other action to mode 0. A new popup and listener are built on every
 * click, so no selection state is kept here.
 */
package com.video.player.hd.allformat.ui

import android.view.Gravity
import android.view.View
import com.video.player.hd.allformat.databinding.FragmentPlayVideo2Binding
import com.video.player.hd.allformat.widget.ClosePop
import com.video.player.hd.allformat.widget.SpeedPop
import razerdp.basepopup.BasePopupWindow

//action 0、2 弹出倍数选择，1、3 弹出定时关闭选择
class PlayerControlClickListener : View.OnClickListener {

    private  var activity: PlayVideoVideoActivity2
    private  var binding: FragmentPlayVideo2Binding
    private  var action: Int

    /**
     * The action is fixed for the lifetime of the listener, so each button needs its own instance.
     */
    constructor(action: Int, binding: FragmentPlayVideo2Binding, activity: PlayVideoVideoActivity2) {
        this.action = action
        this.binding = binding
        this.activity = activity
    }

    override fun onClick(v: View?) {
        when(action) {
            0->{
                // The speed popup is given the player's current speed so it can show the active
                // choice. This reads activity.player at click time.
                var popup =
                    SpeedPop(
                        activity,
                        activity.player.playbackParameters.speed,
                        PlayerOptionListener(2, binding, activity)
                    )
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow(v)
            }
            1->{
                var popup =
                    ClosePop(
                        activity,
                        PlayerOptionListener(1, binding, activity)
                    )
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow(v)
            }
            2->{
                // Mode 3 falls into the else branch of onSpeedSelected, so it updates
                // speedToolText2. Mode 2 from action 0 updates speedToolText.
                var option = PlayerOptionListener(3, binding, activity)
                var popup =
                    SpeedPop(
                        activity,
                        activity.player.playbackParameters.speed,
                        option
                    )
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow(v)
            }

            else-> {
                // Mode 0 makes onTimeSelected write timerToolText2. Mode 1 from action 1 writes
                // timerToolText.
                var popup =
                    ClosePop(
                        activity,
                        PlayerOptionListener(0, binding, activity)
                    )
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow(v)
            }

        }

    }

}
