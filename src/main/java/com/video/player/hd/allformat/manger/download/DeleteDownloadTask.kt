package com.video.player.hd.allformat.manger.download

import com.blankj.utilcode.util.FileUtils
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.runDelayed
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun DownloadManagerViewModel.deleteDownloadTask(entityDownloadVideo: EntityDownloadVideo) {
    // Runs on IO; the refresh event goes through runDelayed(300) after the store update has been
    // issued.
    withContext(IO) {
        FileUtils.a(entityDownloadVideo.filePath)
        downloadVideoStore.update(entityDownloadVideo)
        runDelayed(300) {
            RxBus.getInstance().send(RxConstants.EVENT_REFRESH_DOWNLOAD)
        }
    }
}
