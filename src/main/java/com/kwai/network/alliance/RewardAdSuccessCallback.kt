/*
 * Handles a successful reward ad response. It reports the request result, and also reports an
 * immediate event when the riaid data is empty. It then builds the RewardAd for the listener and
 * the loader, tries to preload the ad video and reports the outcome. Last, it hands the ad record
 * to the loader's tracker.
 */
package com.kwai.network.alliance

import com.kuaishou.commercial.utility.ioc.ServiceManager
import com.kwai.network.framework.adCommon.model.KNAdInfo
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdRequest
import org.json.JSONObject

class RewardAdSuccessCallback<T>(
        private val loader: RewardAdLoader,
        private val request: KwaiRewardAdRequest
) : ResultCallback {
    override fun onSuccess(data: Any?) {
        // Any data that is not a KNAdInfo throws ClassCastException before any event is built.
        val value = data as KNAdInfo
        val riaidinfo = value.knPackInfo?.riaidBase64Str
        val hasRiaidValue = !riaidinfo.isNullOrEmpty()
        val msg = if (hasRiaidValue) "load success" else "riaid is not valid，empty"
        // riaid是否合法埋点
        val trackId = loader.trackId
        val finishEvent = JSONObject()
        finishEvent.put("success", 1)
        finishEvent.put("has_riaid", if (hasRiaidValue) 1 else 0)
        // If the host or track id is null, that key is left out, because a null put removes the
        // key.
        finishEvent.put("original_host", ServiceManager.get(NetworkService::class.java)?.originalHost())
        finishEvent.put("msg", msg)
        if (trackId != null) {
            finishEvent.put("track_id", trackId)
        }
        finishEvent.put("creative_id", value.creativeId)
        val reporter = AllianceEventReporter.reporter as AllianceEventReporterImpl
        reporter.report("alliance_request_finish", finishEvent)
        if (!hasRiaidValue) {
            // Reuses the finish event object. So the immediate "alliance_riaid_empty" event has
            // the same fields, including has_riaid 0.
            reporter.reportImmediately("alliance_riaid_empty", finishEvent)
        }
        RewardLog.logger.info(loader.trackId, "reward request success")
        val adEntity = RewardAdData(value, loader.adConfig, request)
        val rewardAd = RewardAd(adEntity)
        // The listener runs before loader.rewardAd is assigned.
        rewardAd.let {
            loader.adConfig.listener.onAdLoadSuccess(it.data.trackId, it)
            loader.rewardAd = it
        }
        val preloadTrackId = loader.trackId
        val creativeId = value.creativeId
        val url = value.knPackInfo?.videoInfo?.cdn?.url
        if (!url.isNullOrEmpty()) {
            try {
                RewardLog.logger.info(preloadTrackId, "tryPreloadVideo url = $url")
                // A missing VideoPreloader skips the preload but is still reported with success 1.
                ServiceManager.get(VideoPreloader::class.java)?.preload(ServiceManager.getContext(), url, 0L)
                val statusEvent = JSONObject()
                statusEvent.put("track_id", preloadTrackId)
                statusEvent.put("creative_id", creativeId)
                statusEvent.put("url", url)
                statusEvent.put("success", 1)
                reporter.report("alliance_preload_video_status", statusEvent)
            } catch (e: Exception) {
                RewardLog.logger.error(preloadTrackId, "tryPreloadVideo url = $url", e)
                val statusEvent = JSONObject()
                statusEvent.put("track_id", preloadTrackId)
                statusEvent.put("creative_id", creativeId)
                statusEvent.put("url", url)
                statusEvent.put("success", 0)
                statusEvent.put("msg", "error: " + e.message)
                (AllianceEventReporter.reporter as AllianceEventReporterImpl).report("alliance_preload_video_status", statusEvent)
            }
        } else {
            RewardLog.logger.info(preloadTrackId, "video preload url is null or empty")
            val statusEvent = JSONObject()
            statusEvent.put("track_id", preloadTrackId)
            statusEvent.put("creative_id", creativeId)
            // When url is null the event has no "url" key. When url is an empty string, "url" is
            // stored as "".
            statusEvent.put("url", url)
            statusEvent.put("success", 0)
            statusEvent.put("msg", "url is Empty")
            (AllianceEventReporter.reporter as AllianceEventReporterImpl).report("alliance_preload_video_status", statusEvent)
        }
        val expireTimeValue = adEntity.toAdRecord()
        // Set before the null check, so it is true even when toAdRecord returns no record to
        // track.
        AdTracker.adLoaded = true
        expireTimeValue?.let {
            loader.adTracker.track(it)
        }
    }
}
