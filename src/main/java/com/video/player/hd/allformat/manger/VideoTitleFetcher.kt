package com.video.player.hd.allformat.manger

import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Asks the server how big a video is before it is downloaded.
 */
object VideoTitleFetcher {
    private val client = OkHttpClient.Builder().callTimeout(5, TimeUnit.SECONDS).build()

    /**
     * The Content-Length a HEAD request for [url] answers, 0 when unknown. The request runs on its
     * own thread and is waited for; on the main thread nothing is asked and the size stays unknown
     * (0), as waiting there would freeze the screen. The download's progress fills the size in.
     */
    fun fetchFileSize(url: String): Long {
        var size = 0L
        if (Looper.myLooper() == Looper.getMainLooper()) return size
        thread {
            try {
                client.newCall(Request.Builder().url(url).head().build()).execute().use {
                    size = it.header("Content-Length")?.toLongOrNull() ?: 0L
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.join()
        return size
    }
}
