/*
 * Receives the result of one app-open ad load. A success stores the ad in the cache. Both a
 * success and a failure cancel the timeout runnable on the Admob handler. The request listener
 * hears only from whichever outcome sets the shared isCallbackInvoked flag first.
 */
package com.video.player.hd.allformat.manger.advertising

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.video.player.hd.allformat.data.GoogleAdsCache
import com.video.player.hd.allformat.data.ResultAdConfig
import java.util.concurrent.atomic.AtomicBoolean

class AppOpenLoadCallback(
    private val cache: GoogleAdsCache,
    private val admob: Admob,
    private val timeoutRunnable: Runnable,
    private val isCallbackInvoked: AtomicBoolean,
    private val oldSResultAdConfig: ResultAdConfig,
    private val oldSAdType: AdType
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        // The ad is stored even when the timeout already reported, so a late load still fills the
        // cache.
        cache.admobAny = ad
        admob.handler.removeCallbacks(timeoutRunnable)
        // The timeout runnable shares this flag, so after a timeout, a late success or failure is
        // not reported a second time.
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
        admob.handler.removeCallbacks(timeoutRunnable)
        if (!isCallbackInvoked.get()) {
            isCallbackInvoked.set(true)
            cache.admobRequestListener?.onRequestFailed(
                oldSResultAdConfig, oldSAdType, error,false
            )
        }
    }

}
