/*
 * Serializable help entry: title text with an optional resource id.
 */
package com.video.player.hd.allformat.data

import java.io.Serializable

data class HelpModle(val title: String, val resId: Int? = null):
    Serializable
