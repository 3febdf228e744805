package com.video.player.hd.allformat.manger.advertising

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.video.player.hd.allformat.EasyFloat
import com.video.player.hd.allformat.data.ResultAdConfig
import com.video.player.hd.allformat.data.ResultStateInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs when config lookup finishes. On success it loads the Google ad for type into that type's
 * cache; otherwise it reports a failed result to callback, if one is set.
 */
class AdRequestCallback(
    private val adId: Long,
    private val activity: Activity,
    private val type: AdType,
    private val timeoutSeconds: Int?,
    private val callback: ((ResultStateInfo) -> Unit)?
) : (Boolean, String, ResultAdConfig?) -> Unit {

    override fun invoke(success: Boolean, msg: String, config: ResultAdConfig?) {
        if (success && config != null) {
            val eventId = AdmobTracker.registerEvent(config)

            val requestListener = AdmobRequestResult(
                adConfig = config,
                activity = activity,
                eventId = eventId,
                callback = callback
            )

            val admob = Admob.getInstance()
            // AdDisplayCallback locks the same Admob instance, so cache and listener setup here
            // cannot interleave with a display.
            synchronized(admob) {
                // The cache is keyed by type name, the same key the display side reads the loaded
                // ad from.
                val cache = admob.getOrCreateCache(type.name, forceCreate = true)

                cache.admobRequestListener = requestListener
                requestListener.onRequestStarted(config, type)

                val adUnitId = config.description

                // The same flag and runnable go to both the load callback and the delayed timeout
                // post, so both act on one shared state.
                val pendingTimeoutCallback = AtomicBoolean(false)
                val pendingTimeout = androidx.work.e(
                    admob,
                    pendingTimeoutCallback,
                    config,
                    cache,
                    type,
                    4
                )

                val request = AdRequest.Builder().build()

                when (type) {
                    AdType.AD_TYPE_OPEN -> {
                        AppOpenAd.load(
                            activity,
                            adUnitId,
                            request,
                            AdmobRequest1(cache, admob, pendingTimeout,
                                pendingTimeoutCallback, config, type)
                        )
                        // The timeout is armed only when timeoutSeconds is non-null, and only
                        // after the load has started. Seconds become milliseconds, e.g. 20 ->
                        // 20000 ms.
                        timeoutSeconds?.let {
                            admob.handler.postDelayed(pendingTimeout, it * 1000L)
                        }
                    }

                    AdType.AD_TYPE_INTER -> {
                        InterstitialAd.load(
                            activity,
                            adUnitId,
                            request,
                            AdmobRequest3(cache, admob, pendingTimeout,
                                pendingTimeoutCallback, config, type)
                        )
                        timeoutSeconds?.let {
                            admob.handler.postDelayed(pendingTimeout, it * 1000L)
                        }
                    }

                    AdType.AD_TYPE_NATIVE -> {
                        // Native requests get no timeout post here. The coroutine may run after
                        // the lock above has been released.
                        CoroutineScope(Dispatchers.IO).launch {
                            AdmobRequest5(
                                activity,
                                description = adUnitId,
                                cache,
                                adConfig = config,
                                type,
                                request)
                        }
                    }

                }
            }
        } else {
            // With a null callback, the failure is only logged.
            callback?.invoke(ResultStateInfo(false, msg, true, false))
            EasyFloat.validateLog("请求失败：$adId-$msg")
        }
    }
}
