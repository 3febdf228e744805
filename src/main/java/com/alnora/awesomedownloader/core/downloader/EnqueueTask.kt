/*
 * Saves a new task row, queues the task and starts downloading if nothing is running. Any
 * exception in these steps is passed to every error listener on the Main dispatcher.
 */
package com.alnora.awesomedownloader.core.downloader

import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.alnora.awesomedownloader.database.TaskInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IDownloader.enqueueTask(
    fileName: String,
    filePath: String,
    url: String
) {
    try {
        // The id is the current time in milliseconds, so two tasks created in the same millisecond
        // get the same id.
        val taskInfo = TaskInfo(
            System.currentTimeMillis(),
            fileName,
            filePath,
            url,
            0,
            0,
            0,
        )
        taskManager.taskInfoDao().insert(taskInfo)
        queue.offer(taskInfo)
        // Only an idle downloader starts here; otherwise the running download() loop polls this
        // task later.
        if (currentTask == null) {
            download()
        }
    } catch (e: Exception) {
        e.localizedMessage
        withContext(Dispatchers.Main) {
            for (listener in AwesomeDownloader.onErrorListener) {
                listener.invoke(e)
            }
        }
    }
}
