/*
 * Handles a failed reward ad request. It reports an "alliance_request_finish" event marked as
 * failed, then passes the error to the loader's listener.
 */
package com.kwai.network.alliance

import com.kuaishou.commercial.utility.ioc.ServiceManager
import com.kwai.network.sdk.constant.KwaiError
import org.json.JSONObject

class RewardAdFailedCallback(
        private val loader: RewardAdLoader
) : (KwaiError) -> Unit {
    override fun invoke(error: KwaiError) {
        RewardLog.logger.info(loader.trackId, "reward request failed code = ${error.code} msg = ${error.msg}")
        val trackId = loader.trackId
        val msg = error.msg
        val finishEvent = JSONObject()
        finishEvent.put("success", 0)
        finishEvent.put("has_riaid", 0)
        // The org.json put removes the key for a null value. If no NetworkService exists, the
        // event has no original_host.
        finishEvent.put("original_host", ServiceManager.get(NetworkService::class.java)?.originalHost())
        if (msg != null) {
            finishEvent.put("msg", msg)
        }
        if (trackId != null) {
            finishEvent.put("track_id", trackId)
        }
        finishEvent.put("creative_id", 0L)
        (AllianceEventReporter.reporter as AllianceEventReporterImpl).report("alliance_request_finish", finishEvent)
        // Reporting happens first. If the cast of the reporter fails, this line is never reached
        // and the listener is not told.
        loader.adConfig.listener.onAdLoadFailed(loader.trackId, error)
    }
}
