package app.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Binds each value of the list, in order, as an int and runs the statement. type only tells the
// calling DAO apart (0 browser history, 1 bookmarks); both bind and run alike.
internal class IntListStatement(private val `sql`: String, private val `args`: List<Number?>, private val type: Int) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      for (_item: Number? in args) {
        // Each value is narrowed to Int first, so 3_000_000_000L binds as -1294967296 and 2.7
        // binds as 2. A null binds NULL, which matches no row.
        if (_item == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _item.toInt().toLong())
        }
        _argIndex++
      }
      // One step only, result ignored; an empty list binds nothing.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
