package com.video.player.hd.allformat.manger.advertising

/**
 * 广告数据请求
 */
interface AdRequestListener {
}
