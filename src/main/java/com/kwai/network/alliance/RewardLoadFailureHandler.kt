/*
 * Handles a failed reward ad request by logging the error code and message under its track id,
 * reporting an unsuccessful load result, then passing the error to the request's load listener.
 */
package com.kwai.network.alliance

import com.kwai.network.sdk.constant.KwaiError
import kotlin.jvm.internal.Lambda

class RewardLoadFailureHandler(val request: RewardAdLoadTask) : Lambda<Unit>(1), Function1<KwaiError, Unit> {
    override fun invoke(error: KwaiError) {
        AdLogger.log(request.trackId, "reward request failed code = ${error.code} msg = ${error.msg}")
        AdLoadReporter.reportLoadResult(request.trackId, 0L, false, false, error.msg)
        val task = request
        task.loadCallback.listener.onAdLoadFailed(task.trackId, error)
    }
}
