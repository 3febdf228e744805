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

class DownloadManagerViewModel(
    private val context: Context,
    private val downloadVideoInterface: DownloadVideoInterface
) : ViewModel() {

    private val downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private val downloadsLiveData = MutableLiveData<DownloadState>()

    private val executorService = Executors.newScheduledThreadPool(3)
    private val taskMap = LinkedHashMap<String, Disposable>()
    private var tasks: List<Disposable> = ArrayList()
    private val downloadList = arrayListOf<DownloadState>()
    private var isRunning = false
    val videosLiveData =
        MutableLiveData<List<EntityDownloadVideo>>(emptyList())
    val progressLiveData = MutableLiveData<DownloadState>()
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context?, intent: Intent?) {
            val downloadId =
                intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: -1L
            downloadList.find { it.id == downloadId }?.let { state ->
                state.isSuccess = true
                progressLiveData.postValue(state)
            }
            // Runs after every completion broadcast. On an empty downloadList, all() is true, so
            // any completion broadcast releases the receiver and poller.
            if (downloadList.all { it.isSuccess }) {
                release()
            }
        }
    }
    private val mainHandler = Handler(Looper.getMainLooper())
    private val errorLiveData = MutableLiveData<String>()

    // Polls DownloadManager for the state of every tracked download.
    private class DownloadBytesLoader(private val downloadManagerViewModel: DownloadManagerViewModel) : Runnable {
        override fun run() {
            val downloadManager = downloadManagerViewModel.downloadManager
            downloadManagerViewModel.downloadList.forEach { downloadContext ->
                if (downloadContext.id != -1L) {
                    downloadManager.query(
                        DownloadManager.Query().setFilterById(downloadContext.id)
                    ).use { cursor ->
                        if (cursor.moveToFirst()) {
                            val totalSizeColumnIndex =
                                cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                            val bytesSoFarColumnIndex =
                                cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                            val statusColumnIndex =
                                cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                            val localUriIndex =
                                cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                            // getColumnIndex returns -1 for a missing column; each field keeps its
                            // previous value in that case instead of throwing.
                            if (statusColumnIndex >= 0) {
                                downloadContext.status = cursor.getInt(statusColumnIndex)
                            }
                            if (totalSizeColumnIndex >= 0) {
                                downloadContext.totalByte = cursor.getLong(totalSizeColumnIndex)
                            }
                            if (bytesSoFarColumnIndex >= 0) {
                                downloadContext.currentByte =
                                    cursor.getLong(bytesSoFarColumnIndex)
                            }
                            if (localUriIndex >= 0) {
                                downloadContext.path = cursor.getString(localUriIndex)
                            }
                        }
                        // Progress goes out only while isRunning is set and the list is non-empty,
                        // so nothing is published after release().
                        if (downloadManagerViewModel.isRunning && downloadContext.id != -1L && downloadManagerViewModel.downloadList.size > 0) {
                            downloadManagerViewModel.mainHandler.post {
                                downloadManagerViewModel.progressLiveData.postValue(
                                    downloadContext
                                )
                            }
                        }
                    }

                }
            }
        }
    }

    private fun createDownloadRequest(url: String, fileName: String): DownloadManager.Request {
        val request = DownloadManager.Request(Uri.parse(url))

        request.apply {
            // Writes into the app-specific external files directory under Downloads, which needs
            // no storage permission.
            setDestinationInExternalFilesDir(
                VideoApplication.getApplication(), Environment.DIRECTORY_DOWNLOADS,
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

    private fun startMonitoring() {

        val downloadReceiverFilter =
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

        ContextCompat.registerReceiver(
            context, broadcastReceiver, downloadReceiverFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )


        try {
            // The first poll runs at once, then every 400 ms. After release() has shut the
            // executor down, scheduling throws RejectedExecutionException, which is caught here.
            executorService.scheduleAtFixedRate(
                DownloadBytesLoader(this@DownloadManagerViewModel),
                0, 400, TimeUnit.MILLISECONDS
            )
        } catch (e: Exception) {
        }
    }

    private fun release() {
        try {
            // The flag is cleared first so polling stops publishing even if unregisterReceiver
            // throws (it does when the receiver was never registered or is already gone).
            isRunning = false;
            context.unregisterReceiver(broadcastReceiver)
            mainHandler.removeMessages(1)
            // A shut-down executor cannot be reused, so monitoring cannot be restarted on this
            // instance.
            executorService.shutdownNow()
        } catch (e: Exception) {

        }
    }

    fun deleteDownloadTask(entityDownloadVideo: EntityDownloadVideo) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both subscriptions are disposed before the row is deleted, so no progress or
            // completion callback arrives for a removed entry.
            progressDisposableMap.remove(entityDownloadVideo.id)?.dispose()
            downloadDisposableMap.remove(entityDownloadVideo.id)?.dispose()
            downloadVideoInterface.delete(entityDownloadVideo)
            videosLiveData.postValue(downloadVideoInterface.getAll())
        }
    }

    /**
     * The find/update/insert calls are not inside a coroutine; they run on the caller's thread.
     */
    fun download(entityDownloadVideos: List<EntityDownloadVideo>, isRefresh: Boolean) {
        entityDownloadVideos.forEach { video ->
            val savedVideo = downloadVideoInterface.findVideo(video.id, video.url, video.path)
            if (savedVideo != null) {
                // The stored row is written back, not the passed-in video.
                downloadVideoInterface.update(savedVideo)
            } else {
                downloadVideoInterface.insert(video)
            }
            FileUtils.a(video.path)

            val disposablespr = ProgressBus.a(video.url + video.path + video.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    downloadsLiveData.value = DownloadState(id = video.id, path = video.path)
                }
            // deleteDownloadTask disposes the entry stored under this id.
            progressDisposableMap[video.id] = disposablespr

            // Builds the GET request the same way RxHttp does for a file download.
            val rxHttp: RxHttp = VideoApplication.rxHttp
            val methodBuilder = MethodBuilder()
            val urlBuilder = UrlBuilder(video.url)
            urlBuilder.b.putAll(rxHttp.a)
            val headerBuilder = HeaderBuilder()
            headerBuilder.a.putAll(rxHttp.b)
            val requestBodyBuilder = RequestBodyBuilder()
            val requestBuilder =
                RequestBuilder(methodBuilder, urlBuilder, headerBuilder, requestBodyBuilder, rxHttp.c)
            urlBuilder.c = true
            requestBuilder.d = video.url + video.path + video.id
            val destFile = File(video.path)
            val converter = FileConverter()
            converter.a = destFile.parentFile
            converter.b = destFile.name

            val okRequestBuilder = Request.Builder()
            val fileParams = requestBodyBuilder.a
            val stringParams = requestBodyBuilder.b
            // File params give a multipart body, with any string params added as extra parts.
            // String params alone give a form body. With neither, there is no body.
            val body: RequestBody? = if (fileParams.isNotEmpty()) {
                val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for (key in fileParams.keys) {
                    val file = fileParams[key]
                    if (file != null) {
                        // '#' is stripped before the type lookup. An unknown extension gives null,
                        // which falls back to application/octet-stream.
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
            // OkHttp rejects a non-null body for GET, so this call succeeds only when body is
            // null.
            val methodRequestBuilder = okRequestBuilder.method("GET", body)

            val requestUrlBuilder = requestBuilder.a
            var url = requestUrlBuilder.a
            // No base URL is configured, so the URL is used as given.
            if (!TextUtils.isEmpty(null) && !requestUrlBuilder.c) {
                url = "null$url"
            }
            val urlParams = LinkedHashMap<String, String>()
            if (requestUrlBuilder.b.isNotEmpty()) {
                urlParams.putAll(requestUrlBuilder.b)
            }
            // Keys from requestUrlBuilder.d replace same-named keys taken from
            // requestUrlBuilder.b.
            urlParams.putAll(requestUrlBuilder.d)
            if (urlParams.isNotEmpty()) {
                val queryBuilder = StringBuilder()
                // The separator depends on the existing '?'. "a" becomes "a?k=v". "a?" becomes
                // "a?k=v". "a?x=1" becomes "a?x=1&k=v".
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

            val requestHeaderBuilder = requestBuilder.b
            val headers = LinkedHashMap<String, String>()
            if (requestHeaderBuilder.a.isNotEmpty()) {
                headers.putAll(requestHeaderBuilder.a)
            }
            // Same-named headers from requestHeaderBuilder.b replace those from
            // requestHeaderBuilder.a. Null values are skipped below.
            headers.putAll(requestHeaderBuilder.b)
            val headersBuilder = Headers.Builder()
            for (key in headers.keys) {
                val value = headers[key]
                if (value != null) {
                    headersBuilder.add(key, value)
                }
            }
            val request = urlRequestBuilder.headers(headersBuilder.build()).build()

            // onTerminateDetach drops the downstream references once the download ends. observeOn
            // keeps both callbacks on the main thread, so setting .value directly is allowed.
            val disposable = RealObservable(requestBuilder.c, request, requestBuilder.d, converter)
                .onTerminateDetach()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    downloadsLiveData.value = DownloadState(
                        id = video.id, path = video.path, progress = 100, isSuccess = true
                    )
                    if (isRefresh) {
                        getDownloadTask(false)
                    }
                }, { throwable ->
                    errorLiveData.value = throwable.message.orEmpty()
                    if (isRefresh) {
                        getDownloadTask(false)
                    }
                })
            downloadDisposableMap[video.id] = disposable
        }
    }

    fun getDownloadTask(isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            videosLiveData.postValue(downloadVideoInterface.getAll())
        }
    }

    fun onChangeName(entityDownloadVideo: EntityDownloadVideo, newName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            entityDownloadVideo.name = newName
            downloadVideoInterface.update(entityDownloadVideo)
            videosLiveData.postValue(downloadVideoInterface.getAll())
        }
    }

    /**
     * id -1L means no DownloadManager entry. status stays -1 until the first poll fills in a
     * DownloadManager status code.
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
}
