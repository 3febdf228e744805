/*
 * Starts a batch of downloads. It replaces tasks with the batch's URLs, then handles each entity
 * in turn: it deletes the old file, enqueues a request, stores the new id and maps it in taskMap.
 * It then deletes or inserts the stored record and appends the entity to videosLiveData.
 * Monitoring starts once, after the loop.
 */
package com.video.player.hd.allformat.manger.download

import com.blankj.utilcode.util.FileUtils
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun DownloadManagerViewModel.startDownload(
    scope: CoroutineScope,
    entityDownloadVideos: List<EntityDownloadVideo>
) {
    // tasks is replaced, not extended, so URLs from an earlier batch are dropped.
    tasks = scope.async {
        entityDownloadVideos.map { it.url }.toMutableList()
    }.await()
    entityDownloadVideos.forEach { entityDownloadVideo: EntityDownloadVideo ->
        val downloadRequest = createDownloadRequest(entityDownloadVideo.url, entityDownloadVideo.fileName)
        FileUtils.delete(entityDownloadVideo.filePath)
        val downloadId = downloadManager.enqueue(downloadRequest)
        entityDownloadVideo.downloadId = downloadId
        entityDownloadVideo.isDownloading = true
        taskMap[downloadId] = entityDownloadVideo
        downloadVideoInterface.findByIdAndUrl(downloadId, entityDownloadVideo.creatTime, entityDownloadVideo.filePath)?.let {
            downloadVideoInterface.delete(entityDownloadVideo)
        } ?: run {
            downloadVideoInterface.insert(entityDownloadVideo)
        }
        // Setting value directly requires running on the main thread.
        videosLiveData.value = videosLiveData.value?.plus(entityDownloadVideo) ?: listOf(entityDownloadVideo)
    }
    if (!isRunning) {
        isRunning = true
        startMonitoring()
    }
}
