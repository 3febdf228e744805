/*
 * Handles callbacks for three screens, chosen by mode, with param cast to what that screen emits.
 * Mode 0 removes one history entry through the view model. Mode 1 redraws the AddPrivacyActivity
 * bottom bar and counter from the current selection. The last mode watches download progress and,
 * once it reaches 100, closes the loading dialog and moves to the completion screen.
 */
package com.video.player.hd.allformat.ui

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.data.db.EntityVideoHistory
import com.video.player.hd.allformat.dismissSafely

/**
 * 各 Activity 结果回调的便捷处理
 */
class ResultObserver(private val activity: AppCompatActivity, private val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                val item = param as EntityVideoHistory
                val activity1 = activity as HistoryListActivity
                val vm = activity1.slideshowViewModel
                vm.removeHistory(item)
            }
            1 -> {
                val selectedVideos = param as List<Any?>
                val activity1 = activity as AddPrivacyActivity
                val binding = activity1.bindings
                binding.run {
                    // An empty selection uses the unbg drawable and any selection uses the bg one.
                    // For example, 3 selected gives the bg drawable and the label "3 Selected".
                    bottomView.background = if (selectedVideos.isEmpty())
                        activity1.resources.getDrawable(R.drawable.speed_sp1_unbg)
                    else
                        activity1.resources.getDrawable(R.drawable.speed_sp1_bg)
                }

                binding.selectedNumber.text = "${selectedVideos.size} Selected"
            }
            else -> {
                val data = param as Pair<Boolean, EntityDownloadVideo?>
                val activity = activity as VideoGuideDownloadActivity
                // Both values of the Boolean lead to the same handling: only a non-null entity
                // with progress of at least 100 triggers the move, and lower progress leaves the
                // screen as it is.
                if (data.first) {
                    val second = data.second
                    if (second != null && second.progress >= 100) {
                        // The dialog is dismissed before the completion screen starts, then this
                        // activity finishes without a transition animation.
                        activity.loadingProgress?.dismissSafely()
                        ActivityUtils.startActivity(VideoGuideDownloadCompleteActivity::class.java)
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }
                } else {
                    val second = data.second
                    if (second != null && second.progress >= 100) {
                        activity.loadingProgress?.dismissSafely()
                        ActivityUtils.startActivity(VideoGuideDownloadCompleteActivity::class.java)
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }
                }

            }
        }
    }
}
