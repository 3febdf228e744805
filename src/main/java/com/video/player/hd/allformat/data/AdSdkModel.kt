/*
 * Mutable state for one ad slot: its unit id, loaded instance, value, loading and display flags,
 * request time and listeners. Two models are equal when their type and adUnitId match, and only
 * those two fields feed the hash. Changing either field while the model is in a hash set or map
 * therefore breaks lookups, while the flags and listeners can change freely.
 */
package com.video.player.hd.allformat.data

import java.util.Objects

class AdSdkModel {
    var type: Int = 0 //类型
    var adUnitId: String? = null //广告id
    var adInstance: Any? = null //广告实现
    var adValue: String? = null //广告收益
    var isLoadingAd: Boolean = false //是否在使用加载中
    var isDisplaying: Boolean = false //是否在使用展示中
    var requestedTime: Long = 0 //请求时间
    var requestListener: AdModelRequestListener? = null //广告加载回调
    var displayListener: AdModelDisplayListener? = null //广告展示回调

    /**
     * Runtime state such as the instance, flags and listeners is ignored here, so a loading model
     * equals an idle one with the same slot.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is AdSdkModel) {
            other.type == type && other.adUnitId == adUnitId
        } else false
    }

    override fun hashCode(): Int {
        return Objects.hash(type, adUnitId)
    }

    override fun toString(): String {
        return "AdSdkModel(type=$type, adUnitId=$adUnitId, adInstance=$adInstance, adValue=$adValue, isLoadingAd=$isLoadingAd," +
                " isDisplaying=$isDisplaying, requestedTime=$requestedTime, requestListener=$requestListener, displayListener=$displayListener)"
    }

    companion object {
    }
}
