/*
 * These callbacks report events on a displayed ad, each with its ResultAdConfig and AdType.
 * onAdPaid carries the Google Mobile Ads AdValue, and onAdShowFailed carries its AdError.
 */
package com.video.player.hd.allformat.manger.advertising

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.video.player.hd.allformat.data.ResultAdConfig

/**
 * 显示广告
 */
interface AdDisplayListener {
    fun onAdPaid(resultAdConfig: ResultAdConfig, type: AdType, adValue: AdValue)

    fun onAdClicked(resultAdConfig: ResultAdConfig, type: AdType)

    fun onAdShowFailed(resultAdConfig: ResultAdConfig, type: AdType, adError: AdError)

    fun onAdShown(resultAdConfig: ResultAdConfig, type: AdType)
}
