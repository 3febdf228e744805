/*
 * Removes the given download record through downloadVideoInterface.delete.
 */
package com.video.player.hd.allformat.manger.download

import com.video.player.hd.allformat.data.db.EntityDownloadVideo

suspend fun DownloadManagerViewModel.updataDownloadTask(downloadVideo: EntityDownloadVideo) {
    downloadVideoInterface.delete(downloadVideo)
}
