/*
 * Room entity mapping each browser entry to a row of tb_browsers.
 */
package com.video.player.hd.allformat.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_browsers")
data class EntityBrowser(
    val description: String,
    val url: String,
    val icon: ByteArray? = null,
    val iconRes: Int = 0,
    val def: Boolean = false,
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null
)
