/*
 * Declares bookmark table access: an insert and an update that replace conflicting rows, a lookup
 * by id, a read of all rows, and deletes by url or by an id list.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.video.player.hd.allformat.data.db.EntityBrowser

@Dao
interface BrowserInterface {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookmark: EntityBrowser)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bookmark: EntityBrowser)

    fun findById(id: Int): EntityBrowser?

    fun getAll(): List<EntityBrowser>

    fun deleteByUrl(url: String)
    @Query("delete from tb_browsers where id in (:ids)")
    fun deleteByIds(ids: List<Long?>)

}
