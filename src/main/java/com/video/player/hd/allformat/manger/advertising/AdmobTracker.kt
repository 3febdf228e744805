/*
 * Sends ad and app-lifecycle tracking events to a reporting endpoint and keeps a concurrent table
 * of registered ad configs keyed by increasing ids. Each eventTracker method launches a new IO
 * coroutine that calls postJson with a fixed event code. postJson builds the parameters through
 * AdConfigHelp.buildEventParams and posts them as JSON to AdConfigHelp.recordedUrl(). Calls return
 * at once, and nothing reads the server response.
 */
package com.video.player.hd.allformat.manger.advertising

import android.content.Context
import android.webkit.WebSettings
import com.video.player.hd.allformat.data.AdBuriedPointEvent
import com.video.player.hd.allformat.data.PersonalGuard
import com.video.player.hd.allformat.data.ResultAdConfig
import com.video.player.hd.allformat.data.TrackerEvent
import com.video.player.hd.allformat.manger.AdConfigHelp
import com.video.player.hd.allformat.EasyFloat
import com.video.player.hd.rxhttp.RxVideoPlayHttp
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.parse.SmartParser

object AdmobTracker {
    /**
     * The counter starts at 0 and is incremented before use, so the first id issued is 1.
     */
    private val eventCounter = AtomicLong(0)
    /**
     * This map can be read and written from any thread, and it is keyed by the id that
     * registerEvent returns.
     */
    val pendingEvents = ConcurrentHashMap<Long, TrackerEvent>()

    /**
     * The daily caps and switch-off of every placement, filled from the server's ad config.
     */
    val adCheckProduct: AdCheckProduct by lazy { AdAdCheck() }

    /**
     * 注册一个待跟踪的事件，并返回其唯一ID。
     *
     * @param resultAdConfig 广告配置信息。
     * @return 事件的唯一请求ID。
     */
    fun registerEvent(resultAdConfig: ResultAdConfig): Long {
        // Reading and bumping the counter happen as one atomic step, so concurrent callers never
        // share an id; for example, a counter at 4 yields 5 for exactly one caller.
        val currentId = eventCounter.incrementAndGet()
        pendingEvents[currentId] = TrackerEvent(currentId, resultAdConfig)
        return currentId
    }

    /**
     * The opt-in is needed because typeOf(...).javaType is experimental, and it turns the reified
     * generic type into a java Type that SmartParser can parse as PersonalGuard<ResultAdConfig>.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun postJson(eventPage: Context, eventType: String, advertise: String?, param: Pair<Boolean,Boolean>, trackerEvent: AdBuriedPointEvent?) {

        try {
            val request = RxVideoPlayHttp.postJson()
                .setUrl(AdConfigHelp.recordedUrl())
                .addAll(
                    AdConfigHelp.buildEventParams(
                        context = eventPage,
                        eventId = eventType,
                        param = advertise,
                        isHaveAppsFlyer = param,
                        eventInfo = trackerEvent
                    )
                )
            // The response is not used; request errors are swallowed by the flow
            CallFlow(request, SmartParser.wrap<PersonalGuard<ResultAdConfig>>(typeOf<PersonalGuard<ResultAdConfig>>().javaType))
                .catch { }
                .collect { }
        } catch (e: Exception) {
            // Exceptions thrown while building or running the request are only logged here, so the
            // launching coroutine does not fail.
            EasyFloat.validateLog("postJson AD Show Begin buried point:${e.message}")
        }
    }

    fun eventTrackerLaunch(context: Context, eventPage: String) {
        // Each call creates its own CoroutineScope that is not tied to any lifecycle, so the post
        // keeps running after the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            postJson(context, "10005", null, Pair(false, false), null)
        }
    }

    fun eventTrackerGet(context: Context, eventPage: String) {
        CoroutineScope(Dispatchers.IO).launch {
            postJson(context, "10006", null, Pair(false, false), null)
        }
    }

    fun eventTrackerSet(context: Context, eventPage: String) {
        CoroutineScope(Dispatchers.IO).launch {
            postJson(context, "10007", null, Pair(false, false), null)
        }
    }

    fun eventTrackerInstall(context: Context, eventPage: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Unlike the launch, get and set events, this one sends an AdBuriedPointEvent that
            // carries the WebView default user agent, and it reads that agent inside the IO
            // coroutine.
            postJson(
                context, "10003", null, Pair(false, false), AdBuriedPointEvent(
                    format = null,
                    advertise = null,
                    agent = WebSettings.getDefaultUserAgent(context),
                )
            )
        }
    }

    fun eventTrackerAdmob(
        context: Context,
        pair: Pair<Boolean, Boolean>,
        event: AdBuriedPointEvent
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // The event's advertise value goes in as the param, and pair is forwarded as the
            // isHaveAppsFlyer flags.
            postJson(
                context,
                "10001",
                event.advertise,
                pair,
                event
            )
        }
    }
}
