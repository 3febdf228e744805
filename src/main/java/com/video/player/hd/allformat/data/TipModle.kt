/*
 * Immutable serializable record of two strings and an Int, compared by value.
 */
package com.video.player.hd.allformat.data

import java.io.Serializable

data class TipModle(
    val strIndex:String,
    val resId:Int,
    val strTip:String
):Serializable
