/*
 * Update adapter for favicon rows: it writes host, icon and id to the row whose id matches,
 * binding the id twice, once in SET and once in WHERE.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.video.player.hd.allformat.data.db.EntityBrowserFavicon

class FaviconUpdateAdapter : EntityDeleteOrUpdateAdapter<EntityBrowserFavicon>() {
    protected override fun createQuery(): String =
        "UPDATE OR IGNORE `tb_browser_favicon` SET `host` = ?,`icon` = ?,`id` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: EntityBrowserFavicon) {
        statement.bindText(1, entity.host)
        val _tmpIcon: ByteArray? = entity.icon
        if (_tmpIcon == null) {
            statement.bindNull(2)
        } else {
            statement.bindBlob(2, _tmpIcon)
        }
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmpId.toLong())
        }
        // Placeholder 4 is the WHERE id. It takes the same value as placeholder 3, so the row
        // keeps its id.
        if (_tmpId == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpId.toLong())
        }
    }
}
