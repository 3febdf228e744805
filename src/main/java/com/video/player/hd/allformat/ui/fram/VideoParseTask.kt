/*
 * Parses a JSON array that describes videos, turns each usable entry into an EntityDownloadVideo,
 * and records it in the shared cachedDurations map and videoCache list. For each item, missing
 * URL, poster and title fields are filled from one another, and entries whose URL or poster is not
 * http are dropped. A file suffix is then chosen, and a blocking HTTP request finds the last path
 * segment of the final URL to use as the name to hash. After each accepted item, a
 * BrowserUpdateTask with mode 1 is posted to the UI thread so the download counter follows.
 * OkHttp's execute() blocks, so run() has to be called off the Android main thread.
 */
package com.video.player.hd.allformat.ui.fram

import android.graphics.BitmapFactory
import android.text.TextUtils
import com.alnora.awesomedownloader.tool.PathSelector
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.cachedDurations
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.manger.VideoTitleFetcher
import com.video.player.hd.allformat.validateVideoSource
import com.video.player.hd.allformat.videoCache
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

/**
 * 视频解析任务类
 */
class VideoParseTask(
    private val json: String?,
    private val browserFragment: BrowserFragmentPage
) : Runnable {

    override fun run() {
        if (json != null) {
            // Empty text, the literal null and a quoted "[]" end the task before parsing; other
            // text that is not a JSON array makes JSONArray throw.
            if (json.length == 0 || json.equals("\"[]\"") || json.equals("null")) {
                return
            }
            val jsonArray = JSONArray(json)
            if (jsonArray.length() <= 0) {
                return
            }

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // getString throws JSONException if a key is absent, so every item must carry all
                // five keys. A JSON null comes back as the text "null", which the checks below
                // treat as missing.
                var url = jsonObject.getString("currentSrc")

                var url2 = jsonObject.getString("src")

                var title = jsonObject.getString("title")

                var title2 = jsonObject.getString("videosTitle")

                var urlImage = jsonObject.getString("poster")

                if (url2 == null || url2.length == 0 || url2 == "null") {
                    url2 = ""
                }
                // Example: currentSrc "null", src an http URL U and poster empty give url = U and
                // urlImage = U. If title and videosTitle are both "null", title also becomes U.
                if (url == null || url.length == 0 || url == "null") {
                    url = url2
                }
                if (urlImage == null || urlImage.length == 0 || urlImage == "null") {
                    urlImage = ""
                }
                if (urlImage.isEmpty()) {
                    urlImage = url
                }

                if (url.isEmpty()) {
                    url = urlImage
                }
                if (title2 == null || title2.length == 0 || title2 == "null") {
                    title2 = url
                }
                if (title == null || title.length == 0 || title == "null") {
                    title = if (title2.isEmpty()) {
                        "Unknown"
                    } else {
                        title2
                    }
                }
                // Removing the "blob:" prefix can leave an http URL that passes the check below;
                // if what remains is not http, the item is still skipped.
                if (url.startsWith("blob:")) {
                    url = url.removePrefix("blob:")
                }
                if (urlImage.startsWith("blob:")) {
                    urlImage = urlImage.removePrefix("blob:")
                }

                // Every item kept from here on has a url and a poster that are non-empty and start
                // with "http", which also admits "https".
                if (url.isEmpty() || urlImage.isEmpty() || !url.startsWith("http") || !urlImage.startsWith(
                        "http"
                    )
                ) {
                    continue
                }

                if (title.isEmpty()) {
                    title = url
                }

                var suffix = ".mp4"

                // If validateVideoSource throws, the suffix becomes ".png"; otherwise it stays
                // ".mp4".
                try {
                    validateVideoSource(url)
                } catch (e: Exception) {
                    BitmapFactory.decodeResource(
                        VideoApplication.application.resources,
                        R.mipmap.wxz_video_tab
                    )
                    suffix = ".png"
                }

                // The result is passed twice into the EntityDownloadVideo built below.
                val md5HashVideoUrl = VideoTitleFetcher.fetchFileSize(url)

                var pageTitle: String? = null

                if (!url.startsWith("blob") && !TextUtils.isEmpty(url)) {
                    val client = OkHttpClient()
                    // OkHttp follows redirects by default, so response.request.url is the final
                    // address. The text after its last slash becomes the name, so a final path
                    // ending /clips/a.mp4?x=1 gives a.mp4?x=1. On IOException pageTitle stays null
                    // and title is used instead.
                    val request = Request.Builder().url(url.toHttpUrl()).build()
                    try {
                        val response = client.newCall(request).execute()
                        val finalUrl = response.request.url.toString()
                        response.close()
                        val index = finalUrl.lastIndexOf("/")
                        pageTitle = finalUrl.substring(index + 1)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                val fileName = pageTitle ?: title

                // Hashes the file name with MD5 and writes the 16 digest bytes as 32 uppercase hex
                // characters, two per byte, high nibble first. An empty name, or an MD5 algorithm
                // that is not available, gives an empty hash.
                val md5 = run {
                    var md5:ByteArray? = null
                    val string = fileName
                    if (string.isNotEmpty()) {
                        //如果字节数组长度大于0，才去更新字节数组
                        val bytes = string.toByteArray(Charsets.UTF_8)
                        if (bytes.isNotEmpty()) {
                            try {
                                val digest = MessageDigest.getInstance("MD5")
                                digest.update(bytes)
                                md5 = digest.digest()
                            } catch (e: NoSuchAlgorithmException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (md5 == null) "" else {
                        val HEX_DIGITS = "0123456789ABCDEF".toCharArray()
                        val len = md5!!.size
                        if (len <= 0) "" else {
                            val ret = CharArray(len shl 1)
                            var i = 0;
                            var j = 0
                            while (i < len) {
                                // toInt() sign-extends negative bytes, and the 0x0f mask keeps
                                // only one nibble, so the byte 0xA3 (-93) gives indexes 10 and 3,
                                // which is "A3".
                                ret[j++] = HEX_DIGITS[md5!![i].toInt() shr 4 and 0x0f]
                                ret[j++] = HEX_DIGITS[md5!![i].toInt() and 0x0f]
                                i++
                            }
                            String(ret)
                        }
                    }
                }

                // The path joins the download directory, "/Video_", the current time in
                // milliseconds, "_", the hash and the suffix. The third argument is only the hash
                // plus the suffix.
                val video = EntityDownloadVideo(
                    url,
                    PathSelector(VideoApplication.application.applicationContext).getDownloadPath()+"/Video_"+System.currentTimeMillis()+"_"+md5  + suffix,
                    md5 + suffix,
                    System.currentTimeMillis(),
                    md5HashVideoUrl,
                    false,
                    md5HashVideoUrl
                )

                // cachedDurations keeps the first entity seen for a URL, and later items with the
                // same URL are not stored in it.
                if (!cachedDurations.containsKey(url)) {
                    cachedDurations[url] = video
                }

                // If the URL is already in videoCache, its existing entry is moved to the front
                // instead of adding the new entity, so a repeated URL does not add a second entry
                // here.
                if (videoCache.map { it.url }.contains(url)) {
                    videoCache.let {
                        val cacheItem = it.first { item -> item.url == url }
                        it.removeAt(it.indexOf(cacheItem))
                        it.add(0, cacheItem)
                    }
                } else {
                    videoCache.add(0, video)
                }

                // The update is posted once for each accepted item, so the counter changes as
                // items arrive, not only at the end.
                browserFragment.getBaseActivity().runOnUiThread(BrowserUpdateTask(browserFragment, 1))

            }
        }
        // This line runs only when json is null or the loop completes; the early returns skip it.
        Thread.currentThread().interrupt()
    }
}
