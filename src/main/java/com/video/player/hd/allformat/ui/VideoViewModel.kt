/*
 * Keeps the local video library and its folder grouping in LiveData, and fetches a remote episode
 * list. loadVideoInfo merges videos from MediaHelper into the VideoInterface store. It then
 * re-reads the store, drops deleted, hidden and zero-size rows, and posts both a flat list and
 * per-folder groups. Renames and removals edit the stored row and then call loadVideoInfo, so
 * observers see the change only after that reload posts. getVideoList requests episodes, lets
 * analysis extract the episode array, and posts the parsed list or an empty one.
 */
package com.video.player.hd.allformat.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.alnora.awesomedownloader.tool.PathSelector
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.data.VideoFolder
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.manger.AdConfigHelp
import com.video.player.hd.allformat.manger.MediaHelper
import com.video.player.hd.allformat.manger.db.VideoInterface
import com.video.player.hd.rxhttp.RxVideoPlayHttp
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import rxhttp.awaitResult
import rxhttp.toAwaitString

@Singleton
class VideoViewModel(val context: Context, val videoInterface: VideoInterface) : ViewModel() {
    val text = MutableLiveData<String>().apply {
        value = "This is folder list Fragment"
    }
    val ad = MutableLiveData<Any>().apply {

    }

    /**
     * Every video that passes the filters in loadVideoInfo, including android.resource entries
     * that are left out of folders.
     */
    val videos = MutableLiveData<List<EntityVideo>>()
    /**
     * One entry per folderId, sorted by VideoFolder.order().
     */
    val folders = MutableLiveData<List<VideoFolder>>()

    fun changeVideoName(video: EntityVideo, newName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The merge in loadVideoInfo never overwrites showName, so the new name survives later
            // rescans.
            video.showName = newName
            videoInterface.insertVideo(video)
            loadVideoInfo()
        }
    }

    fun loadVideoInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val dbVideo = videoInterface.getAllVideos()
            val downloadPath = PathSelector(VideoApplication.application.applicationContext).getDownloadPath()
            // Files whose path starts with Video_ directly under the download path are skipped, so
            // they are neither added nor refreshed here.
            val mediaVideo = MediaHelper.loadVideos(context).filterNot { it.path.startsWith("$downloadPath/Video_") }
            for (element in mediaVideo) {
                // Matching is by path with a linear scan for each media item.
                val dbItem = dbVideo.firstOrNull { it.path == element.path }
                when {
                    dbItem == null -> videoInterface.insertVideo(element)
                    else -> {
                        // Only these four fields are refreshed from the scan; showName, isDeleted,
                        // isHide and size keep their stored values.
                        dbItem.realName = element.realName
                        dbItem.folderId = element.folderId
                        dbItem.folderShowName = element.folderShowName
                        dbItem.date = element.date
                        videoInterface.insertVideo(dbItem)
                    }
                }
            }
            // Re-reads the store so rows inserted above are included before filtering.
            val totalVideo = videoInterface.getAllVideos()
                .filterNot { it.isDeleted }
                .filter { it.size > 0L }
                .filterNot { it.isHide }
            // Bundled resource videos are listed but not grouped into folders
            val folderVideo = totalVideo.filterNot { it.path.startsWith("android.resource:") }
            // LinkedHashMap keeps folders in the order their first video appears, before the final
            // sort.
            val folderMap = LinkedHashMap<Int, VideoFolder>()
            for (element in folderVideo) {
                when (folderMap.containsKey(element.folderId)) {
                    true -> folderMap[element.folderId]?.videos?.add(element)
                    // The first video seen for a folder supplies its path and name; e.g. folderIds
                    // 3, 5, 3 give folder 3 with two videos and folder 5 with one.
                    false -> folderMap[element.folderId] = VideoFolder(element.folderId, element.path, element.folderShowName, arrayListOf(element))
                }
            }
            folders.postValue(folderMap.values.toList().sortedBy { it.order() })
            videos.postValue(totalVideo)
        }
    }

    fun removeVideo(video: EntityVideo) {
        viewModelScope.launch(Dispatchers.IO) {
            // Soft delete: the row stays stored with isDeleted set, and the merge never clears
            // that flag, so the video stays out of the lists after rescans.
            video.isDeleted = true
            videoInterface.insertVideo(video)
            loadVideoInfo()
        }
    }

    fun getVideoList(sizeC:Int,videoContentList:MutableLiveData<Pair<String,List<VideoContent>>>){
        viewModelScope.launch(Dispatchers.IO) {
            // Fixed id sent as the default parameter and returned as the first element of every
            // posted Pair.
            val tmdbId = "1821453253758947328"
            RxVideoPlayHttp
                .createGetParam("/zek/case/vdot/subs/thing")
                .addHeaders(AdConfigHelp.buildHeaders())
                .addDefaultParam(tmdbId)
                .toAwaitString()
                .awaitResult()
                .onSuccess {
                    // If the response parses but lacks the episode array, nothing is posted. Only
                    // a failed request or a body that is not valid JSON posts an empty list.
                    try {
                        analysis(it) { status, _, result ->
                            if (status) {
                                // The TypeToken keeps the element type that a plain List class
                                // would lose to erasure, so Gson builds VideoContent objects.
                                videoContentList.postValue(Pair(tmdbId, Gson().fromJson<List<VideoContent>>(result, EpisodeListTypeToken().type)))
                            }
                        }
                    } catch (e: JSONException) {
                        videoContentList.postValue(Pair(tmdbId, emptyList()))
                    }
                }
                .onFailure {
                    // Request failures post an empty list with the same id, so observers still get
                    // a reply.
                    videoContentList.postValue(Pair(tmdbId, emptyList()))
                }
        }
    }

    // Walks the response down to the episode array and reports status, message and the array as JSON text
    private fun analysis(data: String, callback: (Boolean, String, String) -> Unit) {
        // Each check reports failure and returns, so the callback runs once per call unless a JSON
        // exception escapes first.
        if (data.isEmpty()) {
            callback(false, "analysis Request is null", "")
            return
        }
        // Throws JSONException on malformed text; getJSONObject and getJSONArray also throw when a
        // key holds the wrong type, and the caller catches both cases.
        val root = JSONObject(data)
        if (!root.has("aorzfkbpzjiz")) {
            callback(false, "not find aorzfkbpzjiz", "")
            return
        }
        val items = root.getJSONArray("aorzfkbpzjiz")
        if (items.length() <= 0) {
            callback(false, "aorzfkbpzjiz length is zezo", "")
            return
        }
        // Only the first element of the outer array is examined; any later elements are ignored.
        val first = items.getJSONObject(0)
        if (!first.has("jwgxer")) {
            callback(false, "not find jwgxer", "")
            return
        }
        val detail = first.getJSONObject("jwgxer")
        if (!detail.has("aekotzsj")) {
            callback(false, "not find aekotzsj", "")
            return
        }
        val content = detail.getJSONObject("aekotzsj")
        if (!content.has("iuentgq")) {
            callback(false, "not find iuentgq", "")
            return
        }
        val episodes = content.getJSONArray("iuentgq")
        if (episodes.length() <= 0) {
            callback(false, "lfzaalm length is zezo", "")
            return
        }
        // The array is turned back into JSON text so the caller can hand it to Gson.
        callback(true, "complete", episodes.toString())
    }
}
