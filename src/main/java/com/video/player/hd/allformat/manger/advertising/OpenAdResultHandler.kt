/*
 * Drives the app-open ad flow as a two-stage state machine keyed by branch. Branch 0 handles the
 * open-ad result: success shows it via the limit check, and failure falls back to an interstitial,
 * showing a cached one or requesting one whose result comes back to a new handler in branch 1.
 * Branch 1 handles that interstitial result, showing it on success and otherwise logging a no-ad
 * event and calling onComplete. The hotStart flag selects event names and the fallback placement
 * throughout.
 */
package com.video.player.hd.allformat.manger.advertising

import android.app.Activity
import com.video.player.hd.allformat.EasyFloat
import com.video.player.hd.allformat.data.ResultStateInfo

class OpenAdResultHandler(
    private val activity: Activity,
    private val adId: Long,
    private val hotStart: Boolean,
    private val onComplete: () -> Unit,
    private val branch: Int
) : (ResultStateInfo) -> Unit {

    override fun invoke(p1: ResultStateInfo) {

        // Any branch other than 0 is treated as the interstitial stage.
        when(this.branch) {
            0 -> {
                if (p1.wasSuccessful) {
                    // Each outcome slot gets its own AdOpenStartAction step code, with the same
                    // hotStart and onComplete.
                    AdmobTracker.adCheckProduct.checkLimit(
                        adId,
                        AdDisplayCallback(
                        adId,
                        activity,
                        null,
                        AdType.AD_TYPE_OPEN,
                        null,
                        {},
                        AdOpenStartAction(hotStart, 2, onComplete),
                        AdOpenStartAction(hotStart, 3, onComplete),
                        {},
                        false
                    ))
                } else {
                    // A timeout is logged separately, then the fallback below runs for every
                    // failure, timed out or not.
                    if (p1.wasFailedToTimeout) {
                        if (hotStart) {
                            Ad.logAdEvent("hopen_open_timeout")
                        } else {
                            Ad.logAdEvent("open_open_timeout")
                        }
                    }
                    // Fall back to an interstitial placement that depends on the start mode
                    val interAdId = if (hotStart) 1776878376395476992L else 1776878376365461504L
                    EasyFloat.validateLog(
                        "加载开屏插页生告:$interAdId---是否有缓存：${Ad.isAdCached(AdType.AD_TYPE_OPEN)}"
                    )
                    // A cached interstitial is shown straight away, skipping a second request.
                    if (Ad.isAdCached(AdType.AD_TYPE_INTER)) {
                        AdmobTracker.adCheckProduct.checkLimit(
                            interAdId,
                            AdDisplayCallback(
                            interAdId,
                            activity,
                            null,
                            AdType.AD_TYPE_INTER,
                            null,
                            {},
                            AdOpenStartAction(hotStart, 4, onComplete),
                            AdOpenStartAction(hotStart, 5, onComplete),
                            {},
                            false
                        ))
                    } else {
                        // The request result re-enters this class with branch 1 and the fallback
                        // placement id, so a second failure ends the flow instead of looping.
                        AdmobTracker.adCheckProduct.checkLimit(
                            interAdId,
                            AdRequestCallback(
                            interAdId,
                            activity,
                            AdType.AD_TYPE_INTER,
                            20,
                            OpenAdResultHandler(activity, interAdId, hotStart, onComplete, 1)
                        ))
                    }
                }
            }

            else -> {
                if (p1.wasSuccessful) {
                    AdmobTracker.adCheckProduct.checkLimit(
                        adId,
                        AdDisplayCallback(
                        adId,
                        activity,
                        null,
                        AdType.AD_TYPE_INTER,
                        null,
                        {},
                        AdOpenStartAction(hotStart, 6, onComplete),
                        AdOpenStartAction(hotStart, 7, onComplete),
                        {},
                        false
                    ))
                } else {
                    if (p1.wasFailedToTimeout) {
                        if (hotStart) {
                            Ad.logAdEvent("open_open_Interstitial_timeout")
                        } else {
                            Ad.logAdEvent("hopen_open_Interstitial_timeout")
                        }
                    }
                    // The no-ad event is logged on every branch-1 failure, after any timeout
                    // event.
                    if (hotStart) {
                        Ad.logAdEvent("hopen_noad_start")
                    } else {
                        Ad.logAdEvent("open_noad_start")
                    }
                    // Ends the flow when neither ad could be shown; every failure path of branch 1
                    // reaches this call.
                    onComplete()
                }
            }
        }
    }
}
