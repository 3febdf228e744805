/*
 * Callback for a download's byte count so far and its total length.
 */
package com.alnora.awesomedownloader.core.listener

interface IDownloadListener {
    fun onProgressChange(downloadBytes: Long, totalBytes: Long)

    fun onStop(downloadBytes: Long, totalBytes: Long)
}
