package com.video.player.hd.allformat.manger.advertising

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.video.player.hd.allformat.EasyFloat
import com.video.player.hd.allformat.data.ResultAdConfig

/**
 * Shows an ad already loaded into this type's cache. onShow, onClick and onClose go to the display
 * listener, and onFailure runs only when config lookup failed.
 */
class AdDisplayCallback(
    private val adId: Long,
    private val activity: Activity,
    private val container: FrameLayout?,
    private val type: AdType,
    private val layoutRes: Int?,
    private val onFailure: () -> Unit,
    private val onShow: () -> Unit,
    private val onClick: () -> Unit,
    private val onClose: () -> Unit,
    private val reuseView: Boolean
) : (Boolean, String, ResultAdConfig?) -> Unit {

    override fun invoke(success: Boolean, msg: String, config: ResultAdConfig?) {

        if (success && config != null) {
            val eventId = AdmobTracker.registerEvent(config)
            val displayListener = AdmobDisplayResult(
                config,
                activity,
                eventId,
                onShow,
                onClick,
                onClose
            )
            val admob = Admob.getInstance()
            synchronized(admob) {
                // Reads the cache by type name, the key under which AdRequestCallback and the
                // native load listener store the loaded ad.
                val cache = admob.getOrCreateCache(type.name, forceCreate = false)
                // The listener is set before showing, so events from this show reach this call's
                // callbacks.
                cache.admobDisplayListener = displayListener
                val realAd = cache.admobAny

                if (realAd != null) {
                    val fullScreenListener = AdmobFullScreenCallback(cache, config, type)
                    // This when has no else, so an ad object of any other type shows nothing and
                    // calls no callback.
                    when (realAd) {
                        is AppOpenAd -> {
                            realAd.fullScreenContentCallback = fullScreenListener
                            realAd.onPaidEventListener = AdPaidEventListener(cache, config, type, 0)

                            // Full-screen ads show only while the app is in the foreground and the
                            // activity is alive. Otherwise a 404 failure goes through the same
                            // full-screen callback a real show failure would use.
                            val canShow =
                                AppUtils.isAppForeground() && !activity.isFinishing && !activity.isDestroyed
                            if (!canShow) {
                                fullScreenListener.onAdFailedToShowFullScreenContent(
                                    AdError(
                                        404,
                                        "App is not in the foreground",
                                        "App is not in the foreground"
                                    )
                                )
                            } else {
                                realAd.show(activity)
                            }
                        }

                        is InterstitialAd -> {
                            realAd.fullScreenContentCallback = fullScreenListener
                            realAd.onPaidEventListener = AdPaidEventListener(cache, config, type, 1)

                            val canShow =
                                AppUtils.isAppForeground() && !activity.isFinishing && !activity.isDestroyed
                            if (!canShow) {
                                fullScreenListener.onAdFailedToShowFullScreenContent(
                                    AdError(
                                        404,
                                        "App is not in the foreground",
                                        "App is not in the foreground"
                                    )
                                )
                            } else {
                                realAd.show(activity)
                            }
                        }

                        is NativeAd -> {
                            // A native ad needs both a container and a layout. Without them a
                            // failure is reported, and return leaves the synchronized block.
                            if (container == null || layoutRes == null) {
                                fullScreenListener.onAdFailedToShowFullScreenContent(
                                    AdError(404, "原生广告容器或布局不能为空", "原生广告容器或布局不能为空")
                                )
                                return
                            }
                            // Native ads have no full-screen callback of their own, so "shown" is
                            // reported here before the view is inflated.
                            fullScreenListener.onAdShowedFullScreenContent()
                            realAd.setOnPaidEventListener(AdPaidEventListener(cache, config, type, 2))
                            val adView = activity.layoutInflater.inflate(layoutRes, null, false) as NativeAdView

                            Admob.populateNativeAdView(realAd, adView, reuseView)
                            // Old views are removed, so the container holds only this ad.
                            container.removeAllViews()
                            container.addView(adView)
                            container.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Nothing is loaded for this type, so the failure goes straight to the display
                    // listener.
                    displayListener.onAdShowFailed(
                        config, type, AdError(
                            404, "广告未加载成功2", "广告未加载成功2"
                        )
                    )
                }
            }
        } else {
            LogUtils.b("ad-display-MSG:$msg")
            EasyFloat.validateLog("展示失败：$adId-$msg")
            onFailure()
        }
    }
}
