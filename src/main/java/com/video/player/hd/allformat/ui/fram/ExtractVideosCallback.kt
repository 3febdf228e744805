package com.video.player.hd.allformat.ui.fram

import android.webkit.ValueCallback
import android.webkit.WebView

class ExtractVideosCallback(private val fragment: BrowserFragmentPage) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        // value must be a String or null. Parsing runs on a new thread per result.
        val videoInfo = value
        val thread = Thread(VideoParseTask(videoInfo, fragment))
        thread.start()
    }

    companion object {
        /**
         * Lists the page's <video> elements as [{currentSrc, src, title, videosTitle, poster}]
         * (see WEBVIDEOBEAN); evaluateJavascript hands the array to the callback as JSON.
         */
        const val EXTRACT_VIDEOS_JS = "(function(){var r=[];var vs=document.getElementsByTagName('video');" +
            "for(var i=0;i<vs.length;i++){var v=vs[i];var s=v.getAttribute('src')?v.src:'';" +
            "if(!s){var so=v.getElementsByTagName('source');if(so.length>0){s=so[0].src;}}" +
            "r.push({currentSrc:v.currentSrc||'',src:s||'',title:document.title||''," +
            "videosTitle:v.title||v.getAttribute('aria-label')||'',poster:v.poster||''});}return r;})()"

        /** Runs the video-list script on the loaded page; call it when a page finishes loading. */
        fun extractVideos(webView: WebView, fragment: BrowserFragmentPage) {
            webView.evaluateJavascript(EXTRACT_VIDEOS_JS, ExtractVideosCallback(fragment))
        }
    }
}
