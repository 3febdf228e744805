/*
 * This interface is the contract for ad cap checks. checkLimit answers through a callback with a
 * verdict, a reason and the matching config, while setConfigs, recordShow and recordClick supply
 * its data.
 */
package com.video.player.hd.allformat.manger.advertising

import com.video.player.hd.allformat.data.ResultAdConfig

interface AdCheckProduct {
    fun checkLimit(expireTimeMillis: Long, callback: (isAllowed: Boolean, errorMsg: String, resultAdConfig: ResultAdConfig?) -> Unit)

    fun setConfigs(adConfigs: List<ResultAdConfig>)

    fun recordShow(resultAdConfig: ResultAdConfig)

    fun recordClick(resultAdConfig: ResultAdConfig)
}
