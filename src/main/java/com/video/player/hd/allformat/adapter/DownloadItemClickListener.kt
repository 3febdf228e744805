/*
 * Dispatches a click on one download-list row by mode. Mode 0 stops that row's progress
 * subscription, passes the video to the download view model's action handler, then runs o(22)
 * after 300 ms. Mode 1 opens a centered confirmation dialog that stops the subscription and
 * deletes the task only once confirmed. Any other mode logs an ad event and opens a menu next to
 * the clicked view, wired to RenameVideoAction and DownloadActionFunction. The constructor
 * arguments must match the mode: modes 0 and 1 need a DownloadingAdapter and a LambdaObserver
 * payload, other modes a DownloadAdapter and an EntityDownloadVideo payload, or the casts throw
 * ClassCastException.
 */
package com.video.player.hd.allformat.adapter

import android.view.Gravity
import android.view.View
import androidx.activity.o
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.runDelayed
import com.video.player.hd.allformat.widget.DownloadDeleteDialog
import com.video.player.hd.allformat.widget.VideoMoreMenu
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import razerdp.basepopup.BasePopupWindow

class DownloadItemClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val payload: Any,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val adapter = adapter as DownloadingAdapter
                // A position with no item returns before anything is disposed, so the click does
                // nothing.
                val video = adapter.getItem(position) ?: return
                (payload as LambdaObserver<*>).dispose()
                adapter.downloadManagerViewModel.handleDownloadAction(video)
                runDelayed(300) { o(22).invoke() }
            }

            1 -> {
                val adapter = adapter as DownloadingAdapter
                val video = adapter.getItem(position) ?: return
                val window: BasePopupWindow = DownloadDeleteDialog(adapter.context) {
                    // Progress into this row stops before its entry is removed.
                    (payload as LambdaObserver<*>).dispose()
                    adapter.downloadManagerViewModel.deleteDownloadTask(video)
                }
                window.setPopupGravity(Gravity.CENTER)
                window.showPopupWindow()
            }

            else -> {
                // The menu needs an anchor view, so a null view throws here.
                val anchor = v!!
                val adapter = adapter as DownloadAdapter
                Ad.logAdEvent("video_click_edit")
                val video = payload as EntityDownloadVideo
                val window: BasePopupWindow = VideoMoreMenu(
                    adapter.context,
                    video.fileName,
                    RenameVideoAction(adapter, video, position),
                    { DownloadActionFunction(adapter, video, position, 0).invoke() }
                )
                // The popup is placed relative to the clicked view and aligned to its side; the
                // gravity below then puts it above and toward the start edge.
                window.setPopupGravityMode(
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                    BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE
                )
                window.setPopupGravity(Gravity.TOP or Gravity.START)
                window.showPopupWindow(anchor)
            }
        }
    }
}
