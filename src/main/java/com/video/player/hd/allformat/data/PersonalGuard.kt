/*
 * Serializable generic wrapper holding a nullable ShadowGuard<T> list and two nullable strings.
 */
package com.video.player.hd.allformat.data

import java.io.Serializable

data class PersonalGuard<T> constructor(
    var aorzfkbpzjiz:List<ShadowGuard<T>>? = null,
    var pnnbznxgtem:String? = null,
    var vrghtgbciju:String? = null
) : Serializable
