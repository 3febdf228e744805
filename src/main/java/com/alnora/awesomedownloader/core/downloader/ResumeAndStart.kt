/*
 * Replaces the queue with the tasks from loadTasks, marks the controller running and starts
 * download(). When nothing is loaded, nothing changes.
 */
package com.alnora.awesomedownloader.core.downloader

import com.alnora.awesomedownloader.core.controller.WorkState

internal suspend fun IDownloader.resumeAndStart() {
    val tasks = loadTasks()
    if (tasks.isNotEmpty()) {
        queue.clear()
        queue.addAll(tasks)
        synchronized(controller) {
            controller.state = WorkState.RUNNING
        }
        download()
    }
}
