/*
 * On the IO dispatcher, queries the system DownloadManager and turns the first matching row into a
 * DownloadState with id, local path, byte counts, percentage and status. isSuccess becomes true
 * only after all reads through status succeed, and false on any exception. The cursor is closed on
 * every path. A null or empty ids array leaves the query unfiltered, so the first row of all
 * downloads is used.
 */
package com.video.player.hd.allformat.manger.download

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.database.Cursor
import android.net.Uri
import com.video.player.hd.allformat.manger.advertising.Ad
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

@SuppressLint("Range")

suspend fun DownloadManagerViewModel.downloadState(ids: LongArray?) = withContext(IO) {
    val downloadState = DownloadManagerViewModel.DownloadState()
    val query = DownloadManager.Query()
    if (ids != null && ids.isNotEmpty()) {
        query.setFilterById(*ids)
    }
    val cursor: Cursor = downloadManager.query(query)
    // With no rows, the DownloadState is returned exactly as constructed.
    if (cursor.moveToFirst()) {
        try {
            val downloadIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)
            downloadState.id = cursor.getLong(downloadIndex)
            val uri = Uri.parse(
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
            )
            downloadState.path = uri.path
            val currentByte =
                cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val totalByte =
                cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            downloadState.currentByte = currentByte
            downloadState.totalByte = totalByte
            // The percentage is guarded against a zero total: a total of 0 gives 0, and 300 of
            // 1200 bytes gives 100*300/1200 = 25.
            val progress: Int = if (totalByte > 0) (100 * currentByte / totalByte).toInt() else 0
            downloadState.progress = progress
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            downloadState.status = status
            downloadState.isSuccess = true
            val statusCode =
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            // A failed status only logs an event here; the state is still returned with isSuccess
            // true.
            if (statusCode == DownloadManager.STATUS_FAILED) {
                Ad.logAdEvent("download_video_fail")
            }
        } catch (e: Exception) {
            downloadState.isSuccess = false
            e.toString()
        } finally {
            cursor.close()
        }
    } else {
        cursor.close()
    }
    return@withContext downloadState
}
