/*
 * Deletes a tb_browsers row by id alone: bind fills the single placeholder from entity.id and
 * ignores every other field.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.video.player.hd.allformat.data.db.EntityBrowser

class BrowserDeleteAdapter : EntityDeleteOrUpdateAdapter<EntityBrowser>() {
    protected override fun createQuery(): String = "DELETE FROM `tb_browsers` WHERE `id` = ?"
    protected override fun bind(statement: SQLiteStatement, entity: EntityBrowser) {
        val _tmpId: Int? = entity.id
        // A null id binds NULL, and `id = NULL` is never true in SQL, so nothing is deleted.
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmpId.toLong())
        }
    }

}
