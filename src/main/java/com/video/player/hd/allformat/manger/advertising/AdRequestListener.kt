/*
 * These callbacks follow an ad load request for a config and AdType. Success passes a value typed
 * as Any, and failure carries the LoadAdError plus whether the request timed out.
 */
package com.video.player.hd.allformat.manger.advertising

import com.google.android.gms.ads.LoadAdError
import com.video.player.hd.allformat.data.ResultAdConfig

/**
 * 广告数据请求
 */
interface AdRequestListener {
    fun onRequestStarted(resultAdConfig: ResultAdConfig, type: AdType)

    fun onRequestSucceeded(resultAdConfig: ResultAdConfig, type: AdType, any: Any)

    fun onRequestFailed(resultAdConfig: ResultAdConfig, type: AdType, error: LoadAdError, isTimeout: Boolean)
}
