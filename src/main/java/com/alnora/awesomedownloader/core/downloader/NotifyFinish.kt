package com.alnora.awesomedownloader.core.downloader

import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.alnora.awesomedownloader.database.TaskInfo

internal fun notifyFinish(task: TaskInfo?) {
    // A null task, filePath or fileName reaches listeners as the string "null".
    AwesomeDownloader.onDownloadFinishedListener.forEach { it.invoke(task?.filePath?:"null",task?.fileName?:"null") }
}
