/*
 * Rx error handler for one download. It looks up the entity by creatTime, url and filePath and
 * marks it STATUS_FAILED through updateState. After a delay of 300, it runs DownloadResultAction
 * with the retry flag, the found entity and 1.
 */
package com.video.player.hd.allformat.manger.download

import android.app.DownloadManager
import com.video.player.hd.allformat.runDelayed
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import io.reactivex.rxjava3.functions.Consumer

class DownloadErrorConsumer(
    private val model: DownloadManagerViewModel,
    private val video: EntityDownloadVideo,
    private val retry: Boolean
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.message
        // task may be null; in that case no state is written, but DownloadResultAction is still
        // scheduled with a null entity.
        val task = model.downloadVideoInterface.findByDownloadId(
            video.creatTime, video.url, video.filePath
        )
        if (task != null) {
            val creatTime: Long = task.creatTime
            val url = task.url
            model.downloadVideoInterface.updateState(
                true,
                false,
                DownloadManager.STATUS_FAILED,
                url,
                task.filePath,
                creatTime
            )
        }
        runDelayed(
            300,
            DownloadResultAction(model, retry, task, 1)
        )

    }
}
