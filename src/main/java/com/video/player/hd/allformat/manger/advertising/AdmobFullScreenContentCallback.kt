/*
 * Forwards one full-screen ad's lifecycle events to the display listener of its cache, tagged with
 * the config and type fixed at construction. When the ad shows, it clears the cached ad and
 * request listener. If the listener is an AdDisplayCallback, it also removes the singleton's entry
 * for the type and, except for app-open ads, starts a new request through checkLimit. Dismissal is
 * reported to that callback as onFailed.
 */
package com.video.player.hd.allformat.manger.advertising

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.video.player.hd.allformat.EasyFloat
import com.video.player.hd.allformat.data.GoogleAdsCache
import com.video.player.hd.allformat.data.ResultAdConfig

class AdmobFullScreenContentCallback(
    private val cache: GoogleAdsCache,
    private val config: ResultAdConfig,
    private val adType: AdType
) : FullScreenContentCallback() {

    override fun onAdImpression() {
        cache.admobDisplayListener?.onAdShown(config, adType)
    }

    override fun onAdShowedFullScreenContent() {
        // The ad is cleared before the listener runs, so a full-screen ad that is already on
        // screen cannot be taken from the cache and shown again.
        cache.admobAny = null
        cache.admobRequestListener = null
        val displayListener = cache.admobDisplayListener as? AdDisplayCallback
        if (displayListener != null) {
            displayListener.handleAdShowed(config, adType)
        }
    }

    // Drops the shown ad from the cache and, except for app-open ads, asks for a new one
    private fun AdDisplayCallback.handleAdShowed(config: ResultAdConfig, adType: AdType) {
        // Throws if the display callback has no adConfig.
        val adConfig = adConfig!!
        EasyFloat.validateLog(
            "\u6e05\u7406\u7f13\u5b58:" + adConfig.mgltgxbz + "-" + adConfig.sisruoek + "-" + adConfig.mcduzyswabyzj
        )
        val ins = Admob.getInstance()
        ins.caches[adType.name]?.admobAny = null
        // After removal, the next getOrCreateCache(adType.name, true) builds a fresh empty cache.
        ins.caches.remove(adType.name)
        ins.caches[adType.name]
        if (adType != AdType.AD_TYPE_OPEN) {
            EasyFloat.validateLog("\u662f\u5426\u6709\u7f13\u5b58:" + adConfig.mgltgxbz + "   " + AdmobManger.hasCache(adType))
            EasyFloat.validateLog(
                "\u8bf7\u6c42\u9884\u7f13\u5b58:" + adConfig.mgltgxbz + "-" + adConfig.sisruoek + "-" + adConfig.mcduzyswabyzj
            )

            // The new request uses the scenario of this callback's config and the activity of the
            // display callback.
            AdmobTracker.adCheckProduct.checkLimit(
                config.sisruoek,
                AdRequestCallback(
                    config.sisruoek,
                    activity,
                    adType,
                    null,
                    null
                )
            )
        }
    }

    /**
     * Only an AdDisplayCallback listener hears about dismissal, and it hears it through onFailed.
     */
    override fun onAdDismissedFullScreenContent() {
        val displayListener = cache.admobDisplayListener as? AdDisplayCallback
        if (displayListener != null) {
            val adConfig = displayListener.adConfig!!
            EasyFloat.validateLog(
                "\u5173\u95ed\u5e7f\u544a:" + adConfig.mgltgxbz + "-" + adConfig.sisruoek + "-" + adConfig.mcduzyswabyzj
            )
            displayListener.onFailed()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        cache.admobDisplayListener?.onAdShowFailed(config, adType, adError)

    }

    override fun onAdClicked() {
        cache.admobDisplayListener?.onAdClicked(config, adType)

    }
}
