package com.video.player.hd.allformat

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.torvolia.core.api.AdError
import com.torvolia.core.api.TUAdInfo
import com.torvolia.core.api.TUSDK
import com.torvolia.interstitial.api.TUInterstitial
import com.torvolia.interstitial.api.TUInterstitialListener
import com.tortero.http.RxHttp
import com.video.player.hd.allformat.ui.HotSplashActivity
import dagger.hilt.android.HiltAndroidApp
import java.util.UUID

/**
 * The application: holds the process-wide handles the rest of the app reaches through the
 * companion, and opens HotSplashActivity (the warm-start open ad) when the app comes back to the
 * foreground.
 */
@HiltAndroidApp
class VideoApplication : Hilt_VideoApplication() {

    companion object {
        private lateinit var app: VideoApplication

        val application: VideoApplication
            @JvmName("application") get() = app

        val instance: VideoApplication
            get() = app

        @JvmStatic
        fun getApplication(): VideoApplication = app

        /**
         * One id per process start; the tracker sends it with every event.
         */
        val sessionId: String = UUID.randomUUID().toString()

        /**
         * The app's default headers, params and client for downloads.
         */
        val rxHttp: RxHttp by lazy {
            val builder = RxHttp.Builder()
            RxHttp(builder.headers, builder.params, builder.clientBuilder.build())
        }

        /**
         * The listener of the interstitial being shown now; tuInterstitial's callbacks go to it.
         */
        var interstitialListener: TUInterstitialListener? = null

        private lateinit var interstitial: TUInterstitial

        val tuInterstitial: TUInterstitial
            @JvmName("tuInterstitial") get() = interstitial

        @JvmStatic
        fun getTuInterstitial(): TUInterstitial = interstitial

        val adLoader: TUInterstitial
            get() = interstitial

        const val TOPON_INTERSTITIAL_PLACEMENT = "topon_interstitial"

        /** The app's TopOn id and key: chosen values, like the placement id. */
        const val TOPON_APP_ID = "topon_app"
        const val TOPON_APP_KEY = "topon_app_key"
    }

    /**
     * tuInterstitial keeps one listener; this hands each callback to the current interstitialListener.
     */
    class InterstitialRelay : TUInterstitialListener {
        override fun onInterstitialAdLoaded() { interstitialListener?.onInterstitialAdLoaded() }
        override fun onInterstitialAdLoadFail(error: AdError?) { interstitialListener?.onInterstitialAdLoadFail(error) }
        override fun onInterstitialAdClicked(info: TUAdInfo?) { interstitialListener?.onInterstitialAdClicked(info) }
        override fun onInterstitialAdShow(info: TUAdInfo?) { interstitialListener?.onInterstitialAdShow(info) }
        override fun onInterstitialAdClose(info: TUAdInfo?) { interstitialListener?.onInterstitialAdClose(info) }
        override fun onInterstitialAdVideoStart(info: TUAdInfo?) { interstitialListener?.onInterstitialAdVideoStart(info) }
        override fun onInterstitialAdVideoEnd(info: TUAdInfo?) { interstitialListener?.onInterstitialAdVideoEnd(info) }
        override fun onInterstitialAdVideoError(error: AdError?) { interstitialListener?.onInterstitialAdVideoError(error) }
    }

    private var startedActivities = 0

    private var wentToBackground = false

    override fun onCreate() {
        super.onCreate()
        app = this
        TUSDK.init(this, TOPON_APP_ID, TOPON_APP_KEY)
        interstitial = TUInterstitial(this, TOPON_INTERSTITIAL_PLACEMENT).apply {
            setAdListener(InterstitialRelay())
        }
        registerActivityLifecycleCallbacks(ForegroundWatcher())
    }

    /**
     * Counts started activities: when the app returns from the background to any screen but the
     * splash ones, HotSplashActivity shows the open ad over it.
     */
    inner class ForegroundWatcher : ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            if (startedActivities++ == 0 && wentToBackground) {
                wentToBackground = false
                if (activity !is SplashActivity && activity !is HotSplashActivity) {
                    activity.startActivity(Intent(activity, HotSplashActivity::class.java))
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--startedActivities == 0 && !activity.isChangingConfigurations) {
                wentToBackground = true
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
