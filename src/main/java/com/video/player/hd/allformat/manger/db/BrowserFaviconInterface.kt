/*
 * Declares favicon table access: an insert that skips rows breaking a uniqueness constraint, and a
 * nullable lookup by host.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.video.player.hd.allformat.data.db.EntityBrowserFavicon

@Dao
interface BrowserFaviconInterface {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(icon: EntityBrowserFavicon)

    fun findByHost(host: String): EntityBrowserFavicon?
}
