package com.alnora.awesomedownloader.tool

import android.content.Context
import android.media.MediaScannerConnection
import com.alnora.awesomedownloader.database.TaskInfo
import java.io.File

object MediaStoreHelper {
    /** Has the media scanner add a finished download to MediaStore so galleries and players list it. */
    fun addToMediaStore(taskInfo: TaskInfo, context: Context) {
        val file = File(taskInfo.filePath, taskInfo.fileName ?: "")
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
