/*
 * On the IO dispatcher, applies a DownloadState snapshot to the entity held in taskMap and writes
 * the same values through downloadVideoInterface.updateDownload. It returns that entity, or null.
 */
package com.video.player.hd.allformat.manger.download

import android.app.DownloadManager
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun DownloadManagerViewModel.updateDownloadItem(
    downloadState: DownloadManagerViewModel.DownloadState
): EntityDownloadVideo? {
    return withContext(IO) {
        // A snapshot whose query failed yields null without touching taskMap or
        // downloadVideoInterface.
        if (downloadState.isSuccess) {
            // This is null when the id is not in taskMap; the apply block is then skipped and null
            // is returned.
            val task: EntityDownloadVideo? = taskMap[downloadState.id]
            task?.apply {
                this.status = downloadState.status
                this.progress = downloadState.progress
                this.currentDownloaded = downloadState.currentByte
                this.totalDownloaded = downloadState.totalByte
                this.downloadId = downloadState.id
                this.size = downloadState.totalByte
                // Any status other than successful counts as downloading, including paused or
                // failed. Paused additionally sets isPaused.
                this.isDownloading = downloadState.status != DownloadManager.STATUS_SUCCESSFUL
                this.isPaused = downloadState.status == DownloadManager.STATUS_PAUSED
                downloadState.status
                // The two flags are computed the same way as above, so the written row matches the
                // in-memory entity.
                downloadVideoInterface.updateDownload(
                    downloadState.status,
                    downloadState.progress,
                    downloadState.currentByte,
                    downloadState.totalByte,
                    downloadState.id,
                    creatTime,
                    url,
                    filePath,
                    fileName,
                    downloadState.status != DownloadManager.STATUS_SUCCESSFUL,
                    downloadState.status == DownloadManager.STATUS_PAUSED
                )
            }
            task
        } else {
            return@withContext null
        }
    }
}
