/*
 * Shared top-level helpers for formatting sizes and durations, toggling view visibility, showing
 * toasts and dialogs, sharing files, loading video covers and site favicons, and running
 * coroutines or delayed callbacks. Most functions stand alone. The favicon path is the one chain:
 * fetchFavicon downloads an icon, checks it against defaultFaviconHashes through bitmapToPngBytes,
 * and falls back to createLetterBitmap. The file also holds process-wide mutable state, such as
 * caches, disposable maps and flags, which any caller can read or change.
 */
@file:JvmName("CommontKt")

package com.video.player.hd.allformat

import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import io.reactivex.rxjava3.disposables.Disposable
import androidx.core.content.FileProvider
import java.io.File
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.reflect.TypeToken
import com.video.player.hd.allformat.base.BaseActivity
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.manger.mmk.MMKVUtils

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.text.StringCharacterIterator

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Read once when the file is initialised, from Resources.getSystem(), so it reflects the system
 * display and not the app's own configuration.
 */
private val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

var textColors = true

/**
 * When refresh is true, resId is loaded instead of videoPath. Returning true from onResourceReady
 * tells Glide the listener consumed the image, so Glide does not set it on image itself; the
 * callback gets it instead. On failure the callback gets null, and returning false lets Glide run
 * its normal error handling on the view.
 */
fun Context.getVideoCover(refresh: Boolean, resId: Int, videoPath: String, image: ImageView, onResourceReady: (Drawable?) -> Unit) {
    val src = if (refresh) resId else videoPath
    Glide.with(this).`as`(Drawable::class.java).load(src).apply(RequestOptions().centerCrop()).listener(object :
        RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onResourceReady(resource)
            return true
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onResourceReady(null)
            return false
        }
    }).into(image)
}

/**
 * Uses 1000-based units, and values from -999 to 999 print as raw bytes. Otherwise the loop
 * divides by 1000 and advances the unit letter until the value would no longer round up to 1000.0.
 * For 1,234,567 the loop runs once, giving 1234 with unit M, so the result is "1.2 MB". The 999950
 * threshold turns 999,999 into "1.0 MB" instead of "1000.0 kB". String.format uses the default
 * locale, so the decimal separator can vary.
 */
fun formatFileSize(bytes: Long): String {
    if (-1000L < bytes && bytes < 1000L) {
        return "$bytes B"
    }

    val units = StringCharacterIterator("kMGTPE")
    var adjustedBytes = bytes

    while (adjustedBytes <= -999950 || adjustedBytes >= 999950) {
        adjustedBytes /= 1000
        units.next()
    }

    val formattedValue = String.format("%.1f %cB", adjustedBytes / 1000.0, units.current())

    return formattedValue
}

/**
 * Takes milliseconds and truncates them to whole seconds, adding an hour field only from one hour
 * up. For example, 3,725,000 ms gives 3725 s and 62 minutes, so "01:02:05", while 125,000 ms gives
 * "02:05".
 */
fun formatDuration(videoDuration: Long): String {
    val endSec = videoDuration / 1000
    val calculate = endSec / 60
    return if (calculate / 60 > 0) {
        val hour = calculate / 60
        val minute = calculate % 60
        val second = endSec % 60
        String.format(
            "%02d:%02d:%02d", hour, minute, second
        )
    } else {
        val minute = calculate % 60
        val second = endSec % 60
        String.format(
            "%02d:%02d", minute, second
        )
    }
}

/**
 * Both null and false give GONE, and only true gives INVISIBLE, which keeps the view's layout
 * space. Each branch writes visibility only when it differs from the current value.
 */
fun View.setViewHiddenState(hide: Boolean?) {
    if (hide == null) {
        if (visibility != View.GONE) visibility = View.GONE
    } else {
        if (hide) {
            if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
        } else {
            if (visibility != View.GONE) visibility = View.GONE
        }
    }
}

fun getCfVideolist(): List<VideoContent> {
    /** 读取本地保存的视频列表，没有数据时返回空列表 */
    val videoJson = MMKVUtils.get(
        "", "VIDEO_LIST_com.video.player.hd.allformat"
    ) as String
    return if (videoJson.isNotEmpty()) {
        // The TypeToken keeps the generic element type for Gson. The cast above throws if the
        // stored value is not a String, and the !! throws if fromJson returns null.
        val type = object : TypeToken<List<VideoContent>>() {}.type
        GsonUtils.fromJson<List<VideoContent>>(videoJson, type)!!
    } else {
        emptyList()
    }
}

/**
 * Shows the receiver as a centred toast with a fresh ToastUtils instance per call. The text colour
 * -1 is the ARGB int with all bits set, which is opaque white.
 */
fun String.showToast() {
    val toastUtils = ToastUtils.make()
    val color = "#CC303133"
    toastUtils.setBgColor(Color.parseColor(color))
    toastUtils.setGravity(Gravity.CENTER, 0, 0)
    toastUtils.setTextColor(-1)
    toastUtils.setTextSize(16)
    toastUtils.show(this)
}

/**
 * Colour ints that createLetterBitmap picks from at random for the letter.
 */
val textColors2 = intArrayOf(
    -2389196, -15108116, -2274496, -9129366, -3710277, -7497812
)

fun shareVideo(activity: BaseActivity, videoPath: String) {
    val shareIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "video/mp4"
        /** 将视频URL或URI作为额外参数添加到Intent中*/
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(videoPath))
        putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the app picked in the chooser read the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    try {
        activity.startActivity(Intent.createChooser(shareIntent, "Share Video"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Posts to the main looper, so listener runs on the UI thread after delayed milliseconds, whatever
 * thread calls this. A new Handler is created per call, and no handle is returned for removing the
 * callback.
 */
fun runDelayed(delayed: Long, listener: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(DelayedAction(listener), delayed)
}

fun View.showView() {
    if (this.visibility != View.VISIBLE) this.visibility = View.VISIBLE
}

/**
 * Opens videoUrl with an empty header map and decodes a frame, which can block. An
 * IllegalArgumentException from setDataSource is printed rather than thrown, but other exceptions
 * propagate. The release in finally frees the retriever on every path.
 */
fun validateVideoSource(videoUrl: String) {
    val mediaRetriever = MediaMetadataRetriever()
    try {
        mediaRetriever.setDataSource(videoUrl, HashMap<String, String>())
        val bitmap = mediaRetriever.frameAtTime
        if (bitmap == null) {
            BitmapFactory.decodeResource(
                VideoApplication.getApplication().resources, R.mipmap.wxz_video_tab
            )
        }
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        BitmapFactory.decodeResource(
            VideoApplication.getApplication().resources, R.mipmap.wxz_video_tab
        )
    } finally {
        mediaRetriever.release()
    }
}

var useCacheFlag = false

/**
 * Catches any exception from dismiss, such as the IllegalStateException a commit throws after the
 * host has saved its state.
 */
fun DialogFragment.dismissSafely() {
    try {
        dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Removes the fragment in its own transaction first, so a fragment that is already added is taken
 * out before being added again under tag. commitAllowingStateLoss lets both go through after state
 * is saved, at the risk of being lost on restore.
 */
fun DialogFragment.showDialogSafely(supportFragmentManager: FragmentManager, tag: String) {
    try {
        supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        supportFragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Does blocking network I/O, so it must run off the main thread, where Android throws
 * NetworkOnMainThreadException. The Boolean is true when a downloaded icon is returned and false
 * when a letter bitmap is built from the first character of title, or of "Title" when title is
 * empty.
 */
fun Context.fetchFavicon(title: String, tempUrl: String): Pair<Boolean, Bitmap> {
    val newUrl = if (tempUrl.startsWith("https://") || tempUrl.startsWith("http://")) {
        tempUrl
    } else {
        "https://$tempUrl"
    }
    val parseUrl = Uri.parse(newUrl)
    // The service base comes from the system property video.favicon.url when it is set. Only the
    // host is appended, so the page's path and query are ignored.
    val url = URL(System.getProperty("video.favicon.url", "https://www.google.com/s2/favicons?sz=64&domain_url=") + parseUrl.host)
    var connection: URLConnection? = null
    try {
        // Make a connection to the URL
        connection = url.openConnection()
        connection.connect()
        // Read the input stream from the connection and decode it into a Bitmap
        val inputStream = BufferedInputStream(connection.getInputStream(), 2048)
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        /** 判断获取到的图标是否为默认图标 */
        val defaultHash = defaultFaviconHashes.contains(Base64.encodeToString(bitmap!!.bitmapToPngBytes(), Base64.NO_WRAP))
        if (defaultHash) {
            var faviconConnection: URLConnection? = null
            try {
                val faviconUrl = URL("https://" + parseUrl.host + "/favicon.ico") // 使用https协议
                faviconConnection = faviconUrl.openConnection()
                faviconConnection.connect()
                val inputStream = BufferedInputStream(faviconConnection.getInputStream(), 2048)
                // The elvis throw sends an undecodable icon to the catch, which gives the letter
                // bitmap.
                val favicon = inputStream.use { BitmapFactory.decodeStream(it) }
                    ?: throw IllegalStateException("Favicon could not be decoded")
                return Pair(true, favicon)
            } catch (e: Exception) {
                val titleStr = if (title.isEmpty()) "Title" else title
                return Pair(false, createLetterBitmap(titleStr.first().toString()))
            } finally {
                (faviconConnection as? HttpURLConnection)?.disconnect()
            }
        }
        /**
         * inputStream : the input stream from the connection.
         * 2048 : The 2048 parameter is the buffer size.
         */
        return Pair(true, bitmap)
    } catch (e: Exception) {
        val titleStr = if (title.isEmpty()) "Title" else title
        return Pair(false, createLetterBitmap(titleStr.first().toString()))
    } finally {
        (connection as? HttpURLConnection)?.disconnect()
    }
}

/**
 * Draws the text centred on a 50x50 square, in one of textColors2 at half the square's size. The
 * font is loaded from assets on every call, and a missing file throws.
 */
fun createLetterBitmap(imageText: String): Bitmap {
    // 创建一个50x50点的位图
    val imageSize = 50
    val bitmap = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888)

    // 创建一个画布
    val canvas = Canvas(bitmap)

    // 创建一个画笔
    val paint = Paint().apply {
        isAntiAlias = true
        color = -14540254
    }

    // 用黑色填充正方形
    canvas.drawRect(0f, 0f, imageSize.toFloat(), imageSize.toFloat(), paint)

    // 创建一个文本画笔
    val textPaint = Paint().apply {
        isAntiAlias = true
        color = textColors2.random()
        textAlign = Paint.Align.CENTER
        typeface = Typeface.createFromAsset(
            VideoApplication.getApplication().assets,
            "fonts/gantari_regular.ttf"
        )
        textSize = imageSize / 2f
    }

    // 计算文本垂直居中的基线位置
    val baseline = textPaint.ascent() + textPaint.descent()
    val yPos = (imageSize / 2f) - (baseline / 2)

    // 在位图上画出文本
    canvas.drawText(imageText, imageSize / 2f, yPos, textPaint)

    // 返回位图
    return bitmap
}

/**
 * Top-level, so each collection below is a single instance shared across the whole process for its
 * lifetime.
 */
val cachedImages = mutableMapOf<String, Any>()

val cachedFavicons = mutableMapOf<String, Any>()

val videoCache = mutableListOf<EntityDownloadVideo>()

val cachedDurations = mutableMapOf<String, EntityDownloadVideo>()

/** Running downloads and their progress subscriptions, by ProgressBus key, shared by every view model. */
val downloadDisposableMap = HashMap<String, Disposable>()

val progressDisposableMap = HashMap<String, Disposable>()

/**
 * PNG is lossless, so Android ignores the quality value 80. fetchFavicon Base64-encodes these
 * bytes for the default-icon check.
 */
fun Bitmap.bitmapToPngBytes(): ByteArray {
    return ByteArrayOutputStream().apply { compress(Bitmap.CompressFormat.PNG, 80, this) }
        .toByteArray()
}

/**
 * Compared by exact string equality in fetchFavicon against the Base64 of a re-encoded PNG, using
 * NO_WRAP.
 */
val defaultFaviconHashes = listOf(
    "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAYAAAAf8/9hAAAAAXNSR0IArs4c6QAAAARzQklUCAgICHwIZIgAAAKzSURBVDiNpZPNTxsHEMV/tXfX9tpef6w/agN27FoJkUqqIoMQNIcoosqJGznkkI9DTvTPIYeKeyvFuTSRekGqxMEpBRuprUBQKAWTQLy2u/Zis2bXLr2Alai95Z1mpHlv3sxo4CPxyVUwP//cU7VqkZl8dsK2egt608y3jK4PQPG726GgpyS5hGfF0v56XIrWC4X75kBgfv65p23rydz1+NN253wul1FjqWxYtew+kugkk1JZXt5uHFR0TfFLL/f+qC35xNBxoXDfFACqVi3yxY2hp2dm78HntxIjmbSKV5YYHxumc2aRTipkUxH19+1j9bvvy75cLsqvuyfPgCMHwEw+O2G0u3NPHk2MZNIqAJbdZ3XjcDBrTJURRSePH76OtDrnczP57ASAA8A67y1cGwnFpr5MDQi23ce2+4QCMgAds0ezZRIKeEgNhWLdrr0wENCbZn52dlTtmL0PNnz3q+soXgEAr0fgxmcx9it/c+/eTVXXzTyAANAyTF88oqB4BbyyxHAiyHAiOCADOB1QrZ8CEI8oGIbpGzgA8MoSAFPj13hz0sSyP3RzBVF0AnBxmQtXd96v1JVENIXiFfj6do5iucLOZVE2FSERlbkzlaHe7LLzp4bid7cHDsIhubS8vN14v9PYaBKt3kart1ndOGDtt2MAIkE3r15tNsJBuTQQEEVh8aCia8Vy5X9tA7w9adL/B4rlCsfVluZyi4sATgBHYLqTTgYDP/9ymI5+qgRSyQAuyYEoimiXixsbTbKzr/Ht0uujoN/1orR59MPhzo+GE2Dy1mP7Xa2xm0go0uvVA7W0ceRw+1xys3XGiWZgnHZZWdlr/LSyexj0u17s7dWWwpJa3doq9P7zTNPj2fy5ZX+j62beOO36Li4uUPzuthqW12W3sLhW+qsceO+ZPhr/AkthE9HLdn4kAAAAAElFTkSuQmCC",
    "iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAYAAACqaXHeAAAAAXNSR0IArs4c6QAAAARzQklUCAgICHwIZIgAAAAnSURBVHic7cEBDQAAAMKg909tDjegAAAAAAAAAAAAAAAAAAAAgHcDQEAAAY/yyVEAAAAASUVORK5CYII="
)
var showDownloadingTab = true

var isDismissing = false

var lastUpdateTime = 0L

/**
 * Runs block in GlobalScope, so no screen lifecycle cancels it. onComplete runs in finally on
 * every outcome, before the handler sees an error. An uncaught exception other than cancellation
 * then calls onError with -1.
 */
fun launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Int) -> Unit = {},
    onComplete: () -> Unit = {},
) {
    GlobalScope.launch(CoroutineExceptionHandler { _, throwable ->
        onError(-1)
    }) {
        try {
            block.invoke(this)
        } finally {
            onComplete.invoke()
        }
    }
}

/**
 * A read-only map keyed by currency code, with USD at 1.0. get on a code that is not listed
 * returns null.
 */
val currencyRates = mapOf(
    "EUR" to 1.08, "GBP" to 1.27, "JPY" to 0.007, "CNY" to 0.14,
    "INR" to 0.012, "AUD" to 0.66, "BRL" to 0.2, "CAD" to 0.74,
    "CHF" to 1.12, "DKK" to 0.15, "HKD" to 0.13, "KRW" to 0.00076,
    "MXN" to 0.059, "NOK" to 0.095, "NZD" to 0.61,
    "SEK" to 0.095, "SGD" to 0.74, "TRY" to 0.033, "ZAR" to 0.053, "USD" to 1.0
)
