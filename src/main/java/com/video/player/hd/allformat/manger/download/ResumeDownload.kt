/*
 * Resumes one stored download. It reloads the matching record, marks it as downloading with status
 * 2, adds its URL to tasks and writes that state through resumeDownloadUpdate. A block on the IO
 * dispatcher then deletes the old file, enqueues a new request and maps the new id to the entity.
 * It appends the entity to videosLiveData and starts monitoring if it is not already running.
 */
package com.video.player.hd.allformat.manger.download

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun DownloadManagerViewModel.resumeDownload(
    scope: CoroutineScope,
    entityDownloadVideo: EntityDownloadVideo
) {
    val video = scope.async {
        downloadVideoInterface.findByIdAndUrl(
            entityDownloadVideo.downloadId, entityDownloadVideo.creatTime, entityDownloadVideo.filePath
        )
    }.await() ?: return
    video.isPaused = false
    video.isDownloading = true
    video.status = 2
    tasks.add(video.url)
    scope.async { resumeDownloadUpdate(this@resumeDownload, video) }.await()
    // The function does not wait for this launched block, so it can return before the new request
    // is enqueued.
    viewModelScope.launch(Dispatchers.IO) {
        val downloadRequest = createDownloadRequest(entityDownloadVideo.url, entityDownloadVideo.fileName)
        FileUtils.delete(entityDownloadVideo.filePath)
        val downloadId = downloadManager.enqueue(downloadRequest)
        // The entity takes the new id, as in startDownload, so polling asks for the new job.
        entityDownloadVideo.downloadId = downloadId
        taskMap[downloadId] = entityDownloadVideo
        // Only an already stored record is touched here; nothing is inserted
        downloadVideoInterface.findByIdAndUrl(downloadId, entityDownloadVideo.creatTime, entityDownloadVideo.filePath)?.let {
            downloadVideoInterface.delete(entityDownloadVideo)
        }
        // postValue is used because this runs off the main thread, unlike the direct assignment in
        // startDownload.
        videosLiveData.postValue(videosLiveData.value?.plus(entityDownloadVideo) ?: listOf(entityDownloadVideo))
        if (!isRunning) {
            isRunning = true
            startMonitoring()
        }
    }
}
