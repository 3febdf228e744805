/*
 * On the IO dispatcher, removes the entity's downloadId from the system download manager, then
 * passes the entity to downloadVideoInterface.update.
 */
package com.video.player.hd.allformat.manger.download

import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun DownloadManagerViewModel.deleteDownload(entityDownloadVideo: EntityDownloadVideo) {
    withContext(IO) {
        downloadManager.remove(entityDownloadVideo.downloadId)
        downloadVideoInterface.update(entityDownloadVideo)
    }
}
