/*
 * On the IO dispatcher, deletes the file at the entity's filePath and passes the entity to
 * downloadVideoInterface.update. After a delay of 300 through runDelayed, it sends
 * DOWNLOAD_REFRESH to UiMessageUtils listeners.
 */
package com.video.player.hd.allformat.manger.download

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.runDelayed
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun DownloadManagerViewModel.deleteDownloadTask(entityDownloadVideo: EntityDownloadVideo) {
    withContext(IO) {
        FileUtils.delete(entityDownloadVideo.filePath)
        downloadVideoInterface.update(entityDownloadVideo)
        runDelayed(300) {
            UiMessageUtils.getInstance().send(DownloadManagerViewModel.DOWNLOAD_REFRESH)
        }
    }
}
