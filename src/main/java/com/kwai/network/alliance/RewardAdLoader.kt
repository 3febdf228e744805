/*
 * Loads one reward ad per loader instance. loadAd creates a track id, reports the start event and
 * sends the request. RewardAdSuccessCallback stores the resulting ad and RewardAdFailedCallback
 * reports errors, and both read trackId and adConfig from this loader.
 */
package com.kwai.network.alliance

import com.kwai.network.sdk.constant.KwaiError
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdConfig
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdRequest
import com.kwai.network.sdk.loader.common.interf.IKwaiAdLoader
import org.json.JSONObject

class RewardAdLoader(
    val adConfig: KwaiRewardAdConfig
) : IKwaiAdLoader<KwaiRewardAdRequest> {
    var rewardAd: RewardAd? = null
    var trackId: String? = null
    val adTracker = AdTracker()

    override fun loadAd(request: KwaiRewardAdRequest) {
        // A loader with a track id has already started a load. Any later loadAd call fails at once
        // with REQUEST_TIMES_ERROR, whatever the outcome of the first request.
        if (!trackId.isNullOrEmpty()) {
            RewardLog.logger.warn(trackId, KwaiError.REQUEST_TIMES_ERROR.msg)
            adConfig.listener.onAdLoadFailed(trackId, KwaiError.REQUEST_TIMES_ERROR)
            return
        }
        trackId = TrackIdGenerator.generate(request.placementId)
        adConfig.listener.onAdLoadStart(trackId)
        // Stores the track id in the request's extra params, keyed by the request's hash code as a
        // string. A null id is stored as "".
        request.extParams[request.hashCode().toString()] = trackId ?: ""
        RewardLog.logger.info(trackId, "reward start loadAd")
        val startEvent = JSONObject()
        trackId?.let {
            startEvent.put("track_id", it)
        }
        startEvent.put("enable_coppa", CommonUtils.sdkConfig?.enableCoppaMode)
        startEvent.put("request_params", CommonUtils.mapToJson(ParamsHelper.getCommonParams()))
        (AllianceEventReporter.reporter as AllianceEventReporterImpl).report("alliance_request_start", startEvent)
        val successCallback = RewardAdSuccessCallback<Any>(this, request)
        val failedCallback = RewardAdFailedCallback(this)
        // The same failedCallback is passed to both the request builder and send. It may be called
        // from either step.
        val originalRequest = AdRequestManager.buildOriginalRequest(
            AdRequestManager.buildAdRequest(request), request, true, failedCallback)
        AdRequestManager.send(originalRequest, successCallback, failedCallback)
    }

    override fun release() {
        // With no ad loaded the lookup key is "0". The cached data is only read to log its track
        // id, and nothing is removed here.
        val hashKey = rewardAd?.hashCode() ?: 0
        AdDataCache.get("$hashKey", RewardAdData::class.java).let {
            RewardLog.logger.info(it?.trackId, "release rewardAd")
        }
    }

}
