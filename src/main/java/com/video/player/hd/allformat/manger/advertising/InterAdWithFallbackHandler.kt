/*
 * Reacts to an interstitial load result: success routes display through the limit check, while
 * failure retries through Ad.showInterAd with the same timeout and callbacks.
 */
package com.video.player.hd.allformat.manger.advertising

import com.video.player.hd.allformat.base.BaseActivity
import com.video.player.hd.allformat.data.ResultStateInfo

class InterAdWithFallbackHandler(
    private val activity: BaseActivity,
    private val adId: Long,
    private val timeout: Long,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : (ResultStateInfo) -> Unit {

    override fun invoke(p1: ResultStateInfo) {

        if (p1.wasSuccessful) {
            // One slot gets an AdLoadAction built from the same activity, timeout and callbacks,
            // and two others call onSuccess and onFailure directly.
            AdmobTracker.adCheckProduct.checkLimit(
                adId,
                AdDisplayCallback(
                adId,
                activity,
                null,
                AdType.AD_TYPE_INTER,
                null,
                {},
                AdLoadAction(activity,timeout,onSuccess,onFailure),
                { onSuccess() },
                { onFailure() },
                false
            ))
        } else {
            // Failure does not end the flow here; the caller's callbacks are passed on for a
            // second try.
            Ad.showInterAd(
                activity,
                timeout,
                onSuccess,
                onFailure
            )
        }
    }
}
