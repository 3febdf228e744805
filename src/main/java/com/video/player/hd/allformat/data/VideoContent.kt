/*
 * Holds one video's metadata as an immutable, Java-serializable record.
 */
package com.video.player.hd.allformat.data

import java.io.Serializable

/**
 * Equality, hashing and copy() cover all 22 properties, including position, and only uclicmpzsima
 * may be null.
 */
data class VideoContent(
    val uclicmpzsima: String?,
    val duration: Int,
    val width: Int,
    val height: Int,
    val bitRate: Int,
    val frameRate: Int,
    val vheroe: String,
    val mimeType: String,
    val size: Int,
    val dateAdded: Int,
    val dateModified: Int,
    val rotation: Int,
    val thumbnailUri: String,
    val artist: String,
    val album: String,
    val year: Int,
    val codec: String,
    val resolution: String,
    val language: String,
    val trackNumber: Int,
    val subtitlePath: String,
    val position: Int
) : Serializable
