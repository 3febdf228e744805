/*
 * Every ad load and show here first goes through a limit check:
 * AdmobTracker.adCheckProduct.checkLimit is called with an expireTimeMillis value, and an approved
 * ResultAdConfig is passed to AdmobManger, while a blocked check runs the caller's fallback. When
 * isAdCached reports nothing ready, interstitial and open ads are loaded on demand, and open ads
 * fall back to an interstitial. Native requests are taken one at a time through nativeLoading and
 * a queue of deferred calls that flushPendingNativeAds replays. A few device and install values
 * are delegated to MMKVDelegate, and logAdEvent sends timestamped analytics events.
 */
package com.video.player.hd.allformat.manger.advertising

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.TimeUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.video.player.hd.allformat.EasyFloat
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.base.BaseActivity
import com.video.player.hd.allformat.data.ResultAdConfig
import com.video.player.hd.allformat.manger.mmk.MMKVDelegate

import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object Ad {

    /**
     * Each of these properties is delegated to MMKVDelegate with a fixed key and a default value.
     */
    var appFirstOpen: Boolean by MMKVDelegate("app_first_open_V5", true)
    var gaid: String by MMKVDelegate("gaid_V5", "")
    var installReferrer: String by MMKVDelegate("install_referrer_V5", "")
    var limitAdTracking: Boolean by MMKVDelegate("limit_ad_tracking_V5", false)
    var devicesMac: String by MMKVDelegate("devices_mac_V5", "")
    private var isFirstShowInter: Boolean by MMKVDelegate("app_first_show_inter_adview_V5", true)

    /**
     * Set by loadShowNativeAd when it starts a native load and cleared by flushPendingNativeAds.
     * While it is set, new native requests are queued instead of starting a second load.
     */
    private var nativeLoading = false
    /**
     * Only the key LoadShowNativeAd2 is ever used, so this map acts as a single queue of
     * replayable native requests.
     */
    private val pendingNativeCallbacks = ConcurrentHashMap<String, CopyOnWriteArrayList<() -> Unit>>()

    /**
     * The reason string from checkLimit is ignored. onAdLimit is the only callback that runs when
     * the check fails or returns no config. The other callbacks and isNativeNoFinish go to
     * AdmobManger.showAd unchanged.
     */
    fun showAdWithLimit(
        expireTimeMillis: Long,
        activity: Activity,
        adContainer: FrameLayout?,
        type: AdType,
        enterType: Int?,
        enterAnim: (() -> Unit)?,
        onAdLimit: () -> Unit,
        onAdFinish: () -> Unit,
        onDisplayed: () -> Unit,
        isNativeNoFinish: Boolean
    ) {
        val showCallback: (Boolean, String, ResultAdConfig?) -> Unit = { isAllowed, _, adConfig ->
            if (isAllowed && adConfig != null) {
                AdmobManger.showAd(
                    activity, adContainer, type, adConfig, enterType,
                    enterAnim, onAdFinish, onDisplayed, isNativeNoFinish
                )
            } else {
                onAdLimit()
            }
        }
        AdmobTracker.adCheckProduct.checkLimit(expireTimeMillis, showCallback)
    }

    /**
     * The limit callback is a no-op, so when checkLimit blocks, neither onDisplayed nor
     * onDismissed runs.
     */
    fun showNativeAdNoFinish(
        activity: AppCompatActivity,
        expireTimeMillis: Long,
        adType: AdType,
        adContainer: FrameLayout?,
        enterType: Int?,
        enterAnim: (() -> Unit)?,
        onDisplayed: () -> Unit,
        onDismissed: () -> Unit
    ) {
        showAdWithLimit(
            expireTimeMillis, activity, adContainer, adType, enterType, enterAnim,
            {}, onDismissed, onDisplayed,
            isNativeNoFinish = true
        )
    }

    fun isAdCached(adType: AdType): Boolean {
        return AdmobManger.isAdReady(adType)
    }

    /**
     * onNext is both the limit fallback and the finish callback, so the caller moves on whether
     * the ad is blocked, fails to load or is dismissed.
     */
    fun showInterAd(
        currentActivity: Activity,
        expireTimeMillis: Long,
        onNext: () -> Unit,
        onDisplayed: () -> Unit
    ) {
        val adType = AdType.AD_TYPE_INTER
        EasyFloat.validateLog("加载插页生告:$expireTimeMillis---是否有缓存：${isAdCached(adType)}")

        // With nothing cached, this loads with enterType 10. If the load succeeds and an ad is now
        // cached, it is shown. If the load reports success but nothing is cached, the flow retries
        // through showInterAdDelayed. Otherwise onNext runs.
        if (!isAdCached(adType)) {
            //加载
            val loadCallback: (Boolean) -> Unit = { success ->
                EasyFloat.validateLog("插页,$success---是否有缓存：${isAdCached(adType)}")
                if (success && isAdCached(adType)) {
                    showAdWithLimit(
                        expireTimeMillis, currentActivity, null, adType, null, {},
                        { onNext() }, { onNext() },
                        { onDisplayed() }, false
                    )
                } else {
                    // The retry needs a BaseActivity that is neither finishing nor destroyed. A
                    // failed load skips the retry and goes straight to onNext.
                    if (success && currentActivity is BaseActivity && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                        showInterAdDelayed(currentActivity, expireTimeMillis, 10, onNext, onDisplayed)
                    } else {
                        onNext()
                    }
                }
            }
            loadAdWithLimit(expireTimeMillis, currentActivity, adType, 10, loadCallback)
        } else {
            showAdWithLimit(
                expireTimeMillis, currentActivity, null, adType, null, {},
                { onNext() }, { onNext() }, { onDisplayed() }, false
            )
        }
    }

    /**
     * While a native load is in flight, the whole call is queued as a closure with its arguments.
     * For example, two calls in a row start one load, and the second call runs again once the
     * first load's callback flushes the queue.
     */
    fun loadShowNativeAd(
        currentActivity: AppCompatActivity, expireTimeMillis: Long,
        adContainer: FrameLayout?, enterType: Int?,
        onDisplayed: (() -> Unit)? = null, onDismissed: (() -> Unit)? = null
    ) {
        if (nativeLoading) {
            val callbacks = pendingNativeCallbacks.getOrPut("LoadShowNativeAd2") {
                CopyOnWriteArrayList()
            }
            callbacks.add {
                loadShowNativeAd(currentActivity, expireTimeMillis, adContainer, enterType, onDisplayed, onDismissed)
            }
        } else {
            nativeLoading = true
            loadNativeAdInternal(currentActivity, expireTimeMillis, adContainer, enterType, onDisplayed, onDismissed)
        }
    }

    /**
     * Both branches call flushPendingNativeAds: at once when an ad is already cached, otherwise in
     * the load callback whether or not the load succeeded. Queued requests are therefore replayed
     * after every completed attempt. After a failed load, nothing is shown and neither callback
     * runs.
     */
    fun loadNativeAdInternal(
        activity: AppCompatActivity, expireTimeMillis: Long,
        adContainer: FrameLayout?, enterType: Int?,
        onDisplayed: (() -> Unit)?, onDismissed: (() -> Unit)?
    ) {
        val adType = AdType.AD_TYPE_NATIVE
        EasyFloat.validateLog("加载广原生告:$expireTimeMillis---是否有缓存：${isAdCached(adType)}")

        if (!isAdCached(adType)) {
            val loadCallback: (Boolean) -> Unit = { success ->
                flushPendingNativeAds()
                if (success && isAdCached(adType)) {
                    showNativeAdNoFinish(
                        activity, expireTimeMillis, adType, adContainer, enterType,
                        {},
                        { onDisplayed?.invoke() }, { onDismissed?.invoke() }
                    )
                }
            }
            loadAdWithLimit(expireTimeMillis, activity, adType, null, loadCallback)
        } else {
            flushPendingNativeAds()
            showNativeAdNoFinish(
                activity, expireTimeMillis, adType, adContainer, enterType,
                {},
                { onDisplayed?.invoke() }, { onDismissed?.invoke() }
            )
        }
    }

    /**
     * The queue is copied and cleared before any replay, so a replayed call that queues itself
     * again lands in the emptied list rather than the batch being iterated. Each replay's
     * exception is caught, so one failure does not stop the rest.
     */
    fun flushPendingNativeAds() {
        nativeLoading = false
        val pending = pendingNativeCallbacks["LoadShowNativeAd2"]
        if (pending != null) {
            val items = pending.toList()
            pending.clear()
            items.forEach {
                try {
                    it.invoke()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * isForeground picks one of two fixed expireTimeMillis values for the check, the load and the
     * show. Loading uses enterType 25. A failed or empty load falls back to showInterAd with the
     * same value, so that interstitial is checked against the config whose sisruoek matches this
     * value.
     */
    fun showOpenAd(currentActivity: Activity, isForeground: Boolean, onNext: () -> Unit) {
        val expireTimeMillis = if (isForeground) 1776877473189990400 else 1776877473160761344
        val adType = AdType.AD_TYPE_OPEN
        EasyFloat.validateLog("加载开屏生告:$expireTimeMillis---是否有缓存：${isAdCached(adType)}")

        if (!isAdCached(adType)) {
            val loadCallback: (Boolean) -> Unit = { success ->
                EasyFloat.validateLog("开屏,$success---是否有缓存：${isAdCached(adType)}")
                if (success && isAdCached(adType)) {
                    showAdWithLimit(
                        expireTimeMillis, currentActivity, null, adType, null,
                        {},
                        { onNext() },
                        { onNext() },
                        {},
                        false
                    )
                } else {
                    showInterAd(currentActivity, expireTimeMillis, onNext, {})
                }
            }
            loadAdWithLimit(expireTimeMillis, currentActivity, adType, 25, loadCallback)
        } else {
            showAdWithLimit(
                expireTimeMillis, currentActivity, null, adType, null,
                {}, { onNext() },
                { onNext() }, {}, false
            )
        }
    }

    /**
     * Unlike the other show paths, this one never loads first. A passing check goes straight to
     * AdmobManger.showRewardAd, and a blocked check runs onAdFiled.
     */
    fun showRewardAd(
        currentActivity: BaseActivity,
        expireTimeMillis: Long,
        onAdComplete: () -> Unit,
        onAdFiled: () -> Unit,
        onAdShow: () -> Unit
    ) {
        val showCallback: (Boolean, String, ResultAdConfig?) -> Unit = { isAllowed, _, adConfig ->
            if (isAllowed && adConfig != null) {
                AdmobManger.showRewardAd(currentActivity, adConfig, onAdShow, onAdComplete, onAdFiled)
            } else {
                onAdFiled()
            }
        }
        AdmobTracker.adCheckProduct.checkLimit(expireTimeMillis, showCallback)
    }

    /**
     * This makes one more interstitial load with enterType 10. It shows the ad on success when one
     * is cached and otherwise calls onNext, so this second attempt does not retry again.
     */
    fun showInterAdDelayed(
        currentActivity: BaseActivity, expireTimeMillis: Long,
        interval: Long, onNext: () -> Unit, onDisplayed: () -> Unit
    ) {
        val adType = AdType.AD_TYPE_INTER
        val cb: (Boolean) -> Unit = { success ->
            if (success && isAdCached(adType)) {
                showAdWithLimit(
                    expireTimeMillis, currentActivity, null, adType, null, {},
                    { onNext() }, { onNext() }, { onDisplayed() }, false
                )
            } else {
                onNext()
            }
        }
        loadAdWithLimit(expireTimeMillis, currentActivity, adType, 10, cb)
    }

    /**
     * Loading uses the same checkLimit as showing, so a capped or disabled placement is never
     * requested. listener(false) reports a block the same way as a failed load.
     */
    fun loadAdWithLimit(
        expireTimeMillis: Long, activity: Activity,
        type: AdType, enterType: Int?, listener: (Boolean) -> Unit
    ) {
        val reqCallback: (Boolean, String, ResultAdConfig?) -> Unit = { isAllowed, _, adConfig ->
            if (isAllowed && adConfig != null) {
                AdmobManger.loadAd(activity, type, adConfig, enterType, listener)
            } else {
                listener(false)
            }
        }
        AdmobTracker.adCheckProduct.checkLimit(expireTimeMillis, reqCallback)
    }

    /**
     * The current time is attached as a Time string in dd/MM/yyyy  HH:mm:ss format. Any exception
     * from analytics or formatting is printed and not rethrown.
     */
    fun logAdEvent(eventName: String) {
        try {
            val firebase = FirebaseAnalytics.getInstance(VideoApplication.getApplication())
            val bundle = Bundle()
            val now = System.currentTimeMillis()
            val simpleFmt = TimeUtils.getSafeDateFormat("dd/MM/yyyy  HH:mm:ss")
            bundle.putString("Time", simpleFmt.format(Date(now)))
            firebase.logEvent(eventName, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
