package com.alnora.awesomedownloader.core.downloader

import com.alnora.awesomedownloader.database.TaskInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.cancelTaskInScope(downloader: IDownloader, taskInfo: TaskInfo) {
    // A task matching the current one by id cancels this whole scope; any other is removed from the
    // queue and its row deleted.
    if (downloader.currentTask != null && downloader.currentTask != null && taskInfo.id == downloader.currentTask!!.id) {
        this.cancel()
    } else {
        downloader.queue.remove(taskInfo)
        downloader.taskManager.taskInfoDao().deleteById(taskInfo.id)
    }
}
