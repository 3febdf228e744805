/*
 * Turns ad display events into tracking reports and caller callbacks, and runs the show step for
 * an AdMob ad already sitting in a type's cache. The show side (invoke) registers a tracker event
 * and builds a listener-side instance bound to that event id. It then stores that instance on the
 * type's cache while holding the Admob instance lock, and shows the cached AppOpenAd,
 * InterstitialAd or NativeAd. Each listener method first looks up AdmobTracker.pendingEvents by
 * trackerId, stamps a time on the event, posts a buried-point report built from
 * event.resultAdConfig and then runs its caller callback. Paid events also send USD revenue to the
 * Facebook and AppsFlyer loggers.
 */
package com.video.player.hd.allformat.manger.advertising

import android.app.Activity
import android.webkit.WebSettings
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.MobileAds
import com.video.player.hd.allformat.EasyFloat
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.currencyRates
import com.video.player.hd.allformat.data.AdBuriedPointEvent
import com.video.player.hd.allformat.data.ResultAdConfig
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * One class for both sides of showing an ad; callers pick the side by the constructor.
 *
 * As the display listener of one ad (first constructor), it links the display events to tracking
 * and to the caller. Reports are sent only while a pending event exists for trackerId. The caller
 * callbacks run either way.
 *
 * As the answer to a limit check (second constructor), it shows an ad already loaded into this
 * type's cache. onShow, onClick and onClose go to the display listener, and onFailure runs only
 * when config lookup failed.
 */
class AdDisplayCallback private constructor(
    val adConfig: ResultAdConfig?,
    val activity: Activity,
    private val trackerId: Long,
    val onFailed: () -> Unit,
    private val onShown: () -> Unit,
    private val onClicked: () -> Unit,
    private val adId: Long,
    private val container: FrameLayout?,
    private val type: AdType?,
    private val layoutRes: Int?,
    private val onFailure: () -> Unit,
    private val onShow: () -> Unit,
    private val onClick: () -> Unit,
    private val onClose: () -> Unit,
    private val reuseView: Boolean
) : AdDisplayListener, (Boolean, String, ResultAdConfig?) -> Unit {

    constructor(
        adConfig: ResultAdConfig,
        activity: Activity,
        trackerId: Long,
        onFailed: () -> Unit,
        onShown: () -> Unit,
        onClicked: () -> Unit
    ) : this(adConfig, activity, trackerId, onFailed, onShown, onClicked,
        adId = 0L, container = null, type = null, layoutRes = null,
        onFailure = {}, onShow = {}, onClick = {}, onClose = {}, reuseView = false)

    constructor(
        adId: Long,
        activity: Activity,
        container: FrameLayout?,
        type: AdType,
        layoutRes: Int?,
        onFailure: () -> Unit,
        onShow: () -> Unit,
        onClick: () -> Unit,
        onClose: () -> Unit,
        reuseView: Boolean
    ) : this(null, activity, 0L, {}, {}, {},
        adId, container, type, layoutRes, onFailure, onShow, onClick, onClose, reuseView)

    /**
     * Stamps paidTime and reports revenue three ways, each only while the tracker event is
     * pending. The buried-point "Paid" report carries the raw amount in the ad's own currency,
     * while the Facebook purchase and the AppsFlyer PURCHASE event carry the amount converted to
     * USD. No caller callback runs here.
     */
    override fun onAdPaid(
        resultAdConfig: ResultAdConfig,
        type: AdType,
        adValue: AdValue
    ) {
        val adConfig =  adConfig!!
        // The log line uses the constructor's adConfig, while every report below uses the config
        // stored on the tracker event.
        EasyFloat.validateLog(
            "展示价值:${adConfig.mgltgxbz}-${adConfig.sisruoek}-" +
                    "${adConfig.mcduzyswabyzj}-${adValue.valueMicros}"
        )

        // A missing entry, because the event was never registered or is already gone, skips every
        // report in this method.
        val event = AdmobTracker.pendingEvents[trackerId]

        if (event!=null){
            event.apply {
                paidTime= System.currentTimeMillis()
            }

            // Converts micros to whole units, then to USD through currencyRates keyed by currency
            // code, with a rate of 1.0 for unknown codes. Example: 2_500_000 micros at a rate of
            // 0.5 gives 2.5 × 0.5 = 1.25. Division by 1_000_000 always terminates, so
            // BigDecimal.divide without a scale cannot throw here.
            val priceInsPrice = (BigDecimal(adValue.valueMicros).divide(BigDecimal(1_000_000))).run {
                val rateToUSD: Double = currencyRates[adValue.currencyCode] ?: 1.0
                // BigDecimal(Double) keeps the double's exact binary value, so the product, and
                // insPrice built from it, can carry many more digits than the rate table shows.
                multiply(BigDecimal(rateToUSD))
            }
            val charging = event.resultAdConfig

            val insPrice = priceInsPrice.toString()
            charging.run {
                val traceId = "${sisruoek}"
                val advertise = mcduzyswabyzj
                // mgltgxbz is sent as the format with "Splash" renamed, so "Splash" becomes
                // "Appopen"; every report in these files applies the same rename.
                val advertiseType = mgltgxbz.replace("Splash", "Appopen")
                // The Paid report's value is valueMicros / 1e6 in the ad's own currency, for
                // example 2_500_000 gives "2.5", with currency set to that code. isOperatorObj is
                // (true, false) here, while the other AdMob reports send (false, false).
                AdmobManger.eventTrackerAdmob(
                    VideoApplication.getApplication(),
                    isOperatorObj = Pair(true,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        traceId, "Paid",
                        advertise, "AdMob", advertiseType,
                        version = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        agent = WebSettings.getDefaultUserAgent(activity),
                        value = (adValue.valueMicros / 1_000_000.0).toString(),
                        currency = adValue.currencyCode
                    )
                )


                //记录广告value
                val af_revenue = insPrice.toBigDecimal()
                val af_content_id = mcduzyswabyzj
                val af_content_type = mgltgxbz.replace("Splash", "Appopen")
                // The currency is fixed to USD because af_revenue was converted above; it is not
                // adValue.currencyCode.
                val af_currency = "USD"

                //facebook广告埋点
                AppEventsLogger.newLogger(VideoApplication.getApplication())
                    .logPurchase(af_revenue, Currency.getInstance(af_currency))


                // Only the AppsFlyer call is guarded. An exception there is printed and dropped,
                // and the Facebook purchase above has already been logged either way.
                try {
                    val eventValues: MutableMap<String, Any> =
                        HashMap<String, Any>()
                    eventValues["af_revenue"] = af_revenue
                    eventValues["af_content_id"] = af_content_id
                    eventValues["af_content_type"] = af_content_type
                    eventValues["af_currency"] = af_currency
                    AppsFlyerLib.getInstance().logEvent(
                        VideoApplication.getApplication(),
                        AFInAppEventType.PURCHASE, eventValues
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Stamps clickSuccessTime, counts the click in adCheckProduct and posts a "Click" report, all
     * only for a pending event. adCheckProduct is the same object whose checkLimit runs in
     * AdmobManger.checkAdLimit. onClicked runs regardless.
     */
    override fun onAdClicked(resultAdConfig: ResultAdConfig, type: AdType) {
        val adConfig =  adConfig!!
        EasyFloat.validateLog("点击广告:${adConfig.mgltgxbz}-${adConfig.sisruoek}-" +
                "${adConfig.mcduzyswabyzj}")


        val event = AdmobTracker.pendingEvents[trackerId]

        if (event!=null){
            event.apply {
                clickSuccessTime= System.currentTimeMillis()
            }

            event.resultAdConfig.run {
                val traceId = "${sisruoek}"
                val advertise = mcduzyswabyzj
                val advertiseType = mgltgxbz.replace("Splash", "Appopen")

                // Counting happens only while the event is pending, so clicks after the event has
                // gone are not counted toward limits.
                AdmobTracker.adCheckProduct.recordClick(this)

                AdmobManger.eventTrackerAdmob(
                    VideoApplication.getApplication(),
                    isOperatorObj = Pair(false,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        traceId, "Click",
                        advertise, "AdMob", advertiseType,
                        version = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        agent = WebSettings.getDefaultUserAgent(activity)
                    )
                )
            }
        }

        onClicked.invoke()
    }

    /**
     * Stamps displayFailTime and posts "Unshow" with the error code and message, then runs
     * onFailed. On the show side, invoke passes the caller's onClose as onFailed, so a failed show
     * ends through the same callback as a closed ad.
     */
    override fun onAdShowFailed(
        resultAdConfig: ResultAdConfig,
        type: AdType,
        adError: AdError
    ) {
        val adConfig =  adConfig!!
        val config = adConfig
        EasyFloat.validateLog("展示失败:${config.mgltgxbz}-${config.sisruoek}-${config.mcduzyswabyzj}   ${adError.message}")


        val event = AdmobTracker.pendingEvents[trackerId]
        if (event!=null){
            event.apply {
                displayFailTime= System.currentTimeMillis()
            }
            event.resultAdConfig.run {
                AdmobManger.eventTrackerAdmob(
                    VideoApplication.getApplication(),
                    isOperatorObj = Pair(false,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        advertise = "${sisruoek}",
                        action = "Unshow",
                        unit = mcduzyswabyzj,
                        source = "AdMob",
                        format = mgltgxbz.replace("Splash", "Appopen"),
                        version = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        agent = WebSettings.getDefaultUserAgent(activity),
                        errorMessage = "code:${adError.code} message:${adError.message}"
                    )
                )
            }

        }

        onFailed.invoke()
    }

    /**
     * Stamps displaySuccessTime, counts the show through recordShow and posts "Show". onShown runs
     * even when no event is pending.
     */
    override fun onAdShown(resultAdConfig: ResultAdConfig, type: AdType) {
        val adConfig =  adConfig!!
        EasyFloat.validateLog("展示完成:${adConfig.mgltgxbz}-${adConfig.sisruoek}-" +
                "${adConfig.mcduzyswabyzj}")


        val event = AdmobTracker.pendingEvents[trackerId]

        if (event!=null){
            event.apply {
                displaySuccessTime= System.currentTimeMillis()
            }
            event.resultAdConfig.run {
                val traceId = "${sisruoek}"
                val advertise = mcduzyswabyzj
                val advertiseType = mgltgxbz.replace("Splash", "Appopen")

                AdmobTracker.adCheckProduct.recordShow(this)

                AdmobManger.eventTrackerAdmob(
                    VideoApplication.getApplication(),
                    isOperatorObj = Pair(false,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        traceId, "Show",
                        advertise, "AdMob", advertiseType,
                        version = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        agent = WebSettings.getDefaultUserAgent(activity)
                    )
                )
            }
        }

        onShown.invoke()
    }

    /**
     * Answers a limit check. Success with a non-null config shows the ad; anything else only logs
     * msg and runs onFailure. The caller's onClose, onShow and onClick become the new listener's
     * onFailed, onShown and onClicked, so closing and failing to show share one callback.
     */
    override fun invoke(success: Boolean, msg: String, config: ResultAdConfig?) {

        if (success && config != null) {
            // A fresh event id for each show ties every later display report to this attempt.
            val eventId = AdmobTracker.registerEvent(config)
            val displayListener = AdDisplayCallback(
                config,
                activity,
                eventId,
                onClose,
                onShow,
                onClick
            )
            val admob = Admob.getInstance()
            // Locking the Admob instance keeps the cache lookup, listener swap and show from
            // interleaving with the request side, which locks the same object.
            synchronized(admob) {
                // Uses the cache keyed by type.name that the request side creates. createIfAbsent
                // is false here, while the request side passes true.
                val cache = admob.getOrCreateCache(type!!.name, createIfAbsent = false)
                // The listener is replaced before the show, so code that reads
                // cache.admobDisplayListener sees this attempt's listener.
                cache.admobDisplayListener = displayListener
                val realAd = cache.admobAny

                if (realAd != null) {
                    // Shared by both full-screen branches; the native branch also uses it to
                    // report its own failure or show.
                    val fullScreenListener = AdmobFullScreenContentCallback(cache, config, type)
                    when (realAd) {
                        is AppOpenAd -> {
                            realAd.fullScreenContentCallback = fullScreenListener
                            // The last AdPaidEventListener argument differs by format: 0 for
                            // app-open, 1 for interstitial and 2 for native.
                            realAd.onPaidEventListener = AdPaidEventListener(cache, config, type, 0)

                            // The show runs only while the app is in the foreground and the
                            // activity is neither finishing nor destroyed. Otherwise a synthetic
                            // 404 error goes through the same full-screen failure path that a real
                            // show error would take.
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

                            // Same foreground and activity check as for app-open ads.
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
                            // A native ad needs both a target container and a layout. If either is
                            // missing, the failure is reported and invoke returns, which also
                            // releases the lock.
                            if (container == null || layoutRes == null) {
                                fullScreenListener.onAdFailedToShowFullScreenContent(
                                    AdError(404, "原生广告容器或布局不能为空", "原生广告容器或布局不能为空")
                                )
                                return
                            }
                            // NativeAd has no full-screen content callback, so the show event is
                            // fired by hand before the view exists.
                            fullScreenListener.onAdShowedFullScreenContent()
                            realAd.setOnPaidEventListener(AdPaidEventListener(cache, config, type, 2))
                            // The layout's root must be a NativeAdView, or the cast throws. It is
                            // inflated without a parent and then attached to container.
                            val adView = activity.layoutInflater.inflate(layoutRes, null, false) as NativeAdView

                            Admob.populateNativeAdView(realAd, adView, reuseView)
                            // Clearing the container first leaves exactly one ad view in it.
                            container.removeAllViews()
                            container.addView(adView)
                            container.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // When no ad is cached, the failure goes straight to the new listener, which
                    // records "Unshow" for a pending event and runs onClose.
                    displayListener.onAdShowFailed(
                        config, type, AdError(
                            404, "广告未加载成功2", "广告未加载成功2"
                        )
                    )
                }
            }
        } else {
            // A failed limit check runs only onFailure, never onClose, and registers no tracker
            // event.
            LogUtils.d("ad-display-MSG:$msg")
            EasyFloat.validateLog("展示失败：$adId-$msg")
            onFailure()
        }
    }
}
