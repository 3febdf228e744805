package com.video.player.hd.allformat.data

/**
 * Defaults mean a missing field reads as null, 0 or false, so an absent apMustUpdata counts as an
 * optional update.
 */
data class ConfigureInfo(
    val apName: String? = null,//包名
    val apCode: Int = 0,//应用的版本号
    val apTitle: String? = null,//升级的标题
    val apSubTitle: String? = null,//升级的内容
    val apMustUpdata: Boolean = false//是否必须升级
)
