/*
 * Declares browser-history table access: an insert that skips conflicting rows, a read of all
 * rows, a delete of one entity by primary key, and a bulk delete by ids.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.video.player.hd.allformat.data.db.EntityBrowserHistory

@Dao
interface BrowserHistoryInterface {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(history: EntityBrowserHistory)

    fun getAll(): List<EntityBrowserHistory>

    @Delete
    fun delete(history: EntityBrowserHistory)

    @Query("delete from tb_browser_history where id in (:ids)")
    fun deleteByIds(ids: List<Long?>)
}
