/*
 * Update adapter for browser-history rows: it rewrites title, url, icon, date and id of the row
 * matched by id. OR IGNORE skips an update that would break a uniqueness constraint.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.video.player.hd.allformat.data.db.EntityBrowserHistory

class HistoryUpdateAdapter : EntityDeleteOrUpdateAdapter<EntityBrowserHistory>() {
    protected override fun createQuery(): String =
        "UPDATE OR IGNORE `tb_browser_history` SET `title` = ?,`url` = ?,`icon` = ?,`date` = ?,`id` = ? WHERE `id` = ?"

    /**
     * Placeholders 1 to 5 follow the SET list, and 6 is the WHERE id, bound from the same value as
     * 5. A null id binds NULL to WHERE and updates no row.
     */
    protected override fun bind(statement: SQLiteStatement, entity: EntityBrowserHistory) {
        statement.bindText(1, entity.title)
        statement.bindText(2, entity.url)
        val _tmpIcon: ByteArray? = entity.icon
        if (_tmpIcon == null) {
            statement.bindNull(3)
        } else {
            statement.bindBlob(3, _tmpIcon)
        }
        statement.bindLong(4, entity.date)
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmpId.toLong())
        }
        if (_tmpId == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmpId.toLong())
        }
    }

}
