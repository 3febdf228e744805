/*
 * Handles a successful interstitial ad response. It reports the request result, builds the
 * InterstitialAd and gives it to the loader's listener and the loader itself. It then tries to
 * preload the ad's video and reports the preload outcome. Last, it marks an ad as loaded and
 * registers the ad record with the loader's tracker.
 */
package com.kwai.network.alliance

import com.kuaishou.commercial.utility.ioc.ServiceManager
import com.kwai.network.framework.adCommon.model.KNAdInfo
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAdRequest

class InterstitialAdSuccessCallback<T>(
    private val loader: InterstitialAdLoader,
    private val request: KwaiInterstitialAdRequest
) : ResultCallback {
    override fun onSuccess(data: Any?) {
        // Any data that is not a KNAdInfo, including null, throws ClassCastException here, before
        // anything is reported.
        val value = data as KNAdInfo
        AllianceLog.debug("KwaiInterstitialAdLoader", "loadAd finish$value")
        val riaidinfo = value.knPackInfo?.riaidBase64Str
        val hasRiaidValue = !riaidinfo.isNullOrEmpty()
        val msg = if (hasRiaidValue) "load success" else "riaid is not valid，empty"
        // riaid是否合法埋点
        InterstitialReporter.reportRequestFinish(loader.trackId, value.creativeId, true, hasRiaidValue, msg)
        InterstitialLog.logger.info(loader.trackId, "interstitial request success")
        val adEntity = InterstitialAdData(value, loader.adConfig, request)
        val interstitialAd = InterstitialAd(adEntity)
        interstitialAd.let {
            // The listener is called before the ad is stored on the loader, so during the callback
            // loader.interstitialAd still holds the previous value.
            loader.adConfig.listener.onAdLoadSuccess(it.data.trackId, it)
            loader.interstitialAd = it
        }
        val preloadTrackId = loader.trackId
        val creativeId = value.creativeId
        val url = value.knPackInfo?.videoInfo?.cdn?.url
        if (!url.isNullOrEmpty()) {
            try {
                InterstitialLog.logger.info(preloadTrackId, "tryPreloadVideo url = $url")
                // Preloads from position 0. A missing VideoPreloader skips the preload silently,
                // and success is still reported with a null error.
                ServiceManager.get(VideoPreloader::class.java)?.preload(ServiceManager.getContext(), url, 0L)
                InterstitialReporter.reportPreloadStatus(preloadTrackId, creativeId, url, null)
            } catch (e: Exception) {
                InterstitialLog.logger.error(preloadTrackId, "tryPreloadVideo Fail", e)
                InterstitialReporter.reportPreloadStatus(preloadTrackId, creativeId, url, "e: " + e.message)
            }
        } else {
            InterstitialLog.logger.warn(preloadTrackId, "video preload url is null or empty")
            InterstitialReporter.reportPreloadStatus(preloadTrackId, creativeId, url, "url is Empty")
        }
        // AdTracker.adLoaded is set even when toAdRecord returns null. Only a non-null record is
        // tracked.
        val expireTimeValue = adEntity.toAdRecord()
        AdTracker.adLoaded = true
        expireTimeValue?.let {
            loader.adTracker.track(it)
        }
    }
}
