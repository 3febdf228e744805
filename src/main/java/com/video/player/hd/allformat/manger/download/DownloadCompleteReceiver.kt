/*
 * Handles DownloadManager completion broadcasts for the view model. It reads the finished row by
 * id and, when the status is successful, drops the url from tasks and writes the final byte counts
 * through downloadVideoInterface. Whenever the query returns a cursor, it also removes the id from
 * taskMap. It then reloads the entity and posts it to errorLiveData and as a DOWNLOAD_REFRESH
 * message. Finally it calls release once tasks is empty.
 */
package com.video.player.hd.allformat.manger.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.manger.advertising.Ad

class DownloadCompleteReceiver(private val viewModel: DownloadManagerViewModel) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        val action = intent.action
        if (TextUtils.equals(action, DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // -1 is the default for a missing extra, and such broadcasts are ignored.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId != -1L) {
                Ad.logAdEvent("download_video_success")
                val taskMap = viewModel.taskMap
                val errorLiveData = viewModel.errorLiveData
                // This is null when taskMap has no entry for the id; in that case the success
                // write and the reload are skipped and only the cleanup runs.
                val downloadVideo: EntityDownloadVideo? = taskMap[downloadId]
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = viewModel.downloadManager.query(query)
                if (cursor != null) {
                    try {
                        // The return value is not checked. With an empty cursor the reads below
                        // throw, control goes to the catch, and then to finally.
                        cursor.moveToFirst()
                        val currentByte =
                            cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val totalByte =
                            cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        // This is an integer percentage, e.g. 512 of 2048 bytes gives 100*512/2048
                        // = 25. A total of 0 throws ArithmeticException, which the catch absorbs,
                        // so the update is skipped.
                        val progress = (100 * currentByte / totalByte).toInt()
                        val status =
                            cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                        // Only a successful status writes the final row, and isDownloading and
                        // isPaused are passed as false.
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            cursor.close()
                            if (downloadVideo != null) {
                                viewModel.tasks.remove(downloadVideo.url)
                                viewModel.downloadVideoInterface.updateDownload(
                                    status,
                                    progress,
                                    currentByte,
                                    totalByte,
                                    downloadId,
                                    downloadVideo.creatTime,
                                    downloadVideo.url,
                                    downloadVideo.filePath,
                                    downloadVideo.fileName,
                                    false,
                                    false
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // This runs whether or not the reads succeeded, so the id leaves taskMap
                        // even for failed or unreadable downloads.
                        cursor.close()
                        taskMap.remove(downloadId)
                        if (downloadVideo != null) {
                            // Observers receive the entity returned by findByIdAndUrl (keyed by
                            // downloadId, creatTime and filePath) rather than the taskMap copy.
                            val entity =
                                viewModel.downloadVideoInterface.findByIdAndUrl(
                                    downloadVideo.downloadId,
                                    downloadVideo.creatTime,
                                    downloadVideo.filePath
                                )
                            if (entity != null) {
                                errorLiveData.postValue(entity)
                                UiMessageUtils.getInstance().send(DownloadManagerViewModel.DOWNLOAD_REFRESH, entity)
                            }
                        }
                        // release runs only after the last entry has been removed from tasks.
                        if (viewModel.tasks.isEmpty()) {
                            viewModel.release()
                        }
                    }
                }
            }
        }
    }
}
