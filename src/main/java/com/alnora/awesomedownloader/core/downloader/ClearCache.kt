package com.alnora.awesomedownloader.core.downloader

import com.alnora.awesomedownloader.database.TaskInfo
import java.io.File

internal fun clearCache(taskInfo: TaskInfo) {
    // Same c/b path that download() writes to; nothing happens if absent.
    val file = File("${taskInfo.c}/${taskInfo.b}")
    if (file.exists()) {
        file.delete()
    }
}
