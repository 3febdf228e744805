package com.video.player.hd.allformat.widget.web

/**
 * What an X5WebView reports about its page: load progress, start and finish, and each URL it
 * navigates to.
 */
interface WebStateListenter {
    fun onProgressChanged(newProgress: Int)

    fun onPageStarted()

    fun onPageFinished(url: String)

    fun onUrlChanged(url: String)
}
