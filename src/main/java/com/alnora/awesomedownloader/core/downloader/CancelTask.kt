package com.alnora.awesomedownloader.core.downloader

import com.alnora.awesomedownloader.database.TaskInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.cancelTaskInScope(downloader: IDownloader, taskInfo: TaskInfo) {
    // A task matching the current one by a cancels this whole scope; any other is removed from the
    // queue and passed to a().a.
    if (downloader.currentTask != null && downloader.currentTask != null && taskInfo.a == downloader.currentTask!!.a) {
        this.cancel()
    } else {
        downloader.queue.remove(taskInfo)
        downloader.taskManager.a().a(taskInfo.a)
    }
}
