package com.alnora.awesomedownloader.tool

import com.alnora.awesomedownloader.core.controller.WorkState
import com.alnora.awesomedownloader.core.downloader.IDownloader
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

/**
 * Copies [responseBody] into [file] (appended when resuming), telling the controller's listener the
 * bytes written so far after each chunk. Stops early, reporting onStop, once the controller's
 * state turns to STOP.
 */
fun IDownloader.writeToFile(responseBody: ResponseBody, file: File, append: Boolean) {
    file.parentFile?.mkdirs()
    val totalBytes = responseBody.contentLength()
    var downloadBytes = 0L
    responseBody.byteStream().use { input ->
        FileOutputStream(file, append).use { output ->
            val buffer = ByteArray(8 * 1024)
            while (true) {
                if (synchronized(controller) { controller.state } == WorkState.STOP) {
                    controller.listener?.onStop(downloadBytes, totalBytes)
                    return
                }
                val read = input.read(buffer)
                if (read == -1) break
                output.write(buffer, 0, read)
                downloadBytes += read
                controller.listener?.onProgressChange(downloadBytes, totalBytes)
            }
        }
    }
}
