package com.alnora.awesomedownloader.tool

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Picks the folder downloads are written to: the app's external Download folder, or the app's
 * internal files/Download when no external storage is mounted. The folder is created if missing.
 */
class PathSelector(private val context: Context) {
    fun getDownloadPath(): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        return dir.absolutePath
    }
}
