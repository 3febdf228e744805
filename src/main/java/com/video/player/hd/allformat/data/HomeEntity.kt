/*
 * Serializable home item pairing an untyped video value with an Int type.
 */
package com.video.player.hd.allformat.data

import java.io.Serializable

data class HomeEntity(
	var entityVideo:Any?,
	var type:Int
):Serializable
