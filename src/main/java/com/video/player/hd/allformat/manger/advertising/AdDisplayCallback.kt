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

/**
 * Links the display events of one ad to tracking and to the caller. Reports are sent only while a
 * pending event exists for trackerId. The caller callbacks run either way.
 */
class AdDisplayCallback(
    private val adConfig: ResultAdConfig,
    private val activity: Activity,
    private val trackerId: Long,
    private val onFailed: () -> Unit,
    private val onShown: () -> Unit,
    private val onClicked: () -> Unit
) : AdDisplayListener {
    override fun onAdPaid(
        resultAdConfig: ResultAdConfig,
        type: AdType,
        adValue: AdValue
    ) {
        val adConfig =  adConfig
        EasyFloat.validateLog(
            "展示价值:${adConfig.title}-${adConfig.expireTimeMillis}-" +
                    "${adConfig.description}-${adValue.valueMicros}"
        )

        // With no pending event, nothing is reported, not even the revenue.
        val event = AdmobTracker.pendingEvents[trackerId]

        if (event!=null){
            event.apply {
                paidTime= System.currentTimeMillis()
            }

            // Converts micros to currency units, then to USD. For example, 2_500_000 micros at a
            // rate of 0.5 gives 2.5 × 0.5 = 1.25. An unknown currency code counts as USD (rate
            // 1.0). Dividing by a power of ten always terminates, so divide without a scale cannot
            // throw here.
            val priceInsPrice = (BigDecimal(adValue.valueMicros).divide(BigDecimal(1_000_000))).run {
                val rateToUSD: Double = currencyRates[adValue.currencyCode] ?: 1.0
                // BigDecimal(Double) keeps the full binary expansion of the rate, so the resulting
                // string can have many digits.
                multiply(BigDecimal(rateToUSD))
            }
            val charging = event.resultAdConfig

            val insPrice = priceInsPrice.toString()
            charging.run {
                // Every event for this ad uses the config's expireTimeMillis as its trace id.
                val traceId = "${expireTimeMillis}"
                val advertise = description
                // Splash placements are reported under the type Appopen.
                val advertiseType = title.replace("Splash", "Appopen")
                // The Paid report carries the original amount and currency, not the USD
                // conversion.
                AdmobTracker.trackEvent(
                    VideoApplication.getApplication(),
                    isOperatorObj = Pair(true,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        traceId, "Paid",
                        advertise, "AdMob", advertiseType,
                        tuVersion = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        userAgent = WebSettings.getDefaultUserAgent(activity),
                        curPrice = (adValue.valueMicros / 1_000_000.0).toString(),
                        curCurrency = adValue.currencyCode
                    )
                )


                //记录广告value
                val af_revenue = insPrice.toBigDecimal()
                val af_content_id = description
                val af_content_type = title.replace("Splash", "Appopen")
                // The revenue was already converted to USD above, so the currency is fixed here.
                val af_currency = "USD"

                //facebook广告埋点
                AppEventsLogger.newLogger(VideoApplication.getApplication())
                    .logPurchase(af_revenue, Currency.getInstance(af_currency))


                // A failure in this call is printed and swallowed, so the rest of the display flow
                // still runs.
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

    override fun onAdClicked(resultAdConfig: ResultAdConfig, type: AdType) {
        val adConfig =  adConfig
        EasyFloat.validateLog("点击广告:${adConfig.title}-${adConfig.expireTimeMillis}-" +
                "${adConfig.description}")


        val event = AdmobTracker.pendingEvents[trackerId]

        if (event!=null){
            event.apply {
                clickSuccessTime= System.currentTimeMillis()
            }

            event.resultAdConfig.run {
                val traceId = "${expireTimeMillis}"
                val advertise = description
                val advertiseType = title.replace("Splash", "Appopen")

                AdmobTracker.recordClick(this)

                AdmobTracker.trackEvent(
                    VideoApplication.getApplication(),
                    isOperatorObj = Pair(false,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        traceId, "Click",
                        advertise, "AdMob", advertiseType,
                        tuVersion = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        userAgent = WebSettings.getDefaultUserAgent(activity)
                    )
                )
            }
        }

        // This runs even when no pending event exists for trackerId.
        onClicked.invoke()
    }

    override fun onAdShowFailed(
        resultAdConfig: ResultAdConfig,
        type: AdType,
        adError: AdError
    ) {
        val adConfig =  adConfig
        val config = adConfig
        EasyFloat.validateLog("展示失败:${config.title}-${config.expireTimeMillis}-${config.description}   ${adError.message}")


        val event = AdmobTracker.pendingEvents[trackerId]
        if (event!=null){
            event.apply {
                displayFailTime= System.currentTimeMillis()
            }
            event.resultAdConfig.run {
                AdmobTracker.trackEvent(
                    VideoApplication.getApplication(),
                    isOperatorObj = Pair(false,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        traceId = "${expireTimeMillis}",
                        isOperator = "Unshow",
                        advertise = description,
                        advertiseChannel = "AdMob",
                        advertiseType = title.replace("Splash", "Appopen"),
                        tuVersion = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        userAgent = WebSettings.getDefaultUserAgent(activity),
                        htmlMessage = "code:${adError.code} message:${adError.message}"
                    )
                )
            }

        }

        // The caller hears about the failure even when nothing was reported.
        onFailed.invoke()
    }

    override fun onAdShown(resultAdConfig: ResultAdConfig, type: AdType) {
        val adConfig =  adConfig
        EasyFloat.validateLog("展示完成:${adConfig.title}-${adConfig.expireTimeMillis}-" +
                "${adConfig.description}")


        val event = AdmobTracker.pendingEvents[trackerId]

        if (event!=null){
            event.apply {
                displaySuccessTime= System.currentTimeMillis()
            }
            event.resultAdConfig.run {
                val traceId = "${expireTimeMillis}"
                val advertise = description
                val advertiseType = title.replace("Splash", "Appopen")

                AdmobTracker.recordShow(this)

                AdmobTracker.trackEvent(
                    VideoApplication.getApplication(),
                    isOperatorObj = Pair(false,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        traceId, "Show",
                        advertise, "AdMob", advertiseType,
                        tuVersion = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        userAgent = WebSettings.getDefaultUserAgent(activity)
                    )
                )
            }
        }

        // This runs after the Show report, and also when no pending event exists.
        onShown.invoke()
    }

}
