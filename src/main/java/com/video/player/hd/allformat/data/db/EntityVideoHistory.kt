/*
 * Room entity for tb_video_history that mirrors the video fields and adds lastPlayDate, with path
 * as the primary key.
 */
package com.video.player.hd.allformat.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike EntityVideo, no field has a default, so showName and type must be passed in.
 */
@Entity(tableName = "tb_video_history")
data class EntityVideoHistory(
    val id: Long,
    @PrimaryKey(autoGenerate = false)
    val path: String,
    val realName: String,
    val showName: String,
    val folderId: Int,
    val folderShowName: String,
    val size: Long,
    val duration: Long,
    val type: String,
    val date: Long,
    val lastPlayDate: Long
)
