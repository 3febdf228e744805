/*
 * Deletes tb_browser_favicon rows by id: bind places entity.id in the single placeholder and
 * ignores host and icon.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.video.player.hd.allformat.data.db.EntityBrowserFavicon

class FaviconDeleteAdapter : EntityDeleteOrUpdateAdapter<EntityBrowserFavicon>() {
    protected override fun createQuery(): String =
        "DELETE FROM `tb_browser_favicon` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: EntityBrowserFavicon) {
        val _tmpId: Int? = entity.id
        // A null id binds NULL, and `id = NULL` is never true, so no row is removed.
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmpId.toLong())
        }
    }

}
