package com.video.player.hd.allformat.manger.advertising

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.video.player.hd.allformat.data.GoogleAdsCache
import com.video.player.hd.allformat.data.ResultAdConfig
import java.util.concurrent.atomic.AtomicBoolean
import com.torvolia.core.api.TUShowConfig
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.base.BaseActivity
import kotlin.jvm.internal.Ref

/**
 * One class for both sides of an interstitial; callers pick the side by the constructor.
 *
 * As the load callback of a Google interstitial (first constructor), it uses the same one-shot
 * pattern as AppOpenLoadCallback: whichever of load, failure or timeout sets isCallbackInvoked
 * first reports to the request listener.
 *
 * As the answer to a limit check for the TopOn interstitial (second constructor), it handles one
 * config result as (success, message, config). A ready ad is shown at once, otherwise AdmobManger
 * checks the limit; a failed request or missing config goes straight to onNoAd. msg is never read.
 */
class InterstitialLoadCallback private constructor(
    private val cache: GoogleAdsCache?,
    private val admob: Admob?,
    private val timeoutRunnable: Runnable?,
    private val isCallbackInvoked: AtomicBoolean?,
    private val oldSResultAdConfig: ResultAdConfig?,
    private val oldSAdType: AdType?,
    val activity: BaseActivity?,
    val onNoAd: () -> Unit,
    val onAdClosed: () -> Unit,
    val onAdFailed: () -> Unit
) : InterstitialAdLoadCallback(), Function3<Boolean, String, ResultAdConfig?, Unit> {

    constructor(
        cache: GoogleAdsCache,
        admob: Admob,
        timeoutRunnable: Runnable,
        isCallbackInvoked: AtomicBoolean,
        oldSResultAdConfig: ResultAdConfig,
        oldSAdType: AdType
    ) : this(cache, admob, timeoutRunnable, isCallbackInvoked, oldSResultAdConfig, oldSAdType, null, {}, {}, {})

    constructor(
        activity: BaseActivity,
        onNoAd: () -> Unit,
        onAdClosed: () -> Unit,
        onAdFailed: () -> Unit
    ) : this(null, null, null, null, null, null, activity, onNoAd, onAdClosed, onAdFailed)

    override fun onAdLoaded(ad: InterstitialAd) {
        // Stored before the flag check, so a late load still fills the cache after a timeout.
        cache!!.admobAny = ad
        admob!!.handler.removeCallbacks(timeoutRunnable!!)
        if (!isCallbackInvoked!!.get()) {
            isCallbackInvoked.set(true)
            cache.admobRequestListener?.onRequestSucceeded(
                oldSResultAdConfig!!,
                oldSAdType!!,
                ad
            )
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Cancelling here stops the timeout from reporting after a real failure.
        admob!!.handler.removeCallbacks(timeoutRunnable!!)
        if (!isCallbackInvoked!!.get()) {
            isCallbackInvoked.set(true)
            cache!!.admobRequestListener?.onRequestFailed(
                oldSResultAdConfig!!, oldSAdType!!, error,false
            )
        }
    }

    override fun invoke(success: Boolean, msg: String, adConfig: ResultAdConfig?) {
        // Shared with the ad listener: true when the ad had to be loaded first
        val isLoaded = Ref.BooleanRef()
        if (success && adConfig != null) {
            val scenarioId = adConfig.sisruoek
            // The listener is installed before show or checkAdLimit runs, so any callback either
            // raises already finds it.
            VideoApplication.interstitialListener =
                TopOnInterstitialCallback(
                    activity!!,
                    adConfig,
                    isLoaded,
                    scenarioId,
                    onNoAd,
                    onAdClosed,
                    onAdFailed
                )
            if (VideoApplication.tuInterstitial.isAdReady()) {
                // The flag is set before show is called so the listener never sees a stale value.
                isLoaded.element = false
                val config = TUShowConfig.Builder()
                    .scenarioId(scenarioId.toString()).build()
                VideoApplication.tuInterstitial.show(activity, config)
            } else {
                isLoaded.element = true
                AdmobManger.checkAdLimit(
                    activity!!,
                    scenarioId,
                    false
                )
            }
        } else {
            // No listener is installed on this path; only onNoAd runs.
            isLoaded.element = false
            onNoAd.invoke()
        }
    }
}
