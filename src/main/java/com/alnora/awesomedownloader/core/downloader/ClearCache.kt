package com.alnora.awesomedownloader.core.downloader

import com.alnora.awesomedownloader.database.TaskInfo
import java.io.File

internal fun clearCache(taskInfo: TaskInfo) {
    // Same filePath/fileName path that download() writes to; nothing happens if absent.
    val file = File("${taskInfo.filePath}/${taskInfo.fileName}")
    if (file.exists()) {
        file.delete()
    }
}
