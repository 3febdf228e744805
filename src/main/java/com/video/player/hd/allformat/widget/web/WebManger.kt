package com.video.player.hd.allformat.widget.web

import android.content.Context

/**
 * The browser tabs: one X5WebView per tab, and the index of the tab on screen.
 */
object WebManger {
    val webViews = ArrayList<X5WebView>()

    var currentIndex = 0

    /** Whether the last call set a new address that the page has not loaded yet. */
    private var asked = false

    /**
     * isHome opens a new tab on the home page. A url is set on the current tab (the first one is
     * made when there is none) for the page to load. Otherwise the current tab is handed back.
     */
    fun obtainWebView(
        context: Context,
        url: String?,
        isHome: Boolean,
        isShowBottomSheet: Boolean
    ): X5WebView {
        if (isHome || webViews.isEmpty()) {
            webViews.add(X5WebView(context.applicationContext).apply { setiUrl("") })
            currentIndex = webViews.size - 1
        }
        if (currentIndex !in webViews.indices) {
            currentIndex = webViews.size - 1
        }
        val webView = webViews[currentIndex]
        if (url != null) {
            webView.setiUrl(url)
        } else if (!isHome && !asked) {
            // A tab shown again with nothing new asked for reopens where it was; an address just
            // asked for is the one loaded.
            webView.url?.let { webView.setiUrl(it) }
        }
        asked = url != null
        return webView
    }

    fun openUrl(context: Context, url: String, isHome: Boolean, isShowBottomSheet: Boolean) {
        obtainWebView(context, url, isHome, isShowBottomSheet)
    }
}
