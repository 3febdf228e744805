package com.video.player.hd.allformat.manger.advertising

/**
 * 显示广告
 */
interface AdDisplayListener {
}
