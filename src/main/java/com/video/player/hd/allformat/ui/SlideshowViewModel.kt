/*
 * Keeps a database of videos in step with a device media scan and publishes videos, folders,
 * hidden and visible lists and play history through LiveData, alongside browser bookmarks and
 * browser history with favicons. Every public method launches a coroutine on Dispatchers.IO, does
 * its DAO work there and publishes with postValue, so observers see results only after the
 * coroutine finishes. Most write methods end by calling a load method, which then runs as its own
 * coroutine to republish the affected list. Favicons are looked up by URL host in the icon table
 * and fetched when that table has no entry.
 */
package com.video.player.hd.allformat.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alnora.awesomedownloader.tool.PathSelector
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.bitmapToPngBytes
import com.video.player.hd.allformat.createLetterBitmap
import com.video.player.hd.allformat.fetchFavicon
import com.video.player.hd.allformat.data.VideoFolder
import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.data.db.EntityBrowserFavicon
import com.video.player.hd.allformat.data.db.EntityBrowserHistory
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.data.db.EntityVideoHistory
import com.video.player.hd.allformat.data.db.VideoHistory
import com.video.player.hd.allformat.manger.MediaHelper
import com.video.player.hd.allformat.manger.db.BrowserFaviconInterface
import com.video.player.hd.allformat.manger.db.BrowserHistoryInterface
import com.video.player.hd.allformat.manger.db.BrowserInterface
import com.video.player.hd.allformat.manger.db.VideoHistoryInterface
import com.video.player.hd.allformat.manger.db.VideoInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class SlideshowViewModel(
        private val context: Context,
        private val videoInterface: VideoInterface,
        private val historyInterface: VideoHistoryInterface,
        private val bookmarkDao: BrowserInterface,
        private val historyDao: BrowserHistoryInterface,
        private val iconDao: BrowserFaviconInterface
) : ViewModel() {

    val allVideos = MutableLiveData<List<EntityVideo>>()
    val videoFolders = MutableLiveData<List<VideoFolder>>()
    val videoHistories = MutableLiveData<List<VideoHistory>>()
    val privateVideos = MutableLiveData<List<EntityVideo>>()
    val unPrivateVideos = MutableLiveData<List<EntityVideo>>()
    val bookmarks = MutableLiveData<List<EntityBrowser>>()
    val browserHistories = MutableLiveData<List<EntityBrowserHistory>>()
    val isDrawerLocked = MutableLiveData(false)
    val isDrawerOpen = MutableLiveData(true)

    fun loadVideoInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val videos = videoInterface.getAllVideos()
            // Scanned files whose path contains the download path followed by "/Video_" are
            // skipped, so they are never inserted or refreshed here.
            val mediaPath =
                    PathSelector(VideoApplication.application.applicationContext).getDownloadPath()
            MediaHelper.loadVideos(context)
                    .filter { !it.path.contains("$mediaPath/Video_") }
                    .forEach {
                        // Matching is by path. A known row gets only these four scanned fields
                        // copied onto it, so showName, isHide and isDeleted stay as the user set
                        // them, and a soft-deleted video stays deleted after a rescan.
                        val video = videos.find { vd -> vd.path == it.path }
                        if (video != null) {
                            video.realName = it.realName
                            video.folderId = it.folderId
                            video.folderShowName = it.folderShowName
                            video.date = it.date
                            videoInterface.insertVideo(video)
                        } else {
                            videoInterface.insertVideo(it)
                        }
                    }
            // The table is read again after the inserts so the published data includes newly
            // inserted rows; soft-deleted rows stay in the table but are left out.
            val data = videoInterface.getAllVideos().filter { !it.isDeleted }
            val folders = mutableMapOf<Int, VideoFolder>()
            // Entries with android.resource paths stay in allVideos but join no folder. The first
            // video seen for a folderId supplies the folder's path, so three videos with folderId
            // 7 give one folder holding all three, with the first one's path.
            data.filter { !it.path.startsWith("android.resource:") }.forEach { video: EntityVideo ->
                if (folders.containsKey(video.folderId)) {
                    folders[video.folderId]?.videos?.add(video)
                } else {
                    val videoFolder =
                            VideoFolder(
                                    video.folderId,
                                    video.path,
                                    video.folderShowName,
                                    arrayListOf(video)
                            )
                    folders[video.folderId] = videoFolder
                }
            }
            // The order comes from VideoFolder.order(); folders are posted before the flat list.
            val order = folders.values.toList().sortedBy { it.order() }
            videoFolders.postValue(order)
            allVideos.postValue(data)
        }
    }

    fun loadUnPrivate() {
        viewModelScope.launch(Dispatchers.IO) {
            // The visible list drops hidden and deleted videos; loadPrivate keeps only hidden ones
            // that are not deleted.
            unPrivateVideos.postValue(videoInterface.getAllVideos().filter { !it.isHide && !it.isDeleted })
        }
    }

    fun loadPrivate() {
        viewModelScope.launch(Dispatchers.IO) {
            privateVideos.postValue(videoInterface.getAllVideos().filter { it.isHide && !it.isDeleted })
        }
    }

    fun changeVideoPrivacy(videos: List<EntityVideo>, hide: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            videos.forEach {
                // The caller's objects are changed in place before each is written back.
                it.isHide = hide
                videoInterface.insertVideo(it)
            }
            // Both lists are refreshed, so the video moves between the folder and the picker.
            loadUnPrivate()
            loadPrivate()
        }
    }

    fun changeVideoName(video: EntityVideo, newName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only showName changes, so realName still holds the scanned name. The two loads that
            // follow start separate coroutines and run concurrently.
            video.apply { showName = newName }.run { videoInterface.insertVideo(this) }
            loadVideoInfo()
            loadPrivate()
        }
    }

    fun removeVideo(video: EntityVideo) {
        viewModelScope.launch(Dispatchers.IO) {
            // Removal is a soft delete: the row stays and isDeleted hides it from every list this
            // class publishes.
            video.apply { isDeleted = true }.run { videoInterface.insertVideo(this) }
            loadVideoInfo()
        }
    }

    fun loadHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // groupBy keeps the order in which keys are first met, so sorting newest first also
            // puts the groups and each group's items newest first.
            val histories =
                    historyInterface.getAllHistory().sortedByDescending { it.lastPlayDate }
            val groupedHistories =
                    histories.groupBy { history ->
                        val cal = Calendar.getInstance().apply { timeInMillis = history.lastPlayDate }
                        val day = cal.get(Calendar.DAY_OF_MONTH)
                        // Calendar months are zero-based, hence the +1: March is 2 and is shown as
                        // 3.
                        val month = cal.get(Calendar.MONTH) + 1
                        val year = cal.get(Calendar.YEAR)
                        val today = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
                        val todayDay = today.get(Calendar.DAY_OF_MONTH)
                        val todayMonth = today.get(Calendar.MONTH) + 1
                        val todayYear = today.get(Calendar.YEAR)
                        // Subtracting a day through Calendar handles month and year boundaries, so
                        // on the first of a month yesterday falls on the last day of the previous
                        // month.
                        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
                        val yesterdayDay = yesterday.get(Calendar.DAY_OF_MONTH)
                        val yesterdayMonth = yesterday.get(Calendar.MONTH) + 1
                        val yesterdayYear = yesterday.get(Calendar.YEAR)
                        // Labels: same day gives "Today", the previous day gives "Yesterday",
                        // another day this year gives "3/5", and an earlier year adds "/year" to
                        // that.
                        when {
                            year == todayYear && month == todayMonth && day == todayDay -> "Today"
                            year == yesterdayYear && month == yesterdayMonth && day == yesterdayDay -> "Yesterday"
                            year == todayYear -> "$month/$day"
                            else -> "$month/$day/$year"
                        }
                    }
            videoHistories.postValue(groupedHistories.map {
                VideoHistory(it.value, it.key)
            })
        }
    }

    fun searchVideosByName(name: String): MutableLiveData<List<EntityVideo>?> {
        // Each call returns a new LiveData, which receives one non-deleted, non-hidden result
        // list.
        val data = MutableLiveData<List<EntityVideo>?>()
        viewModelScope.launch(Dispatchers.IO) {
            val list = videoInterface.getVideosByName(name).filter { !it.isDeleted }.filter {
                !it.isHide
            }
            data.postValue(list)
        }
        return data
    }

    fun removeHistory(history: EntityVideoHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            historyInterface.deleteHistory(history)
            loadHistory()
        }
    }

    fun removeAllHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // Rows are deleted one at a time, then the grouped list is rebuilt.
            historyInterface.getAllHistory().forEach { historyInterface.deleteHistory(it) }
            loadHistory()
        }
    }

    fun saveHistory(video: EntityVideo) {
        viewModelScope.launch(Dispatchers.IO) {
            // The stored entry copies the video's fields and ends with the current time, so
            // replaying a video records a new time.
            historyInterface.insertHistory(
                    EntityVideoHistory(
                            video.id,
                            video.path,
                            video.realName,
                            video.showName,
                            video.folderId,
                            video.folderShowName,
                            video.size,
                            video.duration,
                            video.type,
                            video.date,
                            System.currentTimeMillis()
                    )
            )
            loadHistory()
        }
    }

    fun addBookmark(name: String, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The letter image uses the first character of the name, or "T" when the name is
            // empty, because "Title" is used in its place.
            val bitmap = createLetterBitmap(name.ifEmpty { "Title" }.first().toString()).bitmapToPngBytes()

            val item = EntityBrowser(name, url, bitmap)
            // The item is shown at the top at once. If bookmarks were never loaded, value is null
            // and null is posted. The row written to the database carries the looked-up favicon,
            // not this letter image, and loadBookmark then replaces the list.
            val current = bookmarks.value?.toMutableList()
            current?.add(0, item)
            bookmarks.postValue(current)
            bookmarkDao.insert(
                    EntityBrowser(
                            name,
                            url,
                            getFavicon(name, url)
                    )
            )
            loadBookmark()
        }
    }

    fun changBookmarkInfo(url: String, id: Int?, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            bookmarkDao.update(
                    EntityBrowser(
                            description = name,
                            url = if (url.startsWith("https://") || url.startsWith("http://")) {
                                url
                            } else {
                                "https://$url"
                            },
                            id = id,
                            icon = bookmarkDao.findById(id ?: 0)?.icon
                    )
            )
            loadBookmark()
        }
    }

    fun loadBookmark() {
        viewModelScope.launch(Dispatchers.IO) {
            bookmarks.postValue(bookmarkDao.getAll())
        }
    }

    fun removeBookmarks(ids: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The DAO takes Long ids, so each Int is widened.
            bookmarkDao.deleteByIds(ids.map { it.toLong() })
            loadBookmark()
        }
    }

    fun removeBookmarkByUrl(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            bookmarkDao.deleteByUrl(url)
            loadBookmark()
        }
    }

    fun removeHistories(ids: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            historyDao.deleteByIds(ids.map { it.toLong() })
            loadBrowserHistory()
        }
    }

    /**
     * This overload takes title and URL strings. It gets the favicon first, which may need a
     * fetch, and it does not reload browserHistories.
     */
    fun saveHistory(title: String, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = getFavicon(title, url)
            val record = EntityBrowserHistory(
                    title, url, bitmap, System.currentTimeMillis(), null
            )
            historyDao.insert(
                    record
            )
        }
    }

    private fun loadBrowserHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            val list: List<EntityBrowserHistory> = historyDao.getAll()
            // Items are grouped by calendar day in insertion order and then flattened, which makes
            // same-day items contiguous: days A, B, A come out as A, A, B.
            val groupedList = mutableMapOf<String, MutableList<EntityBrowserHistory>>()
            list.forEach { historyItem: EntityBrowserHistory ->
                val date = historyItem.date
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val formattedDate = dateFormat.format(Date(date))
                if (groupedList.containsKey(formattedDate)) {
                    groupedList[formattedDate]?.add(historyItem)
                } else {
                    groupedList[formattedDate] = mutableListOf(historyItem)
                }
            }
            val tempList = ArrayList<EntityBrowserHistory>()
            groupedList.values.forEach { tempList.addAll(it) }
            browserHistories.postValue(tempList)
        }
    }

    private fun cacheIcon(url: String, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A URL with no host is keyed by an empty host string.
            val host = Uri.parse(url).host ?: ""
            val faviconExists = iconDao.findByHost(host) != null

            if (faviconExists) return@launch // Favicon already cached

            // The fetched icon is stored only when fetchFavicon reports success and no icon is
            // cached for the host yet.
            val (success, icon) = context.fetchFavicon(title, url)
            if (success) {
                iconDao.insert(
                        EntityBrowserFavicon(host = host, icon = icon.bitmapToPngBytes(), id = null)
                )
            }
        }
    }

    /**
     * This is a blocking call that may fetch over the network, so it is only called inside IO
     * coroutines. A cached icon wins. Otherwise the fetched bitmap is used whatever the success
     * flag says, and it is not written to the icon table.
     */
    private fun getFavicon(title: String, url: String): ByteArray {
        val faviconFromDb = iconDao.findByHost(Uri.parse(url).host ?: "")
        return faviconFromDb?.icon ?: context.fetchFavicon(title, url).second.bitmapToPngBytes()
    }
}
