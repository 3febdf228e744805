/*
 * Requests one native ad for an activity and ad unit. The loaded ad goes to AdPaidEventListener
 * along with the cache, config and type. Impressions and clicks go to the cache's display
 * listener, and load failures go to its request listener. Video starts muted, the AdChoices icon
 * sits top right, and custom mute is requested. The function suspends only to call loadAd on the
 * main dispatcher, and it returns once the request is started, not when it ends.
 */
package com.video.player.hd.allformat.manger.advertising

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.video.player.hd.allformat.data.GoogleAdsCache
import com.video.player.hd.allformat.data.ResultAdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadNativeAd(
    activity: Activity,
    adId: String,
    cache: GoogleAdsCache,
    resultAdConfig: ResultAdConfig,
    adType: AdType,
    adRequest: AdRequest
) {

    AdLoader.Builder(activity, adId)
        .forNativeAd(
            AdPaidEventListener(
                cache, resultAdConfig,
                type = adType,
                variant = 3
            )
        )
        .withNativeAdOptions(
            NativeAdOptions.Builder()
                .setRequestCustomMuteThisAd(true)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .setVideoOptions(
                    VideoOptions.Builder()
                        .setStartMuted(true)
                        .build()
                )
                .build()
        )
        .withAdListener(object : AdListener() {

            override fun onAdImpression() {
                cache.admobDisplayListener?.onAdShown(resultAdConfig, adType)
            }

            // Failures are reported here. The loaded ad itself goes to the AdPaidEventListener
            // passed to forNativeAd.
            override fun onAdFailedToLoad(error: LoadAdError) {
                cache.admobRequestListener?.onRequestFailed(
                    resultAdConfig, adType, error, false
                )
            }

            override fun onAdClicked() {
                cache.admobDisplayListener?.onAdClicked(resultAdConfig, adType)
            }
        })
        .build().apply {
            // The loader is built in the caller's coroutine context, but loadAd runs on the main
            // thread.
            withContext(Dispatchers.Main) {
                loadAd(adRequest)
            }
        }

}
