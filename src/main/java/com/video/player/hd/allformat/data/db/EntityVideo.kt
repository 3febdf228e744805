/*
 * Room entity for tb_video keyed by path, so each file has at most one row.
 */
package com.video.player.hd.allformat.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Defaults come from names: realName "clip.v2.mp4" gives showName "clip.v2", and path
 * "/a/clip.v2.mp4" gives type "MP4". Without a dot, both keep the whole string.
 */
@Entity(tableName = "tb_video")
data class EntityVideo(
    val id: Long = 0L,
    @PrimaryKey(autoGenerate = false)
    val path: String,
    var realName: String,
    var showName: String = realName.substringBeforeLast("."),
    var folderId: Int,
    var folderShowName: String,
    val size: Long,
    val duration: Long,
    val type: String = path.substringAfterLast(".").uppercase(),
    var date: Long,
    var isDeleted: Boolean = false,
    var isHide: Boolean = false
) : Serializable
