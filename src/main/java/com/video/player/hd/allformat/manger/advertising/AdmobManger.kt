/*
 * Entry points for the AdMob side: consent gathering and SDK start-up, limit checks, buried-point
 * upload, cache readiness, and the load and show shortcuts that feed AdRequestCallback and
 * AdDisplayCallback. gatherConsentUMP leads to initialize once ads may be requested. loadAd fills
 * the cache for a type, isAdReady then reports it, and showAd shows it. Every buried-point report
 * in these files ends in eventTrackerAdmob, which posts it off the main thread.
 */
package com.video.player.hd.allformat.manger.advertising

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.video.player.hd.allformat.SplashActivity
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.data.AdBuriedPointEvent
import com.video.player.hd.allformat.data.PersonalGuard
import com.video.player.hd.allformat.data.ResultAdConfig
import com.video.player.hd.allformat.launch
import com.video.player.hd.allformat.manger.AdConfigHelp
import com.video.player.hd.allformat.textColors
import com.video.player.hd.rxhttp.RxVideoPlayHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.parse.SmartParser
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object AdmobManger {

    @JvmField
    val sdkInitialized = AtomicBoolean(false)

    @JvmField
    val consentPassed = AtomicBoolean(false)

    /**
     * Applies a default request configuration, then starts MobileAds on an IO coroutine so
     * initialization does not block the caller. AdInitListener hears when initialization
     * completes.
     */
    fun initialize(activity: AppCompatActivity) {
        // 设置请求配置
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())

        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(activity, AdInitListener())
        }
    }


    /**
     * 检测次数限制
     */
    fun checkAdLimit(
        activity: Activity, trackerId: Long,
        clearListener: Boolean
    ) {
        if (clearListener) VideoApplication.interstitialListener = null

        // The verdict goes to a new AdRequestTrackingCallback for the activity. The TU
        // interstitial callback calls this method with clearListener true after a close or a video
        // error.
        AdmobTracker.adCheckProduct.checkLimit(trackerId, AdRequestTrackingCallback(activity, 0))
    }


    /**
     * 上报广告埋点
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun eventTrackerAdmob(
        context: Context,
        isOperatorObj: Pair<Boolean, Boolean>,
        adBuriedPoint: AdBuriedPointEvent
    ): Job {
        // Returns the Job at once while the POST runs on an IO dispatcher. The event's advertise
        // field is passed to buildEventParams together with the fixed "10001" code and the whole
        // event.
        return CoroutineScope(Dispatchers.IO).launch {
            val adBuriedPointEvent = adBuriedPoint.advertise
            launch({
                try {
                    val param = RxVideoPlayHttp.postJson().setUrl(AdConfigHelp.recordedUrl())
                    param.addHeaders(AdConfigHelp.buildHeaders())
                    param.addAll(
                        AdConfigHelp.buildEventParams(
                            context,
                            "10001",
                            adBuriedPointEvent, isOperatorObj, adBuriedPoint
                        )
                    )
                    // The reply is parsed as PersonalGuard<ResultAdConfig> only so the call runs.
                    // collect ignores each item and catch {} swallows flow errors, so a failed
                    // upload stays silent.
                    val parser = SmartParser.wrap<PersonalGuard<ResultAdConfig>>(
                        typeOf<PersonalGuard<ResultAdConfig>>().javaType
                    )
                    CallFlow(param, parser).catch {}.collect {
                    }

                } catch (e: Exception) {
                    val errorMessage = "AD Show Begin buried point:" + e.message
                    textColors
                }
            })
        }
    }


    /**
     * 请求同意
     */
    fun gatherConsentUMP(activity: SplashActivity) {
        // Runs on the main thread in the splash activity's lifecycle scope, so it is cancelled if
        // that activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val params = ConsentRequestParameters.Builder().build()
            val myKit = UserMessagingPlatform.getConsentInformation(activity)
            // One ConsentInfoListener type handles both the success and the failure of the update.
            myKit.requestConsentInfoUpdate(activity, params, ConsentInfoListener(activity),
                ConsentInfoListener(activity))
            // canRequestAds is read right after the update is requested, so it reflects consent
            // already stored on the device. When it is true, consentPassed is set and the SDK is
            // initialized.
            if (myKit.canRequestAds()) {
                if (!consentPassed.getAndSet(true)) {  // 若未执行过 set(true)
                    consentPassed.set(true)
                }
                initialize(activity)

            }
        }
    }


    /**
     * 判断是否有对应的缓存
     */
    fun isAdReady(adType: AdType): Boolean {
        // Returns true only when a cache exists under adType.name and that cache holds a loaded ad
        // object.
        val existingCache = Admob.getInstance().caches[adType.name]

        if (existingCache==null)return  false

        val adMobAny = existingCache.admobAny


        return adMobAny != null
    }

    fun hasCache(adType: AdType): Boolean = isAdReady(adType)

    /**
     * Loads an ad for a placement whose limits already passed; timeoutSeconds, when given, bounds
     * the wait. listener hears whether an ad was loaded.
     */
    fun loadAd(
        activity: Activity, type: AdType, adConfig: ResultAdConfig,
        timeoutSeconds: Int?, listener: (Boolean) -> Unit
    ) {
        // sisruoek is passed as adId, which is used only in the failure log. Invoking with true
        // skips the limit-failure branch, and listener receives only wasSuccessful.
        AdRequestCallback(adConfig.sisruoek, activity, type, timeoutSeconds) {
            listener(it.wasSuccessful)
        }.invoke(true, "", adConfig)
    }

    /**
     * Shows the cached ad of type for a placement whose limits already passed. onAdFinish runs when
     * the ad closes or fails to show, onDisplayed when it is shown, enterAnim on a click; a native
     * ad goes into adContainer with the layout layoutRes.
     */
    fun showAd(
        activity: Activity, adContainer: FrameLayout?, type: AdType, adConfig: ResultAdConfig,
        layoutRes: Int?, enterAnim: (() -> Unit)?, onAdFinish: () -> Unit,
        onDisplayed: () -> Unit, isNativeNoFinish: Boolean
    ) {
        // A null enterAnim becomes a no-op and onFailure is empty. onAdFinish is passed as
        // onClose, which AdDisplayCallback also hands to its listener as onFailed.
        AdDisplayCallback(
            adConfig.sisruoek, activity, adContainer, type, layoutRes,
            {}, onDisplayed, enterAnim ?: {}, onAdFinish, isNativeNoFinish
        ).invoke(true, "", adConfig)
    }

    /**
     * No rewarded format is ever loaded (AdRequestCallback loads open, interstitial and native
     * ads), so a reward show always fails.
     */
    fun showRewardAd(
        activity: Activity, adConfig: ResultAdConfig,
        onAdShow: () -> Unit, onAdComplete: () -> Unit, onAdFiled: () -> Unit
    ) {
        onAdFiled()
    }
}
