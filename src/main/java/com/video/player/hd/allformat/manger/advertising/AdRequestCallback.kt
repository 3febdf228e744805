/*
 * Turns ad load events into tracking reports and ResultStateInfo results, and starts the load
 * itself. invoke registers a tracker event and builds a listener-side instance for it. It stores
 * that instance as the cache's admobRequestListener while holding the Admob instance lock, reports
 * the request start by hand and then calls the Google load for the type. App-open and interstitial
 * loads can be cut short by a timeout runnable, which reports only while an AtomicBoolean, also
 * handed to the load callback, is still false. Listener methods stamp times on the pending tracker
 * event, post buried-point reports and then pass the outcome to onResult.
 */
package com.video.player.hd.allformat.manger.advertising

import android.app.Activity
import android.webkit.WebSettings
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.video.player.hd.allformat.EasyFloat
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.data.AdBuriedPointEvent
import com.video.player.hd.allformat.data.ResultAdConfig
import com.video.player.hd.allformat.data.ResultStateInfo
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One class for both sides of loading an ad; callers pick the side by the constructor.
 *
 * As the request listener of one load (first constructor), it reports the load lifecycle.
 * Tracking happens only while a pending event exists for trackerId. onResult is optional and fires
 * on success and on failure, but not on start.
 *
 * As the answer to a limit check (second constructor), it loads the Google ad for type into that
 * type's cache on success; otherwise it reports a failed result to callback, if one is set.
 */
class AdRequestCallback private constructor(
    private val adConfig: ResultAdConfig?,
    private val activity: Activity,
    private val trackerId: Long,
    private val onResult: ((ResultStateInfo) -> Unit)?,
    private val adId: Long,
    private val type: AdType?,
    private val timeoutSeconds: Int?
) : AdRequestListener, (Boolean, String, ResultAdConfig?) -> Unit {

    constructor(
        adConfig: ResultAdConfig,
        activity: Activity,
        trackerId: Long,
        onResult: ((ResultStateInfo) -> Unit)?
    ) : this(adConfig, activity, trackerId, onResult, 0L, null, null)

    constructor(
        adId: Long,
        activity: Activity,
        type: AdType,
        timeoutSeconds: Int?,
        callback: ((ResultStateInfo) -> Unit)?
    ) : this(null, activity, 0L, callback, adId, type, timeoutSeconds)

    /**
     * Stamps startRequestTime and posts "Request". invoke calls it by hand before the load is
     * sent. It gives nothing to onResult, because onResult only receives outcomes.
     */
    override fun onRequestStarted(resultAdConfig: ResultAdConfig, type: AdType) {
        val adConfig =  adConfig!!

        val event = AdmobTracker.pendingEvents[trackerId]
        if (event!=null){
            event.apply {
                startRequestTime= System.currentTimeMillis()
            }
            event.resultAdConfig.run {
                val traceId = "${sisruoek}"
                val advertise = mcduzyswabyzj
                val advertiseType = mgltgxbz.replace("Splash", "Appopen")
                AdmobManger.eventTrackerAdmob(
                    activity,
                    isOperatorObj = Pair(false,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        traceId, "Request",
                        advertise, "AdMob", advertiseType,
                        version = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        agent = WebSettings.getDefaultUserAgent(activity)
                    )
                )
            }
        }

        EasyFloat.validateLog("请求开始:${adConfig.mgltgxbz}-${adConfig.sisruoek}-" +
                "${adConfig.mcduzyswabyzj}")

    }

    /**
     * Stamps requestSuccessTime and posts "Matched", then reports success to onResult whenever one
     * is set. The loaded ad object (any) is not used here.
     */
    override fun onRequestSucceeded(resultAdConfig: ResultAdConfig, type: AdType, any: Any) {
        val adConfig =  adConfig!!
        EasyFloat.validateLog("请求成功:${adConfig.mgltgxbz}-${adConfig.sisruoek}-" +
                "${adConfig.mcduzyswabyzj}")


        val event = AdmobTracker.pendingEvents[trackerId]
        if (event!=null){
            event.apply {
                requestSuccessTime= System.currentTimeMillis()
            }
            event.resultAdConfig.run {
                val traceId = "${sisruoek}"
                val advertise = mcduzyswabyzj
                val advertiseType = mgltgxbz.replace("Splash", "Appopen")
                AdmobManger.eventTrackerAdmob(
                    activity,
                    isOperatorObj = Pair(false,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        traceId, "Matched",
                        advertise, "AdMob", advertiseType,
                        version = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        agent = WebSettings.getDefaultUserAgent(activity)
                    )
                )
            }
        }


        onResult?.invoke(
            ResultStateInfo(
                wasSuccessful = true, failureMessage = "success",
                wasFailedToLimit = false, wasFailedToTimeout = false
            )
        )

    }

    /**
     * Stamps requestFailTime and stores the error text on the event before posting "Unmatched".
     * isTimeout is passed on as wasFailedToTimeout, so a timeout differs from a load error only by
     * that flag and its message, for example "code:-1 message:load timeout".
     */
    override fun onRequestFailed(
        resultAdConfig: ResultAdConfig,
        type: AdType,
        error: LoadAdError,isTimeout:Boolean
    ) {
        val adConfig =  adConfig!!
        EasyFloat.validateLog("请求失败:${adConfig.mgltgxbz}-${adConfig.sisruoek}-" +
                "${adConfig.mcduzyswabyzj}   ${error.message}")


        val event = AdmobTracker.pendingEvents[trackerId]
        if (event!=null){
            event.apply {
                requestFailTime= System.currentTimeMillis()
                errorMessage="code:${error.code} message:${error.message}"
            }
            event.resultAdConfig.run {
                AdmobManger.eventTrackerAdmob(
                    VideoApplication.getApplication(),
                    isOperatorObj = Pair(false,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        advertise = "${sisruoek}",
                        action = "Unmatched",
                        unit = mcduzyswabyzj,
                        source = "AdMob",
                        format = mgltgxbz.replace("Splash", "Appopen"),
                        version = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        agent = WebSettings.getDefaultUserAgent(activity),
                        errorMessage = "code:${error.code} message:${error.message}"
                    )
                )
            }
        }


        onResult?.invoke(
            ResultStateInfo(
                wasSuccessful = false, failureMessage = "code:${error.code} message:${error.message}",
                wasFailedToLimit = false, wasFailedToTimeout = isTimeout
            )
        )

    }

    /**
     * Answers a limit check. Success with a config starts a load into the type's cache; anything
     * else reports a failed result carrying msg.
     */
    override fun invoke(success: Boolean, msg: String, config: ResultAdConfig?) {
        if (success && config != null) {
            val eventId = AdmobTracker.registerEvent(config)

            // onResult is carried into the new listener, so the caller hears the load outcome from
            // that listener, not from this instance.
            val requestListener = AdRequestCallback(
                adConfig = config,
                activity = activity,
                trackerId = eventId,
                onResult = onResult
            )

            val admob = Admob.getInstance()
            synchronized(admob) {
                // createIfAbsent is true, so the first load of a type creates its cache, keyed by
                // type.name.
                val cache = admob.getOrCreateCache(type!!.name, createIfAbsent = true)

                cache.admobRequestListener = requestListener
                // Called by hand because the load APIs have no start callback. It also stamps the
                // start time before the load is sent.
                requestListener.onRequestStarted(config, type)

                val adUnitId = config.mcduzyswabyzj

                // The runnable reports a timeout only if this flag is still false, and it sets the
                // flag, so it reports at most once. The same flag is handed to the load callback.
                val pendingTimeoutCallback = AtomicBoolean(false)
                // Reports a timeout once, unless the load callback has already answered.
                val pendingTimeout = Runnable {
                    if (!pendingTimeoutCallback.getAndSet(true)) {
                        // The listener is read from the cache when the runnable fires rather than
                        // captured here, so a later load that replaced it receives the timeout.
                        cache.admobRequestListener?.onRequestFailed(
                            config, type, LoadAdError(-1, "load timeout", "timeout"), true
                        )
                    }
                }

                val request = AdRequest.Builder().build()

                when (type) {
                    AdType.AD_TYPE_OPEN -> {
                        AppOpenAd.load(
                            activity,
                            adUnitId,
                            request,
                            AppOpenLoadCallback(cache, admob, pendingTimeout,
                                pendingTimeoutCallback, config, type)
                        )
                        // The timeout starts after the load call. For example, timeoutSeconds of 8
                        // posts the runnable 8000 ms later on admob.handler; null posts nothing,
                        // so the wait has no bound.
                        timeoutSeconds?.let {
                            admob.handler.postDelayed(pendingTimeout, it * 1000L)
                        }
                    }

                    AdType.AD_TYPE_INTER -> {
                        InterstitialAd.load(
                            activity,
                            adUnitId,
                            request,
                            InterstitialLoadCallback(cache, admob, pendingTimeout,
                                pendingTimeoutCallback, config, type)
                        )
                        timeoutSeconds?.let {
                            admob.handler.postDelayed(pendingTimeout, it * 1000L)
                        }
                    }

                    AdType.AD_TYPE_NATIVE -> {
                        // Native loads run in an IO coroutine and get no timeout, even when
                        // timeoutSeconds is set. The coroutine is started while the lock is held,
                        // but its body runs later, outside the lock.
                        CoroutineScope(Dispatchers.IO).launch {
                            loadNativeAd(
                                activity,
                                adUnitId,
                                cache,
                                config,
                                type,
                                request)
                        }
                    }

                }
            }
        } else {
            // No tracker event is registered on this path, so the failure reaches only onResult
            // and the log.
            onResult?.invoke(ResultStateInfo(false, msg, true, false))
            EasyFloat.validateLog("请求失败：$adId-$msg")
        }
    }
}
