/*
 * Runs one of two splash steps, chosen by flag. Flag 0 launches startSplashJob in a coroutine on
 * the IO dispatcher and keeps the Job in splashJob. Any other flag leaves the splash screen once.
 * It logs the start events, plus the install events on first open. It then opens
 * VideoGuideActivity on first open or MainActivity otherwise, and finishes the splash with no
 * transition animation.
 */
package com.video.player.hd.allformat

import com.blankj.utilcode.util.ActivityUtils
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.manger.advertising.AdmobTracker
import com.video.player.hd.allformat.ui.MainActivity
import com.video.player.hd.allformat.ui.VideoGuideActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashStartAction(private val activity: SplashActivity, private val flag: Int) : () -> Unit {
    override fun invoke() {
        when (flag) {
            0 -> {
                activity.splashJob = CoroutineScope(Dispatchers.IO).launch {
                    activity.startSplashJob()
                }
            }

            else -> {
                // isSplashShow makes later calls do nothing, so the events are not logged twice
                // and no second screen is opened.
                if (!activity.isSplashShow) {
                    activity.isSplashShow = true

                    Ad.logAdEvent("app_start")
                    AdmobTracker.eventTrackerLaunch(activity, activity.localClassName)

                    if (Ad.appFirstOpen) {
                        Ad.appFirstOpen = false
                        AdmobTracker.eventTrackerInstall(
                            activity, activity.localClassName
                        )
                        Ad.logAdEvent("app_first_open")
                        ActivityUtils.startActivity(VideoGuideActivity::class.java)
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    } else {
                        ActivityUtils.startActivity(MainActivity::class.java)
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }
                }
            }
        }
    }
}
