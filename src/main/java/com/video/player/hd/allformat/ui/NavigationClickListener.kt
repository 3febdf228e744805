/*
 * Click listener whose mode picks between closing AddPrivacyActivity and starting the guide's demo
 * download behind a loading dialog and an interstitial ad.
 */
package com.video.player.hd.allformat.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.showDialogSafely

/**
 * AddPrivacyActivity 返回与 VideoGuideDownloadActivity 开始下载的点击监听器
 */
class NavigationClickListener(private val activity: AppCompatActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (activity as AddPrivacyActivity).finish()
            }
            else -> {
                val activity1 = activity as VideoGuideDownloadActivity
                val progress = activity1.loadingProgress
                // Taps made while the loading dialog is showing do nothing, so they queue no extra
                // download.
                if (!progress.isVisible) {
                    progress.showDialogSafely(
                        activity1.supportFragmentManager,
                        "downloadManagerViewModel"
                    )
                    val DOWNLOAD_INTERSTITIAL_AD_ID = 1776878581177126912L

                    // The download is started by DownloadStarter mode 2 inside the first callback.
                    // The second callback is empty.
                    Ad.showInterAd(
                        activity1,
                        DOWNLOAD_INTERSTITIAL_AD_ID,
                        { DownloadStarter(activity1, 2).invoke() },
                        {}
                    )
                }

            }
        }
    }
}
