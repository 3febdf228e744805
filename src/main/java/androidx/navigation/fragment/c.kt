/*
 * Runs one SQL statement that takes a single string parameter on a Room SQLiteConnection and maps
 * what it returns. invoke picks the SQL and a row reader by taskType, and query binds text, runs
 * the reader and closes the statement. The result is an EntityBrowserFavicon or null for 18, Unit
 * for 19, and a list of EntityVideo otherwise.
 */
package androidx.navigation.fragment

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.video.player.hd.allformat.data.db.EntityBrowserFavicon
import com.video.player.hd.allformat.data.db.EntityVideo

/**
 * One query of the app's DAOs that takes a single string, chosen by taskType: 18 finds the favicon
 * stored for a host (null when none), 19 deletes the bookmarks of a url, any other value lists the
 * videos whose shown name contains the text.
 */
class c(val text: String, val taskType: Int) : (SQLiteConnection) -> Any? {

    override operator fun invoke(p: SQLiteConnection): Any? = when (taskType) {
        18 -> query(p, "SELECT * FROM tb_browser_favicon WHERE host = ? LIMIT 1") { _stmt ->
            if (_stmt.step()) {
                // The icon and id indexes are kept in variables because each is used twice, once
                // for the isNull check and once for the read.
                val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                // id is read as a Long and narrowed with toInt, so a stored value beyond the Int
                // range wraps.
                EntityBrowserFavicon(
                    _stmt.getText(getColumnIndexOrThrow(_stmt, "host")),
                    if (_stmt.isNull(_columnIndexOfIcon)) null else _stmt.getBlob(_columnIndexOfIcon),
                    if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId).toInt()
                )
            } else {
                null
            }
        }
        // One step() executes the delete, and the result is Unit whether zero or many rows
        // matched.
        19 -> query(p, "DELETE FROM tb_browsers WHERE url = ?") { _stmt -> _stmt.step(); Unit }
        else -> query(p, "SELECT * FROM tb_video WHERE showName LIKE '%' || ? || '%'") { _stmt ->
            val _result: MutableList<EntityVideo> = ArrayList<EntityVideo>()
            // Under SQLite's LIKE, text sits between % wildcards, so "cat" matches showName "my
            // cat.mp4". A % or _ inside text also acts as a wildcard.
            while (_stmt.step()) {
                _result.add(
                    EntityVideo(
                        _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "path")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "realName")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "showName")),
                        _stmt.getLong(getColumnIndexOrThrow(_stmt, "folderId")).toInt(),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "folderShowName")),
                        _stmt.getLong(getColumnIndexOrThrow(_stmt, "size")),
                        _stmt.getLong(getColumnIndexOrThrow(_stmt, "duration")),
                        _stmt.getText(getColumnIndexOrThrow(_stmt, "type")),
                        _stmt.getLong(getColumnIndexOrThrow(_stmt, "date")),
                        _stmt.getLong(getColumnIndexOrThrow(_stmt, "isDeleted")) != 0L,
                        _stmt.getLong(getColumnIndexOrThrow(_stmt, "isHide")) != 0L
                    )
                )
            }
            // When no row matches, an empty list is returned, never null.
            _result
        }
    }

    /**
     * Prepares sql with text bound to its one placeholder, reads it with block and closes it.
     */
    private fun query(connection: SQLiteConnection, sql: String, block: (SQLiteStatement) -> Any?): Any? {
        val _stmt: SQLiteStatement = connection.prepare(sql)
        try {
            // SQLite parameters are numbered from 1, so 1 is the first ? in sql.
            _stmt.bindText(1, text)
            return block(_stmt)
        } finally {
            // The statement is closed here even when block throws.
            _stmt.close()
        }
    }
}
