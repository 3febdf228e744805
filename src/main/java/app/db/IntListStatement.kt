package app.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Binds each value of the list, in order, as an int and runs the statement.
internal class `IntListStatement(first)`(private val `sql`: String, private val `args`: List<Number>) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      for (_item: Number in args) {
        // Each value is narrowed to Int first, so 3_000_000_000L binds as -1294967296 and 2.7
        // binds as 2.
        _stmt.bindLong(_argIndex, _item.toInt().toLong())
        _argIndex++
      }
      // One step only, result ignored; an empty list binds nothing.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}

/**
 * Binds and runs exactly like the class above.
 */
internal class `IntListStatement(second)`(private val `sql`: String, private val `args`: List<Number>) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      for (_item: Number in args) {
        _stmt.bindLong(_argIndex, _item.toInt().toLong())
        _argIndex++
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
