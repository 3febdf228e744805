/*
 * Rx success handler for one download, given the finished File. It finds the entity by creatTime,
 * url and filePath and sets STATUS_SUCCESSFUL through updateState with both flags false. After a
 * delay of 300, it runs DownloadResultAction with the retry flag, the entity and 0.
 */
package com.video.player.hd.allformat.manger.download

import android.app.DownloadManager
import com.video.player.hd.allformat.runDelayed
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class DownloadSuccessConsumer(
    private val model: DownloadManagerViewModel,
    private val video: EntityDownloadVideo,
    private val retry: Boolean,
) :
    Consumer<File> {
    override fun accept(file: File) {
        Thread.currentThread().name
        file.absolutePath
        val downloadVideo =
            model.downloadVideoInterface.findByDownloadId(video.creatTime, video.url, video.filePath)
        if (downloadVideo != null) {
            val creatTime: Long = downloadVideo.creatTime
            val url = downloadVideo.url
            model.downloadVideoInterface.updateState(
                false,
                false,
                DownloadManager.STATUS_SUCCESSFUL,
                url,
                downloadVideo.filePath,
                creatTime
            )
        }
        // This is scheduled even when no entity was found, in which case a null entity is passed.
        runDelayed(
            300,
            DownloadResultAction(model, retry, downloadVideo, 0)
        )

    }
}
