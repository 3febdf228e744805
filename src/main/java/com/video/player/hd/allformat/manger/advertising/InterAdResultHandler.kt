/*
 * Handles the result of an interstitial load: on success it hands a display callback to the limit
 * check, and otherwise it runs the fallback at once.
 */
package com.video.player.hd.allformat.manger.advertising

import android.app.Activity
import com.video.player.hd.allformat.data.ResultStateInfo

class InterAdResultHandler(
    private val activity: Activity,
    private val adId: Long,
    private val onFallback: () -> Unit,
    private val onDone: () -> Unit
) : (ResultStateInfo) -> Unit {

    override fun invoke(p1: ResultStateInfo) {
        if (p1.wasSuccessful) {
            // onFallback is wired into two callback slots and onDone into a third, so onFallback
            // may run from either of two paths.
            AdmobTracker.adCheckProduct.checkLimit(
                adId,
                AdDisplayCallback(
                adId,
                activity,
                null,
                AdType.AD_TYPE_INTER,
                null,
                {},
                { onFallback() },
                { onFallback() },
                { onDone() },
                false
            ))
        } else {
            onFallback()
        }
    }
}
