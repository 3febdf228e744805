package com.video.player.hd.allformat.manger.advertising

/**
 * The ad formats the app loads; each name is also the key of its cache in Admob.
 */
enum class AdType {
    AD_TYPE_OPEN,
    AD_TYPE_INTER,
    AD_TYPE_NATIVE
}
