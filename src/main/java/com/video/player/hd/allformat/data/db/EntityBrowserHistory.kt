/*
 * Room entity for tb_browser_history rows holding a title, url, optional icon bytes and a Long
 * date.
 */
package com.video.player.hd.allformat.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_browser_history")
data class EntityBrowserHistory(
    val title: String,
    val url: String,
    val icon: ByteArray?,
    val date: Long,
    @PrimaryKey(autoGenerate = true)
    val id: Int?
)
