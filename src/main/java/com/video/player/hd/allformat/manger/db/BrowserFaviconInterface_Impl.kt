/*
 * Implements the favicon DAO on a RoomDatabase. Both methods pass a value built from their
 * argument to Room's performBlocking: insert on a writable connection inside a transaction,
 * findByHost on a read-only connection outside one. The insert adapter holds the INSERT OR IGNORE
 * statement and binds host, icon and id into it.
 */
package com.video.player.hd.allformat.manger.db

import androidx.navigation.fragment.c
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.video.player.hd.allformat.data.db.EntityBrowserFavicon

class BrowserFaviconInterface_Impl(
    val __db: RoomDatabase
) : BrowserFaviconInterface {
    val __insertAdapterOfEntityBrowserFavicon: EntityInsertAdapter<EntityBrowserFavicon> =
        object : EntityInsertAdapter<EntityBrowserFavicon>() {
            // OR IGNORE: a row that breaks a uniqueness constraint is skipped without error, and
            // the stored row stays as it was.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `tb_browser_favicon` (`host`,`icon`,`id`) VALUES (?,?,?)"

            // Indexes are 1-based and follow the column list: host 1, icon 2, id 3. A null icon or
            // id is stored as SQL NULL.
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
            }
        }

    override fun insert(icon: EntityBrowserFavicon) {
        val insertFavicon = androidx.navigation.c(
            14, this,
            icon
        )
        // false then true: writable connection, run inside a transaction.
        performBlocking(__db, false,
            true, insertFavicon
        )
    }

    override fun findByHost(host: String): EntityBrowserFavicon? {
        val findByHostQuery = c(host, 18)

        // Read-only connection, no transaction; the result is cast to the nullable entity.
        return performBlocking(
            __db, true, false, findByHostQuery
        ) as EntityBrowserFavicon?
    }

    companion object
}
