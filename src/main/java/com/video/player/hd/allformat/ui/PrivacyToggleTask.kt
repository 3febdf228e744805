/*
 * Runs as a callback that moves one video out of the private list.
 */
package com.video.player.hd.allformat.ui

import com.video.player.hd.allformat.data.db.EntityVideo

class PrivacyToggleTask(
    private val activity: PrivacyActivity,
    private val video: EntityVideo
) : () -> Unit {
    override fun invoke() {
        // A single-item list is passed, and false sets the video's privacy flag off.
        activity.slideshowViewModel.changeVideoPrivacy(arrayListOf(video), false)

    }
}
