package com.video.player.hd.allformat.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The caller supplies id because Room never generates it. lastPlayDate is stored apart from date.
 */
@Entity
data class EntityVideoHistory(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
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
