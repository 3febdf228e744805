/*
 * Shows a "more" menu for a video row in the privacy list when a child view of that row is
 * clicked. The menu is given the video's display name, a ListUpdateHandler with code 3, and a
 * PrivacyToggleTask for that video. It is placed next to the clicked view.
 */
package com.video.player.hd.allformat.ui

import android.view.Gravity
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.widget.VideoMoreMenu
import razerdp.basepopup.BasePopupWindow

class VideoMoreMenuClickListener(
    private val activity: PrivacyActivity
) : BaseQuickAdapter.OnItemChildClickListener<EntityVideo> {
    override fun onItemClick(adapter: BaseQuickAdapter<EntityVideo, *>, view: View, position: Int) {
        // A null item means no menu is shown.
        adapter.getItem(position)?.let { video ->
            VideoMoreMenu(
                activity,
                video.showName,
                ListUpdateHandler(activity, video, 3),
                PrivacyToggleTask(activity, video)
            ).apply {
                // Gravity is set inside apply, before showPopupWindow(view) receives the anchor.
                setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE)
                // START or TOP, combined with the anchor-relative gravity modes, aligns the
                // popup's top-start to the anchor's side.
                setPopupGravity(Gravity.START or Gravity.TOP)
            }.also { it.showPopupWindow(view) }
        }
    }
}
