package androidx.work.impl.model

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.video.player.hd.allformat.data.db.EntityBrowser

/**
 * One query of the app's DAOs that takes a single int, chosen by taskType; the only one is 1, the
 * bookmark with that id (null when none).
 */
class d(val id: Int, val taskType: Int) : (SQLiteConnection) -> Any? {

    override operator fun invoke(p: SQLiteConnection): Any? {
        val _stmt: SQLiteStatement = p.prepare("SELECT * FROM tb_browsers WHERE id = ?")
        try {
            _stmt.bindLong(1, id.toLong())
            if (!_stmt.step()) {
                return null
            }
            val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
            return EntityBrowser(
                _stmt.getText(getColumnIndexOrThrow(_stmt, "description")),
                _stmt.getText(getColumnIndexOrThrow(_stmt, "url")),
                if (_stmt.isNull(_columnIndexOfIcon)) null else _stmt.getBlob(_columnIndexOfIcon),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "iconRes")).toInt(),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "def")) != 0L,
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt()
            )
        } finally {
            _stmt.close()
        }
    }
}
