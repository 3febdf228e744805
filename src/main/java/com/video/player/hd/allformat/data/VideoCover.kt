/*
 * Holds one video's display, file and media-format details as a Gson-mapped, Java-serializable
 * record, with pid defaulting to an empty string.
 */
package com.video.player.hd.allformat.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads and writes title, thumbnailPath and pid under their annotated JSON keys; every other
 * field uses its own property name.
 */
data class VideoCover(
    @SerializedName("mxdahk") val title: String,
    @SerializedName("qzlazxdk") val thumbnailPath: String,
    val width: Int,
    val height: Int,
    val duration: Int,
    val mimeType: String,
    val size: Int,
    val albumName: String,
    val filePath: String,
    val rotation: Int,
    val codec: String,
    val bitrate: Int,
    val displayName: String,
    val uri: String,
    val frameRate:Int,
    val audioChannels:Int,
    val videoId:Int,
    /** The id the episodes are asked for by (getShortVideo's pid). */
    @SerializedName("avrwesoki") val pid: String = "",
) : Serializable
