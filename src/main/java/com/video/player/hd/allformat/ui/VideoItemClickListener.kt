/*
 * Opens the player screen for a tapped video in the privacy list. The video is passed as JSON in
 * the intent.
 */
package com.video.player.hd.allformat.ui

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.data.db.EntityVideo

class VideoItemClickListener(private val activity: PrivacyActivity) : BaseQuickAdapter.OnItemClickListener<EntityVideo> {
    override fun onClick(adapter: BaseQuickAdapter<EntityVideo, *>, view: View, position: Int) {
        val video = adapter.getItem(position)
        // If getItem returns null for the position, nothing is launched.
        video?.let {
            activity.startActivity(
                Intent(
                    activity,
                    PlayVideoVideoActivity2::class.java
                ).apply {
                    // The player screen must read the "EntityVideo" extra and parse this JSON back
                    // into an EntityVideo.
                    putExtra("EntityVideo", GsonUtils.toJson(it))
                })
        }
    }
}
