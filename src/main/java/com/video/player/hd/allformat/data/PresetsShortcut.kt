/*
 * Serializable shortcut preset: description, url and icon resource id, all required.
 */
package com.video.player.hd.allformat.data

import java.io.Serializable

data class PresetsShortcut(
	val description: String,
	val url: String,
	val iconRes: Int
):Serializable
