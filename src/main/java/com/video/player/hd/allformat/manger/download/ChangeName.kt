/*
 * Renames a downloaded video's file on disk and writes the new name and path back to the stored
 * download record. Its status and progress figures are kept unchanged.
 */
package com.video.player.hd.allformat.manger.download

import android.app.DownloadManager
import java.io.File
import com.blankj.utilcode.util.FileUtils
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.runDelayed

fun changeName(entityDownloadVideo: EntityDownloadVideo, newName: String, model: DownloadManagerViewModel) {

    val renamed = FileUtils.rename(
        entityDownloadVideo.filePath, newName
    )
    // FileUtils.rename keeps the file in its own folder, so the new path is that folder plus
    // newName. If the rename fails, the old path is kept but newName is still stored.
    val newPath = if (renamed) File(File(entityDownloadVideo.filePath).parentFile, newName).absolutePath
    else entityDownloadVideo.filePath
    model.downloadVideoInterface.updateDownload(
        entityDownloadVideo.status,
        entityDownloadVideo.progress,
        entityDownloadVideo.currentDownloaded,
        entityDownloadVideo.totalDownloaded,
        entityDownloadVideo.downloadId,
        entityDownloadVideo.creatTime,
        entityDownloadVideo.url,
        newPath,
        newName,
        entityDownloadVideo.status != DownloadManager.STATUS_SUCCESSFUL,
        entityDownloadVideo.status == DownloadManager.STATUS_PAUSED
    )
    runDelayed(300L) {
    }


}
