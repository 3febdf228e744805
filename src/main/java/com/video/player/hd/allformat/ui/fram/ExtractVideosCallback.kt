/*
 * Passes the string the video script returns to a VideoParseTask that runs on its own new thread.
 */
package com.video.player.hd.allformat.ui.fram

import android.webkit.ValueCallback

class ExtractVideosCallback(private val fragment: BrowserFragmentPage) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        val videoInfo = value
        val thread = Thread(VideoParseTask(videoInfo, fragment))
        thread.start()
    }
}
