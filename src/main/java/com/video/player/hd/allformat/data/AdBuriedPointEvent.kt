package com.video.player.hd.allformat.data

import java.io.Serializable

/**
 * Serializable, so it can be put in a Bundle or Intent extra. Every field defaults to null.
 */
data class AdBuriedPointEvent(
    val advertise: String? = null, //广告商
    val action: String? = null, //动作
    val unit: String? = null, //广告单元id
    val source: String? = null, //广告来源
    val format: String? = null, //广告类型
    val network: String? = null, //广告网络
    val version: String? = null, //版本号
    val agent: String? = null, //代理
    val value: String? = null, //广告价值
    val currency: String? = null, //货币
    val errorMessage: String? = null //错误信息
) : Serializable
