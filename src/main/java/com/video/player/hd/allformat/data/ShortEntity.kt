/*
 * Immutable serializable record holding a type code, skeleton flag and covers.
 */
package com.video.player.hd.allformat.data

import java.io.Serializable

data class ShortEntity(val type: Int, val skeleton: Boolean, val videoCover: List<VideoCover>): Serializable {


}
