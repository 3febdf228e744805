package com.video.player.hd.allformat.ui.fram

import android.webkit.ValueCallback

class ExtractVideosCallback(private val fragment: BrowserFragmentPage) : ValueCallback<Any> {

    override fun onReceiveValue(value: Any?) {
        // value must be a String or null. Parsing runs on a new thread per result.
        val videoInfo = value as String?
        val thread = Thread(VideoParseTask(videoInfo, fragment))
        thread.start()
    }
}
