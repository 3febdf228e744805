/*
 * Runs video downloads for the app and publishes their state to the UI. download() writes each row
 * through DownloadVideoInterface, builds an OkHttp GET request, and streams the response into the
 * row's filePath with RealObservable and FileConverter. It also subscribes to ProgressBus under
 * the same key. Both subscriptions are stored in the global disposable maps under downloadKey, so
 * pause, delete and restart can cancel them. A second path drives the system DownloadManager:
 * startMonitoring registers a completion receiver and polls every 400 ms, and release undoes both.
 * Results leave through the LiveData fields and through DOWNLOAD_REFRESH messages posted on the
 * main thread.
 */
package com.video.player.hd.allformat.manger.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.tortero.http.RxHttp
import com.tortero.http.builder.HeaderBuilder
import com.tortero.http.builder.MethodBuilder
import com.tortero.http.builder.RequestBodyBuilder
import com.tortero.http.builder.RequestBuilder
import com.tortero.http.builder.UrlBuilder
import com.tortero.http.converter.FileConverter
import com.tortero.http.observable.RealObservable
import com.tortero.http.progress.ProgressBus
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.downloadDisposableMap
import com.video.player.hd.allformat.manger.db.DownloadVideoInterface
import com.video.player.hd.allformat.progressDisposableMap

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.Serializable
import java.net.URLConnection
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Takes a Context and a DAO, so it has to be built by a factory. The Context is used for the
 * system service, for registering the receiver and for the download destination folders.
 */
class DownloadManagerViewModel(
    private val context: Context,
    val downloadVideoInterface: DownloadVideoInterface
) : ViewModel() {

    val downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /** (isDownloading, rows): the Downloading or the Downloaded list, as loaded by loadDownloadTasks. */
    val downloadsLiveData = MutableLiveData<Pair<Boolean, List<EntityDownloadVideo>>>()

    /**
     * Three-thread scheduler used only by startMonitoring. After release calls shutdownNow it
     * accepts no new work.
     */
    private val executorService = Executors.newScheduledThreadPool(3)
    val taskMap = LinkedHashMap<Long, EntityDownloadVideo>()
    var tasks: MutableList<String> = ArrayList()
    val downloadList = arrayListOf<EntityDownloadVideo>()
    var isRunning = false
    val videosLiveData =
        MutableLiveData<List<EntityDownloadVideo>>(emptyList())
    /** (isRefresh, row) once a download has ended, successfully or not. */
    val progressLiveData = MutableLiveData<Pair<Boolean, EntityDownloadVideo?>>()
    /**
     * The receiver keeps a reference to this ViewModel, so release has to unregister it.
     */
    private val broadcastReceiver = DownloadCompleteReceiver(this)
    /**
     * Main-looper handler used to post UI refresh messages from IO threads and cleared in release.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    val errorLiveData = MutableLiveData<EntityDownloadVideo?>()

    /**
     * Builds a system DownloadManager request that saves to the app-specific external Downloads
     * folder under fileName. It shows a notification while downloading and after completion, and
     * allows Wi-Fi, mobile data and roaming.
     */
    internal fun createDownloadRequest(url: String, fileName: String): DownloadManager.Request {
        val request = DownloadManager.Request(Uri.parse(url))

        request.apply {
            setDestinationInExternalFilesDir(
                context, Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
            setTitle(fileName)
            setDescription("$fileName Downloading")
            setAllowedOverRoaming(true)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            setMimeType("*/*")
            addRequestHeader("Content-Type", "text/xml")
        }

        return request
    }

    /**
     * Pair with release. Each call registers the receiver and schedules another polling task, so
     * calling it twice doubles both.
     */
    internal fun startMonitoring() {

        val downloadReceiverFilter =
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

        ContextCompat.registerReceiver(
            context, broadcastReceiver, downloadReceiverFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )


        try {
            // The first run happens at once, then every 400 ms. If a run throws, the executor
            // suppresses every later run of that task.
            executorService.scheduleAtFixedRate(
                DownloadBytesLoader(this@DownloadManagerViewModel),
                0, 400, TimeUnit.MILLISECONDS
            )
        } catch (e: Exception) {
        }
    }

    /**
     * unregisterReceiver throws if the receiver is not registered. The catch then skips
     * removeMessages and shutdownNow.
     */
    fun release() {
        try {
            isRunning = false;
            context.unregisterReceiver(broadcastReceiver)
            mainHandler.removeMessages(1)
            executorService.shutdownNow()
        } catch (e: Exception) {

        }
    }

    /**
     * The progress and download subscriptions are disposed before the file is deleted, so nothing
     * keeps writing to it. The row is then removed and the full list reposted.
     */
    fun deleteDownloadTask(entityDownloadVideo: EntityDownloadVideo) {
        viewModelScope.launch(Dispatchers.IO) {
            val key = downloadKey(entityDownloadVideo)
            progressDisposableMap.remove(key)?.dispose()
            downloadDisposableMap.remove(key)?.dispose()
            FileUtils.delete(entityDownloadVideo.filePath)
            downloadVideoInterface.delete(entityDownloadVideo)
            videosLiveData.postValue(downloadVideoInterface.getAll())
            refreshLists()
        }
    }

    /** Tells the downloads screen to reload its list (UiMessageUtils is used from the main thread). */
    private fun refreshLists() {
        // Posted to the main thread because every caller except start runs on Dispatchers.IO.
        mainHandler.post { UiMessageUtils.getInstance().send(DOWNLOAD_REFRESH) }
    }

    /** Stops a running download: its request is cancelled and the row marked paused. */
    fun pause(entityDownloadVideo: EntityDownloadVideo) {
        // Removing the entries, not only disposing them, makes handleDownloadAction find no entry
        // next time and call start.
        val key = downloadKey(entityDownloadVideo)
        downloadDisposableMap.remove(key)?.dispose()
        progressDisposableMap.remove(key)?.dispose()
        viewModelScope.launch(Dispatchers.IO) {
            // The row is matched by url, filePath and creatTime, the same fields that make up
            // downloadKey.
            downloadVideoInterface.updateState(
                true, true, DownloadManager.STATUS_PAUSED,
                entityDownloadVideo.url, entityDownloadVideo.filePath, entityDownloadVideo.creatTime
            )
            refreshLists()
        }
    }

    /** Starts a paused or failed download again. */
    fun start(entityDownloadVideo: EntityDownloadVideo) {
        // The DAO writes in download run on the calling thread, so the row is already marked
        // running when the refresh message is posted.
        download(listOf(entityDownloadVideo), false)
        refreshLists()
    }

    /**
     * Toggles a row. A live, undisposed download under its key is paused; a missing or disposed
     * entry, for example after a finished or failed run, starts a new download.
     */
    fun handleDownloadAction(entityDownloadVideo: EntityDownloadVideo) {
        if (downloadDisposableMap[downloadKey(entityDownloadVideo)]?.isDisposed == false) {
            pause(entityDownloadVideo)
        } else {
            start(entityDownloadVideo)
        }
    }

    /** Posts the Downloading (true) or the Downloaded (false) rows on downloadsLiveData. */
    fun loadDownloadTasks(isDownloading: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            getDownloadTask(this@DownloadManagerViewModel, isDownloading)
        }
    }

    /**
     * A null array is ignored; otherwise the ids are passed on as varargs on an IO thread.
     */
    fun getBytesAndStatus(ids: LongArray?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (ids != null) {
                getBytesAndStatus(this@DownloadManagerViewModel, *ids)
            }
        }
    }

    /**
     * Runs synchronously on the calling thread, DAO writes included. Each video gets its own
     * request, and isRefresh is handed to the success and error consumers.
     */
    fun download(entityDownloadVideos: List<EntityDownloadVideo>, isRefresh: Boolean) {
        entityDownloadVideos.forEach { video ->
            val key = downloadKey(video)
            // A download already running under this key is replaced, not run twice.
            downloadDisposableMap.remove(key)?.dispose()
            progressDisposableMap.remove(key)?.dispose()
            // Marked running (and downloading, not paused) before the request starts.
            video.status = DownloadManager.STATUS_RUNNING
            video.isDownloading = true
            video.isPaused = false
            // An existing row with the same creatTime, url and filePath is updated in place;
            // otherwise the video is inserted as a new row.
            val savedVideo = downloadVideoInterface.findByDownloadId(video.creatTime, video.url, video.filePath)
            if (savedVideo != null) {
                savedVideo.status = video.status
                savedVideo.isDownloading = true
                savedVideo.isPaused = false
                downloadVideoInterface.update(savedVideo)
            } else {
                downloadVideoInterface.insert(video)
            }
            // Any partial file is deleted, so a restarted download begins again from byte zero.
            FileUtils.delete(video.filePath)

            // The progress listener is subscribed before the request is created. It uses the same
            // key that is set as requestBuilder.tag below.
            val disposablespr = ProgressBus.listen(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DownloadProgressConsumer(this, video))
            // deleteDownloadTask disposes the entry stored under this key.
            progressDisposableMap[key] = disposablespr

            // Builds the GET request the same way RxHttp does for a file download.
            val rxHttp: RxHttp = VideoApplication.rxHttp
            val methodBuilder = MethodBuilder()
            val urlBuilder = UrlBuilder(video.url)
            // The client-wide query params and headers from the shared RxHttp are copied into
            // fresh builders, so the global ones are never changed.
            urlBuilder.queryParams.putAll(rxHttp.params)
            val headerBuilder = HeaderBuilder()
            headerBuilder.headers.putAll(rxHttp.headers)
            val requestBodyBuilder = RequestBodyBuilder()
            val requestBuilder =
                RequestBuilder(methodBuilder, urlBuilder, headerBuilder, requestBodyBuilder, rxHttp.client)
            // The URL is marked encoded, so query values below are appended as they are.
            urlBuilder.isEncoded = true
            requestBuilder.tag = key
            val destFile = File(video.filePath)
            val converter = FileConverter()
            converter.directory = destFile.parentFile
            converter.fileName = destFile.name

            val okRequestBuilder = Request.Builder()
            val fileParams = requestBodyBuilder.files
            val stringParams = requestBodyBuilder.fields
            // Files produce a multipart form with the string fields as extra parts; fields alone
            // produce a form body; neither produces null. OkHttp's method("GET", body) throws if
            // the body is not null.
            val body: RequestBody? = if (fileParams.isNotEmpty()) {
                val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for (key in fileParams.keys) {
                    val file = fileParams[key]
                    if (file != null) {
                        // '#' is stripped before the MIME lookup, and unknown types fall back to
                        // application/octet-stream.
                        val filePath = file.path.replace("#", "")
                        val contentType = URLConnection.getFileNameMap().getContentTypeFor(filePath)
                            ?: "application/octet-stream"
                        multipartBuilder.addFormDataPart(
                            key, file.name, file.asRequestBody(contentType.toMediaTypeOrNull())
                        )
                    }
                }
                if (stringParams.isNotEmpty()) {
                    for (key in stringParams.keys) {
                        val value = stringParams[key]
                        if (value != null) {
                            multipartBuilder.addFormDataPart(key, value)
                        }
                    }
                }
                multipartBuilder.build()
            } else if (stringParams.isNotEmpty()) {
                val formBuilder = FormBody.Builder()
                for (key in stringParams.keys) {
                    val value = stringParams[key]
                    if (value != null) {
                        formBuilder.add(key, value)
                    }
                }
                formBuilder.build()
            } else {
                null
            }
            val methodRequestBuilder = okRequestBuilder.method("GET", body)

            val requestUrlBuilder = requestBuilder.urlBuilder
            var url = requestUrlBuilder.url
            // No base URL is configured, so the URL is used as given.
            if (!TextUtils.isEmpty(null) && !requestUrlBuilder.isEncoded) {
                url = "null$url"
            }
            val urlParams = LinkedHashMap<String, String>()
            if (requestUrlBuilder.queryParams.isNotEmpty()) {
                urlParams.putAll(requestUrlBuilder.queryParams)
            }
            // Keys from requestUrlBuilder.pathParams replace same-named keys taken from
            // requestUrlBuilder.queryParams.
            urlParams.putAll(requestUrlBuilder.pathParams)
            if (urlParams.isNotEmpty()) {
                val queryBuilder = StringBuilder()
                if (url.contains("?")) {
                    if (url.indexOf("?") != url.lastIndex) {
                        queryBuilder.append("&")
                    }
                } else {
                    queryBuilder.append("?")
                }
                urlParams.keys.forEachIndexed { index, key ->
                    if (index > 0) {
                        queryBuilder.append("&")
                    }
                    queryBuilder.append(key)
                    queryBuilder.append("=")
                    queryBuilder.append(urlParams[key])
                }
                queryBuilder.insert(0, url)
                url = queryBuilder.toString()
            }
            val urlRequestBuilder = methodRequestBuilder.url(url)

            val requestHeaderBuilder = requestBuilder.headerBuilder
            val headers = LinkedHashMap<String, String>()
            if (requestHeaderBuilder.headers.isNotEmpty()) {
                headers.putAll(requestHeaderBuilder.headers)
            }
            // Same-named headers from requestHeaderBuilder.defaults replace those from
            // requestHeaderBuilder.headers. Null values are skipped below.
            headers.putAll(requestHeaderBuilder.defaults)
            val headersBuilder = Headers.Builder()
            for (key in headers.keys) {
                val value = headers[key]
                if (value != null) {
                    headersBuilder.add(key, value)
                }
            }
            val request = urlRequestBuilder.headers(headersBuilder.build()).build()

            // FileConverter writes the body into destFile's folder under its name.
            // onTerminateDetach drops the references to the consumers once the stream ends, so the
            // ViewModel and the video are not held afterwards.
            val disposable = RealObservable(requestBuilder.client, request, requestBuilder.tag, converter)
                .onTerminateDetach()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    DownloadSuccessConsumer(this, video, isRefresh),
                    DownloadErrorConsumer(this, video, isRefresh)
                )
            // Stored under the key, so pause, delete, handleDownloadAction and a repeat download
            // can find and cancel it.
            downloadDisposableMap[key] = disposable
        }
    }

    /**
     * Posts every stored row, whatever isRefresh is.
     */
    fun getDownloadTask(isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            videosLiveData.postValue(downloadVideoInterface.getAll())
        }
    }

    /** Renames the downloaded file in its folder and the row with it (file name and path). */
    fun onChangeName(entityDownloadVideo: EntityDownloadVideo, newName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(entityDownloadVideo.filePath)
            // If the rename fails, the row and the lists are left unchanged.
            if (!FileUtils.rename(file, newName)) return@launch
            // The new path is the old folder plus newName: "/d/a.mp4" renamed to "b.mp4" becomes
            // "/d/b.mp4".
            downloadVideoInterface.update(
                entityDownloadVideo.copy(filePath = File(file.parentFile, newName).path, fileName = newName)
            )
            videosLiveData.postValue(downloadVideoInterface.getAll())
            refreshLists()
        }
    }

    /**
     * Serializable, so an instance can be put into an Intent or Bundle extra.
     */
    data class DownloadState(
        var id: Long = -1L,
        var path: String? = null,
        var currentByte: Long = 0L,
        var totalByte: Long = 0L,
        var progress: Int = 0,
        var status: Int = -1,
        var isSuccess: Boolean = false
    ) : Serializable

    companion object {
        /** UiMessageUtils id that makes the downloads screen reload its list. */
        const val DOWNLOAD_REFRESH = 10086111

        /** The ProgressBus key of a download, the one DownloadingAdapter listens on. */
        fun downloadKey(video: EntityDownloadVideo): String = video.url + video.filePath + video.creatTime
    }
}
