/*
 * Pauses a download by removing it from the system DownloadManager, marking the stored record
 * paused and queuing it in downloadList, which stopCheck later drains. Nothing happens when no
 * stored record matches.
 */
package com.video.player.hd.allformat.manger.download

import android.app.DownloadManager
import com.video.player.hd.allformat.data.db.EntityDownloadVideo

fun pauseDownload(
    model: DownloadManagerViewModel, entityDownloadVideo: EntityDownloadVideo
) {


    findDownloadVideo(model, entityDownloadVideo)?.let {
        model.downloadManager.remove(it.downloadId)
        it.isPaused = true
        it.isDownloading = true
        it.status = DownloadManager.STATUS_PAUSED
        pauseDownloadUpdate(model, it)
        model.downloadList.apply {
            add(it)
        }


    }


}
