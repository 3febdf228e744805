/*
 * Writes a record back to storage with its status forced to STATUS_PAUSED and both trailing flags
 * set true, whatever the record holds. Every other field is copied as is.
 */
package com.video.player.hd.allformat.manger.download

import android.app.DownloadManager
import com.video.player.hd.allformat.data.db.EntityDownloadVideo

fun pauseDownloadUpdate(model: DownloadManagerViewModel, entityDownloadVideo: EntityDownloadVideo) {
    model.downloadVideoInterface.updateDownload(
        DownloadManager.STATUS_PAUSED,
        entityDownloadVideo.progress,
        entityDownloadVideo.currentDownloaded,
        entityDownloadVideo.totalDownloaded,
        entityDownloadVideo.downloadId,
        entityDownloadVideo.creatTime,
        entityDownloadVideo.url,
        entityDownloadVideo.filePath,
        entityDownloadVideo.fileName,
        true,
        true
    )
}
