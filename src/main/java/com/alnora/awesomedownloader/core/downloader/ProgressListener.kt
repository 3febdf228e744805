/*
 * Turns byte counts from a running transfer into task state. Progress callbacks fire once for each
 * new whole percentage. Reaching 100 marks the current task complete, saves it and adds it to the
 * media store. A stop saves the partial counts so that a later download() can resume. Database and
 * media-store work runs on IO and listener callbacks run on Main, all launched in the downloader's
 * scope.
 */
package com.alnora.awesomedownloader.core.downloader

import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.alnora.awesomedownloader.core.listener.IDownloadListener
import com.alnora.awesomedownloader.tool.MediaStoreHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgressListener(val downloader: IDownloader) : IDownloadListener {

    // ✅ 上次回调的下载百分比
    var lastPercent: Long = 0

    /**
     * downloadBytes counts only this run, so the stored downloadedBytes is added to it. A fresh
     * task (status 0) divides by this response's totalBytes, and a resumed one divides by the
     * stored total. For example, 400 stored plus 100 new over a stored 1000 gives 50.
     */
    override fun onProgressChange(downloadBytes: Long, totalBytes: Long) {
        // 当前百分比
        val percent = ((downloader.currentTask!!.downloadedBytes + downloadBytes) * 100 /
                (if (downloader.currentTask!!.status == 0) totalBytes else downloader.currentTask!!.totalBytes))

        when {
            // ✅ 情况1：下载未完成 且 百分比变化了 -> 更新进度
            percent != lastPercent && percent < 100 -> {
                // ✅ 记录本次进度，避免重复回调
                lastPercent = percent
                downloader.scope.launch(Dispatchers.Main) { notifyProgress(this@ProgressListener) }
            }

            // ✅ 情况2：百分比刚好首次达到 100% -> 视为下载完成
            percent != lastPercent && percent == 100L -> {
                val currentTask = downloader.currentTask
                // ✅ 更新任务的文件大小和状态，并保存到数据库
                if (currentTask != null) {
                    // Only a task still at status 0 takes totalBytes as its total; downloadedBytes
                    // then accumulates this run's bytes and status becomes 2.
                    if (currentTask.status == 0) {
                        currentTask.totalBytes = totalBytes
                    }
                    currentTask.downloadedBytes = currentTask.downloadedBytes + downloadBytes
                    currentTask.status = 2
                    downloader.scope.launch(Dispatchers.IO) {
                        downloader.taskManager.taskInfoDao().insert(currentTask)
                        try {
                            // A media-store failure goes to the error listeners on the IO
                            // dispatcher, after the database row is already saved.
                            MediaStoreHelper.addToMediaStore(currentTask, downloader.context)
                        } catch (e: Exception) {
                            e.message
                            for (listener in AwesomeDownloader.onErrorListener) {
                                listener.invoke(e)
                            }
                        }
                    }
                }
                // This is launched outside the null check, so finish listeners are notified
                // whether or not a task was saved.
                downloader.scope.launch(Dispatchers.Main) { notifyFinish(currentTask) }
            }

            else -> {
                // ✅ 其他情况：百分比未变化，或已经完成，不做处理
                // 比如进度一直是 50%（没变化），不重复回调
            }
        }
    }

    /**
     * Adds this run's bytes to downloadedBytes; only a task at status 0 records totalBytes and moves
     * to status 1, which makes the next download() append.
     */
    override fun onStop(downloadBytes: Long, totalBytes: Long) {
        val currentTask = downloader.currentTask
        //如果检测到任务被停止,更新此任务的文件大小和状态
        if (currentTask != null) {
            currentTask.downloadedBytes = currentTask.downloadedBytes + downloadBytes
            if (currentTask.status == 0) {
                currentTask.totalBytes = totalBytes
                currentTask.status = 1
            }
            downloader.scope.launch(Dispatchers.IO) {
                downloader.taskManager.taskInfoDao().update(currentTask)
            }
        }
        // Stop listeners run on the Main dispatcher.
        downloader.scope.launch(Dispatchers.Main) {
            for (listener in AwesomeDownloader.onDownloadStopListener) {
                listener.invoke(downloadBytes, totalBytes)
            }
        }
    }
}
