/*
 * Writes every field of a record back to storage exactly as it stands. Callers must set status,
 * isDownloading and isPaused on the entity before calling, since nothing here changes them.
 */
package com.video.player.hd.allformat.manger.download

import com.video.player.hd.allformat.data.db.EntityDownloadVideo

internal fun resumeDownloadUpdate(model: DownloadManagerViewModel, entityDownloadVideo: EntityDownloadVideo) {
    model.downloadVideoInterface.updateDownload(
        entityDownloadVideo.status,
        entityDownloadVideo.progress,
        entityDownloadVideo.currentDownloaded,
        entityDownloadVideo.totalDownloaded,
        entityDownloadVideo.downloadId,
        entityDownloadVideo.creatTime,
        entityDownloadVideo.url,
        entityDownloadVideo.filePath,
        entityDownloadVideo.fileName,
        entityDownloadVideo.isDownloading,
        entityDownloadVideo.isPaused

    )

}
