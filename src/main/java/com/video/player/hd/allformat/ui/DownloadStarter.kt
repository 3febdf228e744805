/*
 * Runs one of three actions on the given activity, chosen by mode: closing HotSplashActivity
 * without an exit animation, reading MainActivity's is_download_page extra, or queuing the guide's
 * demo video download. Only mode 1 returns a real value, a Boolean. The other modes return Unit,
 * so callers must cast the result according to the mode they built.
 */
package com.video.player.hd.allformat.ui

import androidx.appcompat.app.AppCompatActivity
import com.alnora.awesomedownloader.tool.PathSelector
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.manger.ApiUrl
import com.video.player.hd.allformat.manger.VideoTitleFetcher
import kotlin.jvm.functions.Function0

class DownloadStarter(private val activity: AppCompatActivity, private val mode: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val activity = activity as HotSplashActivity
                // overridePendingTransition(0, 0) right after finish suppresses the closing
                // animation.
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }

            1 -> {
                return (activity as MainActivity).intent.getBooleanExtra(
                    "is_download_page",
                    false
                )
            }

            else -> {
                // The demo video comes from the app's own server (its address is a setting, ApiUrl).
                val url = ApiUrl.baseUrl + "/ac425ef1c93d38a6431d0a57c5b7d1cf/66b4830292587d29b953f40f-h264-640x360.mp4"
                // The same fetched size is passed in two argument positions of EntityDownloadVideo
                // below.
                val fileSize = VideoTitleFetcher.fetchFileSize(url)
                val rxHttp = com.video.player.hd.allformat.VideoApplication.Companion.rxHttp
                val vm = com.video.player.hd.allformat.VideoApplication.Companion.application
                val context = vm.applicationContext
                // The timestamp keeps each saved file name distinct. It is read separately from
                // currentTimeMillis below, so the two values can differ by a few milliseconds.
                val filePath = "${PathSelector(context).getDownloadPath()}/Video_${System.currentTimeMillis()}_41127-427876264_medium.mp4"
                val currentTimeMillis = System.currentTimeMillis()
                val entityDownloadVideo = EntityDownloadVideo(url, filePath, "41127-427876264_medium.mp4.mp4", currentTimeMillis, fileSize, true, fileSize)
                val activity = activity as VideoGuideDownloadActivity
                val downloadManagerViewModel = activity.downloadManagerViewModel
                // A single-entry list is handed to the activity's download manager view model.
                downloadManagerViewModel.download(listOf(entityDownloadVideo), false)
            }
        }
        return Unit
    }
}
