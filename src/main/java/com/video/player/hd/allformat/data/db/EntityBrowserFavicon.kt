/*
 * Room entity storing optional icon bytes per host string in tb_browser_favicon, with a
 * Room-generated id.
 */
package com.video.player.hd.allformat.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_browser_favicon")
data class EntityBrowserFavicon(
    val host: String,
    val icon: ByteArray?,
    @PrimaryKey(autoGenerate = true)
    val id: Int?
)
