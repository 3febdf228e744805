package com.alnora.awesomedownloader.core

import android.content.Context
import com.alnora.awesomedownloader.core.controller.DownloadController
import com.alnora.awesomedownloader.core.controller.WorkState
import com.alnora.awesomedownloader.core.downloader.IDownloader
import com.alnora.awesomedownloader.core.downloader.ProgressListener
import com.alnora.awesomedownloader.core.downloader.cancelTaskInScope
import com.alnora.awesomedownloader.core.downloader.clearCache
import com.alnora.awesomedownloader.core.downloader.enqueueTask
import com.alnora.awesomedownloader.core.downloader.resumeAndStart
import com.alnora.awesomedownloader.database.DownloadTaskManager
import com.alnora.awesomedownloader.database.TaskInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Entry point of the downloader: one queue worked through in order, each task resumable with an
 * HTTP Range request. Call [init] once before the rest.
 */
object AwesomeDownloader {
    val onDownloadProgressListener = ArrayList<(Long) -> Unit>()
    val onDownloadFinishedListener = ArrayList<(String, String) -> Unit>()
    val onDownloadStopListener = ArrayList<(Long, Long) -> Unit>()
    val onErrorListener = ArrayList<(Exception) -> Unit>()

    private lateinit var downloader: IDownloader

    fun init(context: Context): AwesomeDownloader {
        downloader = Downloader(context.applicationContext)
        return this
    }

    /** Queues [url] to be saved as [filePath]/[fileName]; starts at once when nothing is running. */
    fun enqueue(url: String, filePath: String, fileName: String) {
        downloader.scope.launch { downloader.enqueueTask(fileName, filePath, url) }
    }

    /** Stops the running download; its bytes so far are kept for [resumeAndStart]. */
    fun stop() {
        synchronized(downloader.controller) { downloader.controller.state = WorkState.STOP }
    }

    /** Requeues every unfinished task from the database and continues downloading. */
    fun resumeAndStart() {
        downloader.scope.launch { downloader.resumeAndStart() }
    }

    fun cancel(taskInfo: TaskInfo) {
        CoroutineScope(Dispatchers.IO).launch { cancelTaskInScope(downloader, taskInfo) }
    }

    fun cancel() = downloader.cancel()

    fun cancelAll() = downloader.cancelAll()

    private class Downloader(override val context: Context) : IDownloader {
        override val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        override val taskManager = DownloadTaskManager(context)
        override val queue: Queue<TaskInfo> = ConcurrentLinkedQueue()
        override val tasks: Array<TaskInfo> get() = queue.toTypedArray()
        override val controller = DownloadController()
        override val httpClient = OkHttpClient()
        @Volatile
        override var currentTask: TaskInfo? = null

        init {
            controller.listener = ProgressListener(this)
        }

        override fun cancelTask(task: TaskInfo) = clearCache(task)

        override suspend fun loadTasks(): List<TaskInfo> = taskManager.taskInfoDao().getUnfinishedTasks()
    }
}
