/*
 * Implements the browser-history DAO on a RoomDatabase. Insert and single delete both wrap the
 * entity in a BrowserHistoryWrite that differs only in its last argument. Both run through
 * performBlocking on a writable connection inside a transaction, while getAll runs read-only
 * without one. deleteByIds first builds SQL with one placeholder per id and then runs it as a
 * write. The two adapters hold the SQL and bindings for insert-or-ignore and delete-by-id.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteStatement
import com.google.firebase.sessions.b
import com.video.player.hd.allformat.data.db.EntityBrowserHistory
import app.db.BrowserHistoryWrite
import app.db.IntListStatement

class BrowserHistoryInterface_Impl(
    val __db: RoomDatabase
) : BrowserHistoryInterface {
    val __insertAdapterOfEntityBrowserHistory: EntityInsertAdapter<EntityBrowserHistory> =
        object : EntityInsertAdapter<EntityBrowserHistory>() {
            // OR IGNORE keeps the existing row when the new one breaks a uniqueness constraint, so
            // a duplicate insert is dropped silently.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `tb_browser_history` (`title`,`url`,`icon`,`date`,`id`) VALUES (?,?,?,?,?)"

            // Bind order must match the column list in createQuery: title 1, url 2, icon 3, date
            // 4, id 5.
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
            }
        }

    val __deleteAdapterOfEntityBrowserHistory: EntityDeleteOrUpdateAdapter<EntityBrowserHistory> =
        object : EntityDeleteOrUpdateAdapter<EntityBrowserHistory>() {
            // Only the id picks the row. With a null id the WHERE compares to NULL and deletes
            // nothing.
            protected override fun createQuery(): String =
                "DELETE FROM `tb_browser_history` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: EntityBrowserHistory) {
                val _tmpId: Int? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmpId.toLong())
                }
            }
        }

    override fun insert(history: EntityBrowserHistory) {
        // The last argument is 0 here and 1 in delete; the calls are otherwise the same.
        val writeHistory = BrowserHistoryWrite(this, history, 0)

        performBlocking(
            __db, false, true, writeHistory
        )
    }

    override fun getAll(): List<EntityBrowserHistory> {

        val getAllQuery = b(22)

        // Read-only connection, no transaction; the result is cast unchecked to a list of history
        // entities.
        return performBlocking(
            __db, true, false, getAllQuery
        ) as List<EntityBrowserHistory>
    }

    override fun delete(history: EntityBrowserHistory) {

        val deleteHistory = BrowserHistoryWrite(this, history, 1)

        performBlocking(
            __db, false, true, deleteHistory
        )
    }

    override fun deleteByIds(ids: List<Long?>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("delete from tb_browser_history where id in (")
        val _inputSize: Int = ids.size
        // Appends one comma-separated ? per id, so three ids give "where id in (?,?,?)". An empty
        // list leaves "in ()", which SQLite treats as matching no row.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()

        // The SQL and the list are handed over together, so the placeholder count equals ids.size.
        val deleteByIdsStatement = IntListStatement(_sql, ids, 0)

        performBlocking(
            __db, false, true, deleteByIdsStatement
        )
    }

    companion object
}
