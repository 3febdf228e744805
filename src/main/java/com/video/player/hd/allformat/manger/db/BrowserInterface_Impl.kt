/*
 * Implements the tb_browsers DAO on a RoomDatabase. Every method passes its work to Room's
 * performBlocking. Writes (insert, update, deleteByUrl, deleteByIds) run on a writable connection
 * inside a transaction. Reads (findById, getAll) run read-only without one. Insert and update
 * share BrowserWrite and differ only in its last argument. The insert and update adapters bind the
 * same six columns in the same order, and the update binds the id a second time for its WHERE
 * clause.
 */
package com.video.player.hd.allformat.manger.db

import androidx.navigation.fragment.c
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.model.d
import com.google.firebase.sessions.b
import com.video.player.hd.allformat.data.db.EntityBrowser
import app.db.BrowserWrite
import app.db.IntListStatement

class BrowserInterface_Impl(
    val __db: RoomDatabase
) : BrowserInterface {
    val __insertAdapterOfEntityBrowser: EntityInsertAdapter<EntityBrowser> =
        object : EntityInsertAdapter<EntityBrowser>() {
            // OR REPLACE: a row clashing on a uniqueness constraint is deleted first, so inserting
            // an existing id overwrites that whole row.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `tb_browsers` (`description`,`url`,`icon`,`iconRes`,`def`,`id`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: EntityBrowser) {
                // Indexes follow the column list: description 1, url 2, icon 3, iconRes 4, def 5,
                // id 6. A null icon or id becomes SQL NULL.
                statement.bindText(1, entity.description)
                statement.bindText(2, entity.url)
                val _tmpIcon: ByteArray? = entity.icon
                if (_tmpIcon == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindBlob(3, _tmpIcon)
                }
                // iconRes is an Int widened to Long for binding, so no value is lost.
                statement.bindLong(4, entity.iconRes.toLong())
                // def is stored as 1 or 0.
                val _tmp: Int = if (entity.def) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                val _tmpId: Int? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpId.toLong())
                }
            }
        }

    val __updateAdapterOfEntityBrowser: EntityDeleteOrUpdateAdapter<EntityBrowser> =
        object : EntityDeleteOrUpdateAdapter<EntityBrowser>() {
            // OR REPLACE: if the new values clash with another row's unique key, that other row is
            // deleted. The id is set to its own value and also used in WHERE, so the row keeps its
            // id.
            protected override fun createQuery(): String =
                "UPDATE OR REPLACE `tb_browsers` SET `description` = ?,`url` = ?,`icon` = ?,`iconRes` = ?,`def` = ?,`id` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: EntityBrowser) {
                statement.bindText(1, entity.description)
                statement.bindText(2, entity.url)
                val _tmpIcon: ByteArray? = entity.icon
                if (_tmpIcon == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindBlob(3, _tmpIcon)
                }
                statement.bindLong(4, entity.iconRes.toLong())
                // Uses the same 1/0 mapping as the insert adapter, so both paths store def the
                // same way.
                val _tmp: Int = if (entity.def) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                val _tmpId: Int? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpId.toLong())
                }
                // Placeholder 7 is the WHERE id. A null id matches no row, so the update then
                // changes nothing.
                if (_tmpId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpId.toLong())
                }
            }
        }

    override fun insert(bookmark: EntityBrowser) {
        // The last argument is 0 for insert and 1 for update; the calls are otherwise identical.
        val writeBookmark = BrowserWrite(this, bookmark, 0)

        performBlocking(
            __db, false, true, writeBookmark
        )
    }

    override fun update(bookmark: EntityBrowser) {
        val updateBookmark = BrowserWrite(this, bookmark, 1)

        performBlocking(
            __db, false, true, updateBookmark
        )
    }

    override fun findById(id: Int): EntityBrowser? {
        val findByIdQuery = d(id, 1)

        // Read-only, no transaction; the result is cast to a nullable entity.
        return performBlocking(
            __db, true, false, findByIdQuery
        ) as EntityBrowser?
    }

    override fun getAll(): List<EntityBrowser> {
        val getAllQuery = b(23)

        return performBlocking(
            __db, true, false, getAllQuery
        ) as List<EntityBrowser>
    }

    override fun deleteByUrl(url: String) {
        val deleteByUrlQuery = c(url, 19)

        // Runs as a write: writable connection inside a transaction.
        performBlocking(
            __db, false, true, deleteByUrlQuery
        )
    }

    override fun deleteByIds(ids: List<Long?>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        // The SQL is built at call time because the placeholder count depends on the list size.
        _stringBuilder.append("delete from tb_browsers where id in (")
        val _inputSize: Int = ids.size
        // One placeholder per id, so two ids give "where id in (?,?)".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()

        // Last argument 1 here and 0 in the history DAO's deleteByIds.
        val deleteByIdsStatement = IntListStatement(_sql, ids, 1)

        performBlocking(
            __db, false, true, deleteByIdsStatement
        )
    }



    companion object
}
