/*
 * Keeps browser bookmarks and history for the screens and also loads a list of videos. Public
 * methods launch coroutines on viewModelScope, most of them on Dispatchers.IO. These call the
 * three database interfaces and then post a reload to the LiveData fields, so observers see a
 * change only once that reload is posted. Bookmarks are posted two ways: stored rows alone go to
 * bookmarks, and stored rows framed by fixed presets and a blank entry go to bookmarkList.
 * Favicons come from loadFavicon, which reuses an icon cached per host, and the video list comes
 * from a cached list or a network request parsed with Gson.
 */
package com.video.player.hd.allformat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.bitmapToPngBytes
import com.video.player.hd.allformat.createLetterBitmap
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.data.db.EntityBrowserFavicon
import com.video.player.hd.allformat.data.db.EntityBrowserHistory
import com.video.player.hd.allformat.fetchFavicon
import com.video.player.hd.allformat.getCfVideolist
import com.video.player.hd.allformat.manger.AdConfigHelp
import com.video.player.hd.allformat.manger.db.BrowserFaviconInterface
import com.video.player.hd.allformat.manger.db.BrowserHistoryInterface
import com.video.player.hd.allformat.manger.db.BrowserInterface
import com.video.player.hd.rxhttp.RxVideoPlayHttp
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import rxhttp.awaitResult
import rxhttp.toAwait

@Singleton
class BrowserViewModel(
    private val context: Context,
    private val browserInterface: BrowserInterface,
    private val browserHistoryInterface: BrowserHistoryInterface,
    private val browserFaviconInterface: BrowserFaviconInterface
) : ViewModel() {

    /**
     * Stored bookmark rows only, posted by loadBookmark2; isBookmarked reads this value.
     */
    val bookmarks = MutableLiveData<List<EntityBrowser>>()
    /**
     * Every history row as returned by getAll, posted by loadHistory2.
     */
    val histories = MutableLiveData<List<EntityBrowserHistory>>()
    /**
     * First history row returned by getAll, or null when there is none; posted by loadHistory.
     */
    val lastHistory = MutableLiveData<EntityBrowserHistory?>()
    /**
     * Flipped by toggleInPrivateMode; while it is true, saveHistory stores nothing.
     */
    val loading = MutableLiveData<Boolean>(false)
    /**
     * Preset sites, then stored rows, then a blank entry, posted by loadBookmark.
     */
    val bookmarkList = MutableLiveData<List<EntityBrowser>>()


    companion object {
        // Declared in the companion as an extension so it can read the private context and DAO
        // fields; the view model calls it like a member from its IO coroutines.
        fun BrowserViewModel.loadFavicon(
            title: String,
            url: String
        ): ByteArray? {
            val host = Uri.parse(url).host ?: ""
            // A stored icon for this host is reused. Otherwise one is fetched and PNG-encoded, and
            // stored for the host when it was downloaded. This runs blocking work, so callers run it on Dispatchers.IO.
            val entity = browserFaviconInterface.findByHost(host)
            // Only a host with no cached row triggers a network fetch; later calls for that host
            // return the stored bytes.
            return if (entity == null) {
                val loadBitmap =
                    this@loadFavicon.context.fetchFavicon(title, url)
                loadBitmap.second.bitmapToPngBytes().also { bytes ->
                    // A downloaded icon is kept for its host; a drawn letter is not.
                    if (loadBitmap.first) {
                        browserFaviconInterface.insert(EntityBrowserFavicon(host, bytes, null))
                    }
                }
            } else {
                entity.icon
            }
        }
    }




    /**
     * isWeb picks which list to refresh: true reposts bookmarks, false reposts bookmarkList.
     */
    fun removeBookmarkByUrl(url: String, isWeb: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            browserInterface.deleteByUrl(url)
            if (isWeb) {
                loadBookmark2()
            } else {
                loadBookmark()
            }
        }
    }

    fun removeBookmarks(bookmarks: List<EntityBrowser>) {
        // A bookmark with a null id is sent for deletion as id 0.
        val ids = bookmarks.map { (it.id ?: 0).toLong() }
        viewModelScope.launch(Dispatchers.IO) {
            browserInterface.deleteByIds(ids)
            // Both lists are refreshed because the deleted rows can appear in either.
            loadBookmark()
            loadBookmark2()
        }
    }

    fun removeHistorie(entityBrowserHistory: EntityBrowserHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only lastHistory is refreshed here, while removeHistories refreshes histories.
            browserHistoryInterface.delete(entityBrowserHistory)
            loadHistory()
        }
    }

    fun removeHistories(histories: List<EntityBrowserHistory?>) {
        // A null entry, or one with a null id, becomes id 0 in the delete list.
        val ids = histories.map { ((it as? EntityBrowserHistory)?.id ?: 0).toLong() }
        viewModelScope.launch(Dispatchers.IO) {
            browserHistoryInterface.deleteByIds(ids)
            loadHistory2()
        }
    }

    /**
     * A new row is skipped only when both url and title equal those of the first stored row. For
     * example, reloading the same page adds nothing, but the same url with a changed title adds a
     * row.
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun saveHistory(title: String, url: String) {
        // Checked before launching, on the caller's thread, so a toggle made after this point does
        // not stop the save.
        if (loading.value == true) return
        viewModelScope.launch(Dispatchers.IO) {
            val list = browserHistoryInterface.getAll()
            val last = list.firstOrNull()
            if (last != null) {
                if (!(last.url == url && last.title == title)) {
                    val bytes = loadFavicon(title, url)
                    val entity = EntityBrowserHistory(
                        title = title,
                        url = url,
                        icon = bytes,
                        date = System.currentTimeMillis(),
                        id = null
                    )
                    browserHistoryInterface.insert(entity)
                }
            } else {
                val bytes = loadFavicon(title, url)
                val entity = EntityBrowserHistory(
                    title = title,
                    url = url,
                    icon = bytes,
                    date = System.currentTimeMillis(),
                    id = null
                )
                browserHistoryInterface.insert(entity)
            }

        }
    }

    /**
     * Shows the new bookmark at once with a drawn letter icon, then stores it with a fetched
     * favicon and reposts the stored list.
     */
    fun addBookmark2(name: String, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty name draws the letter from "Title", while the stored description stays
            // empty.
            val t = if (name.isEmpty()) "Title" else name
            val bytes = createLetterBitmap(t.trim()).bitmapToPngBytes()
            val book = EntityBrowser(
                description = name,
                url = url,
                icon = bytes,
            )
            // When bookmarks has never been posted, oldMark is null and null is posted before the
            // reload replaces it.
            val oldMark = bookmarks.value?.toMutableList()
            oldMark?.add(0, book)
            bookmarks.postValue(oldMark)
            browserInterface.insert(
                EntityBrowser(
                    description = name,
                    url = url,
                    icon = loadFavicon(name, url),
                )
            )
            loadBookmark2()

        }
    }

    private fun addBookmark(name: String, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val t = if (name.isEmpty()) "Title" else name
            browserInterface.insert(
                EntityBrowser(
                    description = name,
                    url = url,
                    icon = createLetterBitmap(t.trim()).bitmapToPngBytes(),
                )
            )
            loadBookmark()
        }
    }

    private fun changBookmarkInfo(url: String, id: Int?, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val u = if (url.startsWith("https://")) url else "https://$url"
            // The stored row supplies only the icon, so editing the name or url keeps the existing
            // icon; a null id looks up id 0.
            val book = browserInterface.findById(id ?: 0)
            browserInterface.update(
                EntityBrowser(
                    id = id,
                    description = name,
                    url = u,
                    icon = book?.icon
                )
            )
            loadBookmark()
        }
    }

    /**
     * The callback gets the same entity object that was inserted, and it runs on the main thread.
     */
    fun addBrowserPresets(title: String, url: String, onEntityBrowser: (EntityBrowser) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val bytes = loadFavicon(title, url)
            val mark = EntityBrowser(
                description = title,
                url = url,
                icon = bytes,
            )
            browserInterface.insert(
                mark
            )
            withContext(Dispatchers.Main) {
                onEntityBrowser(mark)
            }
        }
    }


    /**
     * Answers from the last posted bookmarks, so it returns false until loadBookmark2 has posted
     * at least once.
     */
    fun isBookmarked(url: String): Boolean = bookmarks.value?.any { it.url == url } == true



    /**
     * Returns the LiveData at once; its value is posted either right away from the stored list or
     * later from the request. Every path tags the list with the same fixed id string.
     */
    fun getVideoList(sizeC: Int): MutableLiveData<Pair<String, List<VideoContent>>> {
        val liveData = MutableLiveData<Pair<String, List<VideoContent>>>()
        // A non-empty stored list is used and no request is made.
        val storedList = getCfVideolist()
        if (storedList.isNotEmpty()) {
            // With sizeC 8, a 20-item list gives 8 random items, while a 5-item list is posted
            // whole; any other sizeC posts the whole list.
            if (sizeC == 8 && storedList.size >= 8) {
                liveData.postValue(Pair("1821453253758947328", storedList.shuffled().take(8)))
            } else {
                liveData.postValue(Pair("1821453253758947328", storedList))
            }
            return liveData
        }

        // Launched without a dispatcher, so the request is awaited without blocking and postValue
        // delivers the result on the main thread.
        viewModelScope.launch {
            val param = RxVideoPlayHttp.createGetParam("/zek/case/vdot/subs/thing")
            param.addHeaders(AdConfigHelp.buildHeaders())
            param.addDefaultParam("1821453253758947328")
            val resultKt = param.toAwait<String>().awaitResult()
            if (resultKt.isSuccess) {
                resultKt.getOrNull()?.let { resp ->
                    try {
                        analysisEp(resp, sizeC, liveData)
                    } catch (e: JSONException) {
                        liveData.postValue(Pair("1821453253758947328", emptyList()))
                    }
                }
            }
            // Any failed request, such as a network error, posts an empty list.
            if (resultKt.isFailure) {
                liveData.postValue(Pair("1821453253758947328", emptyList()))
            }
        }
        return liveData
    }

    // Walks the response down to the video array and hands it to the result callback.
    private fun analysisEp(
        resp: String,
        sizeC: Int,
        videoContentList: MutableLiveData<Pair<String, List<VideoContent>>>
    ) {
        // Every outcome ends in this callback, so the LiveData always gets a value; the message
        // argument is ignored.
        val onResult: (Boolean, String, String) -> Unit = { isSuccess, _, data ->
            if (isSuccess) {
                // Gson reads the array text into VideoContent objects using the TypeToken from
                // VideoContentListType.
                val list: List<VideoContent> = Gson().fromJson(data, VideoContentListType().type)
                // Trimmed with the same rule as the stored list: only sizeC 8 with at least 8
                // items is shuffled and cut to 8.
                if (sizeC == 8 && list.size >= 8) {
                    videoContentList.postValue(Pair("1821453253758947328", list.shuffled().take(8)))
                } else {
                    videoContentList.postValue(Pair("1821453253758947328", list))
                }
            } else {
                videoContentList.postValue(Pair("1821453253758947328", emptyList()))
            }
        }
        // An empty body posts an empty list without parsing.
        if (resp.isEmpty()) {
            onResult(false, "analysis Request is null", "")
            return
        }
        val jsonObject = JSONObject(resp)
        if (jsonObject.has("aorzfkbpzjiz")) {
            val array = jsonObject.getJSONArray("aorzfkbpzjiz")
            if (array.length() > 0) {
                // Only the first element of the top-level array is read; any later elements are
                // ignored.
                val item = array.getJSONObject(0)
                if (item.has("jwgxer")) {
                    val goodArray = item.getJSONObject("jwgxer")
                    if (goodArray.has("aekotzsj")) {
                        val dbStructObject = goodArray.getJSONObject("aekotzsj")
                        if (dbStructObject.has("iuentgq")) {
                            val voArray = dbStructObject.getJSONArray("iuentgq")
                            if (voArray.length() > 0) {
                                // The array is turned back into text so Gson can parse it inside
                                // the callback.
                                val matchArray = voArray.toString()
                                onResult(true, "complete", matchArray)
                            } else {
                                onResult(false, "lfzaalm length is zezo", "")
                            }
                        } else {
                            onResult(false, "not find iuentgq", "")
                        }
                    } else {
                        onResult(false, "not find aekotzsj", "")
                    }
                } else {
                    onResult(false, "not find jwgxer", "")
                }
            } else {
                onResult(false, "aorzfkbpzjiz length is zezo", "")
            }
        } else {
            onResult(false, "not find aorzfkbpzjiz", "")
        }
    }

    /**
     * Builds the list for bookmarkList: presets at indexes 0 to 6, then stored rows in getAll
     * order, then the blank entry.
     */
    fun loadBookmark() {
        viewModelScope.launch(Dispatchers.IO) {
            // Presets carry a null icon and a mipmap id in iconRes. They are never written to the
            // database.
            val loadAll = browserInterface.getAll().toMutableList()
            loadAll.add(
                0,
                EntityBrowser(
                    description = "TikTok",
                    url = "https://www.tiktok.com/",
                    icon = null,
                    iconRes = R.mipmap.tiktok_icon_browser,
                    def = true
                )
            )
            loadAll.add(
                1,
                EntityBrowser(
                    description = "Vimeo",
                    url = "https://vimeo.com/",
                    icon = null,
                    iconRes = R.mipmap.vimeo_icon_browser,
                    def = true
                )
            )
            loadAll.add(
                2,
                EntityBrowser(
                    description = "Rotten Tomatoes",
                    url = "https://www.rottentomatoes.com/",
                    icon = null,
                    iconRes = R.mipmap.tom_icon_browser,
                    def = true
                )
            )
            loadAll.add(
                3,
                EntityBrowser(
                    description = "X（Twitter)",
                    url = "https://twitter.com/",
                    icon = null,
                    iconRes = R.mipmap.x_icon_browser,
                    def = true
                )
            )
            loadAll.add(
                4,
                EntityBrowser(
                    description = "Dailymotion",
                    url = "https://www.dailymotion.com/",
                    icon = null,
                    iconRes = R.mipmap.dailymotion_icon_browser,
                    def = true
                )
            )
            loadAll.add(
                5,
                EntityBrowser(
                    description = "Instagram",
                    url = "https://www.instagram.com/reels/",
                    icon = null,
                    iconRes = R.mipmap.ins_icon_browser,
                    def = true
                )
            )

            loadAll.add(
                6,
                EntityBrowser(
                    description = "ssYTB",
                    url = "https://ssyoutube.com/",
                    icon = null,
                    iconRes = R.mipmap.sbby_icon_browser,
                    def = true
                )
            )

            // A blank entry with iconRes 0 is always last. For example, 3 stored rows give 11 items:
            // 7 presets, the 3 rows, then the blank.
            loadAll.add(
                EntityBrowser(
                    "", "", null, 0, true
                )
            )
            bookmarkList.postValue(loadAll)

        }
    }

    /**
     * Posts stored rows alone, with no presets or blank entry.
     */
    fun loadBookmark2() {
        viewModelScope.launch(Dispatchers.IO) {
            bookmarks.postValue(browserInterface.getAll())
        }
    }

    fun loadHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads every row but posts only the first.
            val all = browserHistoryInterface.getAll()
            lastHistory.postValue(all.firstOrNull())
        }
    }

    fun toggleInPrivateMode() {
        // A null value counts as false, so the first toggle sets true.
        loading.value = loading.value != true
    }

    /** A topic chip's words for the search field. */
    fun getChipString(chip: String): String = "$chip Video"

    /**
     * Posts the full list, unlike loadHistory, which posts only the first row.
     */
    fun loadHistory2() {
        viewModelScope.launch(Dispatchers.IO) {
            histories.postValue(browserHistoryInterface.getAll())
        }
    }

}
