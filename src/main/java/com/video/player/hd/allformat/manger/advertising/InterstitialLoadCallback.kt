package com.video.player.hd.allformat.manger.advertising

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.video.player.hd.allformat.data.GoogleAdsCache
import com.video.player.hd.allformat.data.ResultAdConfig
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Uses the same one-shot pattern as AppOpenLoadCallback: whichever of load, failure or timeout
 * sets isCallbackInvoked first reports to the request listener.
 */
class InterstitialLoadCallback(
    private val cache: GoogleAdsCache,
    private val admob: Admob,
    private val timeoutRunnable: Runnable,
    private val isCallbackInvoked: AtomicBoolean,
    private val oldSResultAdConfig: ResultAdConfig,
    private val oldSAdType: AdType
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        // Stored before the flag check, so a late load still fills the cache after a timeout.
        cache.admobAny = ad
        admob.handler.removeCallbacks(timeoutRunnable)
        if (!isCallbackInvoked.get()) {
            isCallbackInvoked.set(true)
            cache.admobRequestListener?.onRequestSucceeded(
                oldSResultAdConfig,
                oldSAdType,
                ad
            )
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Cancelling here stops the timeout from reporting after a real failure.
        admob.handler.removeCallbacks(timeoutRunnable)
        if (!isCallbackInvoked.get()) {
            isCallbackInvoked.set(true)
            cache.admobRequestListener?.onRequestFailed(
                oldSResultAdConfig, oldSAdType, error,false
            )
        }
    }
}
