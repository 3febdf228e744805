/*
 * Listens to a TU interstitial ad for one placement and turns its events into buried-point reports
 * with source "topon" and the TU SDK version, plus the caller's callbacks. A load can end in an
 * immediate show when the caller has set showPending. A close or a video error starts a new limit
 * check through AdmobManger.checkAdLimit. Unlike the AdMob callbacks, reports here do not depend
 * on a pending tracker event; trackerId serves only as the show scenario id and as the key for the
 * limit check.
 */
package com.video.player.hd.allformat.manger.advertising

import android.webkit.WebSettings
import com.torvolia.core.api.AdError
import com.torvolia.core.api.TUAdInfo
import com.torvolia.core.api.TUSDK
import com.torvolia.core.api.TUShowConfig
import com.torvolia.interstitial.api.TUInterstitialListener
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.base.BaseActivity
import com.video.player.hd.allformat.data.AdBuriedPointEvent
import com.video.player.hd.allformat.data.ResultAdConfig
import kotlin.jvm.internal.Ref

class TopOnInterstitialCallback(
    private val activity: BaseActivity,
    private val config: ResultAdConfig,
    private val showPending: Ref.BooleanRef,
    private val trackerId: Long,
    private val onFailed: () -> Unit,
    private val onShown: () -> Unit,
    private val onClosed: () -> Unit
) : TUInterstitialListener {
    /**
     * Reports "Matched" with an empty network, since this callback receives no TUAdInfo.
     */
    override fun onInterstitialAdLoaded() {
        // 广告加载成功
        //上报广告匹配结果
        AdmobManger.eventTrackerAdmob(
            activity,
            isOperatorObj = Pair(false,false),
            adBuriedPoint = AdBuriedPointEvent(
                advertise = "${config.sisruoek}",
                action = "Matched",
                unit = config.mcduzyswabyzj,
                source = "topon",
                format = config.mgltgxbz.replace("Splash", "Appopen"),
                network = "",
                version = "Android ${TUSDK.getSDKVersionName()}",
                agent = WebSettings.getDefaultUserAgent(activity)
            )
        )


        // showPending lets a caller ask for a show before the ad has loaded. The flag is cleared
        // before showing, so a later load does not show again, and the show is skipped if the
        // interstitial is not ready.
        if (showPending.element){
            showPending.element = false
            if (VideoApplication.getTuInterstitial().isAdReady){
                VideoApplication.getTuInterstitial().show(
                    activity,
                    TUShowConfig.Builder().scenarioId(trackerId.toString()).build()
                )
            }
        }
    }

    /**
     * onFailed runs before the "Unmatched" report. errorMessage is null when error is null.
     */
    override fun onInterstitialAdLoadFail(error: AdError?) {
        onFailed()


        AdmobManger.eventTrackerAdmob(
            activity,
            isOperatorObj = Pair(false,false),
            adBuriedPoint = AdBuriedPointEvent(
                advertise = "${config.sisruoek}",
                action = "Unmatched",
                unit = config.mcduzyswabyzj,
                source = "topon",
                errorMessage = error?.fullErrorInfo,
                format = config.mgltgxbz.replace("Splash", "Appopen"),
                network = "",
                version = "Android ${TUSDK.getSDKVersionName()}",
                agent = WebSettings.getDefaultUserAgent(activity)
            )
        )



    }

    override fun onInterstitialAdClicked(info: TUAdInfo?) {
        //广告点击回调
        AdmobManger.eventTrackerAdmob(
            activity,
            isOperatorObj = Pair(false,false),
            adBuriedPoint = AdBuriedPointEvent(
                advertise = "${config.sisruoek}",
                action = "Click",
                unit = config.mcduzyswabyzj,
                source = "topon",
                format = config.mgltgxbz.replace("Splash", "Appopen"),
                network = info?.networkName,
                version = "Android ${TUSDK.getSDKVersionName()}",
                agent = WebSettings.getDefaultUserAgent(activity)
            )
        )

    }

    /**
     * The Show report uses isOperatorObj (true, true) and sends ecpm as value. With a null info,
     * ecpm.toString() yields the text "null".
     */
    override fun onInterstitialAdShow(info: TUAdInfo?) {
        //广告展示回调
        onShown()
        AdmobManger.eventTrackerAdmob(
            activity,
            isOperatorObj = Pair(true,true),
            adBuriedPoint = AdBuriedPointEvent(
                advertise = "${config.sisruoek}",
                action = "Show",
                unit = config.mcduzyswabyzj,
                source = "topon",
                format = config.mgltgxbz.replace("Splash", "Appopen"),
                currency = info?.currency,
                value =info?.ecpm.toString(),
                network = info?.networkName,
                version = "Android ${TUSDK.getSDKVersionName()}",
                agent = WebSettings.getDefaultUserAgent(activity)
            )
        )

    }

    /**
     * After onClosed, checkAdLimit with clearListener true nulls
     * VideoApplication.interstitialListener and runs a new limit check keyed by trackerId.
     */
    override fun onInterstitialAdClose(info: TUAdInfo?) {
        // 广告关闭回调
        onClosed()
        AdmobManger.checkAdLimit(activity, trackerId,true)


    }

    /**
     * A video error reports "Unshow" after onFailed, then runs the same limit check as a close.
     */
    override fun onInterstitialAdVideoError(error: AdError?) {
        // 广告视频播放失败回调
        onFailed()


        AdmobManger.eventTrackerAdmob(
            activity,
            isOperatorObj = Pair(false,false),
            adBuriedPoint = AdBuriedPointEvent(
                advertise = "${config.sisruoek}",
                action = "Unshow",
                unit = config.mcduzyswabyzj,
                source = "topon",
                format = config.mgltgxbz.replace("Splash", "Appopen"),
                network ="",
                version = "Android ${TUSDK.getSDKVersionName()}",
                agent = WebSettings.getDefaultUserAgent(activity),
                errorMessage = error?.fullErrorInfo
            )
        )


        AdmobManger.checkAdLimit(activity, trackerId,true)
    }

    /**
     * Video end and video start produce no report and no callback.
     */
    override fun onInterstitialAdVideoEnd(info: TUAdInfo?) {
        //视频播放完成回调
    }

    override fun onInterstitialAdVideoStart(info: TUAdInfo?) {
        //视频开始播放回调
    }
}
