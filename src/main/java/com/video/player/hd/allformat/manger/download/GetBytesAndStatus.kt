/*
 * Reads one download's state from the system DownloadManager, copies it onto the matching stored
 * record, then clears the pending pause queue through stopCheck. Once that queue is empty, it
 * re-reads the record from storage and publishes it, or null, to errorLiveData and as a
 * DOWNLOAD_REFRESH message. It then releases the model when no tasks remain.
 */
package com.video.player.hd.allformat.manger.download

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.util.Log
import com.blankj.utilcode.util.UiMessageUtils
import com.video.player.hd.allformat.data.db.EntityDownloadVideo

/**
 * Silences the lint check that warns getColumnIndex may return -1 for a missing column.
 */
@SuppressLint("Range")
internal fun getBytesAndStatus(model: DownloadManagerViewModel,vararg downloadIds: Long) {
    val downloadQuery = DownloadManager.Query().setFilterById(*downloadIds)
    var entityDownloadVideo: EntityDownloadVideo? = null
    model.downloadManager.query(downloadQuery)?.use { cursor ->
        if (cursor.moveToFirst()) {

            val bytesDownloadedSoFar: Long =
                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))

            val statusInt = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))

            // The record is keyed here by the row's id, last-modified timestamp and local file
            // name. It is found only when those equal the stored downloadId, creatTime and
            // filePath.
            entityDownloadVideo = model.downloadVideoInterface.findByIdAndUrl(
                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)),
                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP)),
                cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME))
            )?.apply {
                this.progress = bytesDownloadedSoFar.toInt()
                this.currentDownloaded = bytesDownloadedSoFar
                this.totalDownloaded = bytesDownloadedSoFar
                this.isPaused = statusInt == DownloadManager.STATUS_PAUSED
                this.isDownloading = false
                this.status = statusInt
            }
        }
    }
    // stopCheck runs whether or not a record was found. A false result skips both publishing and
    // release.
    val stopList: Boolean = stopCheck(model)
    if (stopList) {
        // Re-read the stored entry and publish it, or publish null when there is none
        entityDownloadVideo?.let { video ->
            model.downloadVideoInterface.findByIdAndUrl(video.downloadId, video.creatTime, video.filePath).also { stored ->
                if (stored != null) {
                    model.errorLiveData.postValue(stored)
                    UiMessageUtils.getInstance().send(DownloadManagerViewModel.DOWNLOAD_REFRESH, stored)
                    Log.e("AAAAA>>>>>>>", "downloadId  postValue")
                } else {
                    model.errorLiveData.postValue(null)
                    UiMessageUtils.getInstance().send(DownloadManagerViewModel.DOWNLOAD_REFRESH)
                }
            }
        } ?: run {
            model.errorLiveData.postValue(null)
            UiMessageUtils.getInstance().send(DownloadManagerViewModel.DOWNLOAD_REFRESH)
        }
        if (model.tasks.isEmpty()) {
            model.release()
        }

    }

}
