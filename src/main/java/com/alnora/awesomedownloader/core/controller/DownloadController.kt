package com.alnora.awesomedownloader.core.controller

import com.alnora.awesomedownloader.core.listener.IDownloadListener

/**
 * Shared between the downloader and the file writer: the writer checks [state] after every chunk
 * and reports to [listener]. Callers change [state] while holding this object's monitor.
 */
class DownloadController(var listener: IDownloadListener? = null) {
    var state: WorkState = WorkState.STOP
}
