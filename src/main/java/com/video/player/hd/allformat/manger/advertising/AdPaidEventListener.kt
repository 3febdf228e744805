/*
 * Relays AdMob paid and native-load events to listeners held in a shared GoogleAdsCache, tagged
 * with the config and ad type fixed at construction.
 */
package com.video.player.hd.allformat.manger.advertising

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.video.player.hd.allformat.data.GoogleAdsCache
import com.video.player.hd.allformat.data.ResultAdConfig

class AdPaidEventListener(
    private val cache: GoogleAdsCache,
    private val config: ResultAdConfig,
    private val type: AdType,
    private val variant: Int
) : OnPaidEventListener, NativeAd.OnNativeAdLoadedListener {

    override fun onPaidEvent(adValue: AdValue) {
        // Every variant makes the same call; with no listener set, the event is dropped.
        when (variant) {
            0 ->  cache.admobDisplayListener?.onAdPaid(config, type, adValue)

            1 ->  cache.admobDisplayListener?.onAdPaid(config, type, adValue)

            else -> cache.admobDisplayListener?.onAdPaid(config, type, adValue)
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The ad is stored before notifying, so the listener sees it in the cache.
        cache.admobAny = nativeAd
        cache.admobRequestListener?.onRequestSucceeded(config, type, nativeAd)
    }
}
