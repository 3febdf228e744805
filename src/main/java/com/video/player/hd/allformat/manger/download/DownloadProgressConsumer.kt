/*
 * Rx progress handler for one download. Each Progress event looks up the entity by creatTime, url
 * and filePath and writes progress, currentSize and totalSize through updateProgress. Events are
 * dropped when no entity is found.
 */
package com.video.player.hd.allformat.manger.download

import com.tortero.http.progress.Progress
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import io.reactivex.rxjava3.functions.Consumer

class DownloadProgressConsumer(
    private val model: DownloadManagerViewModel,
     private val video: EntityDownloadVideo
) : Consumer<Progress> {
    override fun accept(t: com.tortero.http.progress.Progress) {
        Thread.currentThread().name
        t.totalSize
        val downloadVideo =
            model.downloadVideoInterface.findByDownloadId(video.creatTime, video.url, video.filePath)
        if (downloadVideo != null) {
            val creatTime = downloadVideo.creatTime
            val url = downloadVideo.url
            // The keys come from the found entity, not from the constructor's video.
            model.downloadVideoInterface.updateProgress(
                t.progress,
                t.currentSize, t.totalSize, url, downloadVideo.filePath, creatTime
            )
        }
    }
}
