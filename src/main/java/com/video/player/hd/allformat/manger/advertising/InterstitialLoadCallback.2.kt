package com.video.player.hd.allformat.manger.advertising

import com.torvolia.core.api.TUShowConfig
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.base.BaseActivity
import com.video.player.hd.allformat.data.ResultAdConfig
import kotlin.jvm.internal.Ref

/**
 * Handles one config result as (success, message, config). A ready ad is shown at once, otherwise
 * AdmobManger checks the limit; a failed request or missing config goes straight to onNoAd. msg is
 * never read.
 */
class InterstitialLoadCallback(
    val activity: BaseActivity,
    val onNoAd: () -> Unit,
    val onAdClosed: () -> Unit,
    val onAdFailed: () -> Unit
) : Function3<Boolean, String, ResultAdConfig?, Unit> {
    override fun invoke(success: Boolean, msg: String, adConfig: ResultAdConfig?) {
        // Shared with the ad listener: true when the ad had to be loaded first
        val isLoaded = Ref.BooleanRef()
        if (success && adConfig != null) {
            val scenarioId = adConfig.sisruoek
            // The listener is installed before show or checkAdLimit runs, so any callback either
            // raises already finds it.
            VideoApplication.interstitialListener =
                TzuInterstitialAdCallback(
                    activity,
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
                    activity,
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
