/*
 * Runs queued tasks one at a time: download() polls the queue into currentTask, fetches it with a
 * Range request and calls itself until the queue is empty. The controller object is the lock for
 * currentTask and controller.state. cancel() and cancelAll() set that state to STOP and remove
 * cancelled tasks from both the database and the queue.
 */
package com.alnora.awesomedownloader.core.downloader

import android.content.Context
import com.alnora.awesomedownloader.core.controller.DownloadController
import com.alnora.awesomedownloader.core.controller.WorkState
import com.alnora.awesomedownloader.database.DownloadTaskManager
import com.alnora.awesomedownloader.database.TaskInfo
import com.alnora.awesomedownloader.tool.writeToFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.Queue

interface IDownloader {
    val scope: CoroutineScope

    val context: Context

    val taskManager: DownloadTaskManager
    val tasks: Array<TaskInfo>

    val queue: Queue<TaskInfo>

    val controller: DownloadController

    val httpClient: OkHttpClient

    var currentTask: TaskInfo?

    // ✅ 释放任务
    fun cancelTask(task: TaskInfo)

    // ✅ 停止当前下载
    fun cancel() {
        // The state is set and currentTask is read under one lock, so the task captured is the one
        // current when STOP was set.
        val task = synchronized(controller){
            controller.state = WorkState.STOP
            currentTask
        }
        if (task != null) {
            scope.launch(Dispatchers.IO) {
                cancelTask(task)
                taskManager.taskInfoDao().deleteById(task.id)
                queue.remove(task)
                synchronized(controller) {
                    // Identity check: if download() has already moved on to another task, that
                    // newer task stays current.
                    if (currentTask === task) currentTask = null
                }
            }
        }
    }

    // ✅ 停止全部
    fun cancelAll() {
        synchronized(controller){
            controller.state = WorkState.STOP
        }
        scope.launch(Dispatchers.IO) {
            tasks
            taskManager.taskInfoDao().deleteIncompleteTasks()
            val task = this@IDownloader.queue.iterator()
            while (task.hasNext()) {
                cancelTask(task.next())
            }
            this@IDownloader.queue.clear()
            currentTask = null
        }
    }

    suspend fun loadTasks(): List<TaskInfo>

    suspend fun download() {
        synchronized(controller) {
            // poll() returns null on an empty queue, and the null check below then ends the
            // recursion.
            currentTask = queue.poll()
            controller.state = WorkState.RUNNING
        }
        withContext(Dispatchers.IO) {
            if (currentTask == null) {
                return@withContext
            }
            val taskInfo = currentTask!!
            val request = Request.Builder()
                .url(taskInfo.url!!)
                .addHeader("Range", "bytes=${taskInfo.downloadedBytes}-")
                .build()
            val response = httpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                download()
                return@withContext
            }
            writeToFile(
                responseBody = response.body!!,
                file = File(taskInfo.filePath, taskInfo.fileName!!),
                append = taskInfo.status == 1 && response.code == 206
            )
            download()
        }
    }
}
