/*
 * Passes the listener's last recorded percentage to every registered progress callback.
 */
package com.alnora.awesomedownloader.core.downloader

import com.alnora.awesomedownloader.core.AwesomeDownloader

internal fun notifyProgress(listener: ProgressListener) {
    AwesomeDownloader.onDownloadProgressListener.forEach {
        it.invoke(listener.lastPercent)
    }
}
