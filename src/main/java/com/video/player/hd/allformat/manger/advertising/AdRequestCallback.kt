package com.video.player.hd.allformat.manger.advertising

import android.app.Activity
import android.webkit.WebSettings
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.video.player.hd.allformat.EasyFloat
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.data.AdBuriedPointEvent
import com.video.player.hd.allformat.data.ResultAdConfig
import com.video.player.hd.allformat.data.ResultStateInfo

/**
 * Reports the load lifecycle of one ad. Tracking happens only while a pending event exists for
 * trackerId. onResult is optional and fires on success and on failure, but not on start.
 */
class AdRequestCallback(
    private val adConfig: ResultAdConfig,
    private val activity: Activity,
    private val trackerId: Long,
    private val onResult: ((ResultStateInfo) -> Unit)?
) : AdRequestListener {
    override fun onRequestStarted(resultAdConfig: ResultAdConfig, type: AdType) {
        val adConfig =  adConfig

        val event = AdmobTracker.pendingEvents[trackerId]
        if (event!=null){
            event.apply {
                // This timestamp is set before the Request report goes out.
                requestStartTime= System.currentTimeMillis()
            }
            event.resultAdConfig.run {
                val traceId = "${expireTimeMillis}"
                val advertise = description
                val advertiseType = title.replace("Splash", "Appopen")
                AdmobTracker.trackEvent(
                    activity,
                    isOperatorObj = Pair(false,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        traceId, "Request",
                        advertise, "AdMob", advertiseType,
                        tuVersion = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        userAgent = WebSettings.getDefaultUserAgent(activity)
                    )
                )
            }
        }

        EasyFloat.validateLog("请求开始:${adConfig.title}-${adConfig.expireTimeMillis}-" +
                "${adConfig.description}")

    }

    override fun onRequestSucceeded(resultAdConfig: ResultAdConfig, type: AdType, any: Any) {
        val adConfig =  adConfig
        EasyFloat.validateLog("请求成功:${adConfig.title}-${adConfig.expireTimeMillis}-" +
                "${adConfig.description}")


        val event = AdmobTracker.pendingEvents[trackerId]
        if (event!=null){
            event.apply {
                requestSuccessTime= System.currentTimeMillis()
            }
            event.resultAdConfig.run {
                val traceId = "${expireTimeMillis}"
                val advertise = description
                val advertiseType = title.replace("Splash", "Appopen")
                AdmobTracker.trackEvent(
                    activity,
                    isOperatorObj = Pair(false,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        traceId, "Matched",
                        advertise, "AdMob", advertiseType,
                        tuVersion = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        userAgent = WebSettings.getDefaultUserAgent(activity)
                    )
                )
            }
        }


        // On success the result is loaded, not expired and not timed out, and errorMessage holds
        // the text "success".
        onResult?.invoke(
            ResultStateInfo(
                loaded = true, errorMessage = "success",
                expired = false, timeout = false
            )
        )

    }

    override fun onRequestFailed(
        resultAdConfig: ResultAdConfig,
        type: AdType,
        error: LoadAdError,isTimeout:Boolean
    ) {
        val adConfig =  adConfig
        EasyFloat.validateLog("请求失败:${adConfig.title}-${adConfig.expireTimeMillis}-" +
                "${adConfig.description}   ${error.message}")


        val event = AdmobTracker.pendingEvents[trackerId]
        if (event!=null){
            event.apply {
                requestFailTime= System.currentTimeMillis()
                // The error text is stored on the event and also sent in the Unmatched report.
                errorMessage="code:${error.code} message:${error.message}"
            }
            event.resultAdConfig.run {
                // The report uses the application context, while the user agent still comes from
                // the activity.
                AdmobTracker.trackEvent(
                    VideoApplication.getApplication(),
                    isOperatorObj = Pair(false,false),
                    adBuriedPoint = AdBuriedPointEvent(
                        traceId = "${expireTimeMillis}",
                        isOperator = "Unmatched",
                        advertise = description,
                        advertiseChannel = "AdMob",
                        advertiseType = title.replace("Splash", "Appopen"),
                        tuVersion = "Android ${MobileAds.getVersion().majorVersion}." +
                                "${MobileAds.getVersion().minorVersion}.${MobileAds.getVersion().microVersion}",
                        userAgent = WebSettings.getDefaultUserAgent(activity),
                        htmlMessage = "code:${error.code} message:${error.message}"
                    )
                )
            }
        }


        // isTimeout comes from the caller, so a timed-out load and a plain failure differ only in
        // this flag.
        onResult?.invoke(
            ResultStateInfo(
                loaded = false, errorMessage = "code:${error.code} message:${error.message}",
                expired = false, timeout = isTimeout
            )
        )

    }

}
