// Parts of DownloadManagerViewModel from the version that tracked downloads as DownloadState
// entries, moved here unchanged: the completion receiver and the 400 ms poller read downloadList
// and progressLiveData as DownloadState lists, which the view model no longer holds. Their work
// is done by DownloadCompleteReceiver and DownloadBytesLoader (the versions the DownloadManager
// helpers are written against), so this file is left out of the build (README.md).

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context?, intent: Intent?) {
            val downloadId =
                intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: -1L
            downloadList.find { it.id == downloadId }?.let { state ->
                state.isSuccess = true
                progressLiveData.postValue(state)
            }
            // Runs after every completion broadcast. On an empty downloadList, all() is true, so
            // any completion broadcast releases the receiver and poller.
            if (downloadList.all { it.isSuccess }) {
                release()
            }
        }
    }

    // Polls DownloadManager for the state of every tracked download.
    private class DownloadBytesLoader(private val downloadManagerViewModel: DownloadManagerViewModel) : Runnable {
        override fun run() {
            val downloadManager = downloadManagerViewModel.downloadManager
            downloadManagerViewModel.downloadList.forEach { downloadContext ->
                if (downloadContext.id != -1L) {
                    downloadManager.query(
                        DownloadManager.Query().setFilterById(downloadContext.id)
                    ).use { cursor ->
                        if (cursor.moveToFirst()) {
                            val totalSizeColumnIndex =
                                cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                            val bytesSoFarColumnIndex =
                                cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                            val statusColumnIndex =
                                cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                            val localUriIndex =
                                cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                            // getColumnIndex returns -1 for a missing column; each field keeps its
                            // previous value in that case instead of throwing.
                            if (statusColumnIndex >= 0) {
                                downloadContext.status = cursor.getInt(statusColumnIndex)
                            }
                            if (totalSizeColumnIndex >= 0) {
                                downloadContext.totalByte = cursor.getLong(totalSizeColumnIndex)
                            }
                            if (bytesSoFarColumnIndex >= 0) {
                                downloadContext.currentByte =
                                    cursor.getLong(bytesSoFarColumnIndex)
                            }
                            if (localUriIndex >= 0) {
                                downloadContext.path = cursor.getString(localUriIndex)
                            }
                        }
                        // Progress goes out only while isRunning is set and the list is non-empty,
                        // so nothing is published after release().
                        if (downloadManagerViewModel.isRunning && downloadContext.id != -1L && downloadManagerViewModel.downloadList.size > 0) {
                            downloadManagerViewModel.mainHandler.post {
                                downloadManagerViewModel.progressLiveData.postValue(
                                    downloadContext
                                )
                            }
                        }
                    }

                }
            }
        }
    }
