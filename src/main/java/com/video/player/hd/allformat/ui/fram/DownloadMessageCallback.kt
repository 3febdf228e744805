/*
 * Reloads the fragment's download tasks for its current tab whenever any UI message arrives,
 * whatever that message contains.
 */
package com.video.player.hd.allformat.ui.fram

import com.blankj.utilcode.util.UiMessageUtils

class DownloadMessageCallback(
    val fragment: DonwloadFragment
): UiMessageUtils.UiMessageCallback {

    override fun handleMessage(it: UiMessageUtils.UiMessage) {
        fragment.downloadManagerViewModel.loadDownloadTasks(fragment.isDownloadingTab)
    }

}
