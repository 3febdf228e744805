/*
 * Serializable wrapper pairing an optional BaseResponse<T> with four optional strings, all
 * defaulting to null.
 */
package com.video.player.hd.allformat.data

import java.io.Serializable

data class ShadowGuard<T>(

    var bolsnlakbwy: String? = null,
    var jbhtefwczo: String? = null,
    var jwgxer: BaseResponse<T>? = null,
    var pnxukzkeakks: String? = null,
    var zlxiwrsjfif: String? = null

) : Serializable
