package app.db

import androidx.sqlite.SQLiteConnection

import com.video.player.hd.allformat.data.db.EntityBrowserHistory
import com.video.player.hd.allformat.manger.db.BrowserHistoryInterface_Impl

// Inserts the history entry.
internal class `BrowserHistoryWrite()`(private val `database`: BrowserHistoryInterface_Impl, private val `history`: EntityBrowserHistory) : (SQLiteConnection) -> Unit {
  /**
   * Runs on the connection the caller passes; nothing here opens, closes or wraps it in a
   * transaction.
   */
  public override fun invoke(_connection: SQLiteConnection): Unit {
    database.insertAdapter.c(_connection, history)
  }
}

// Deletes the history entry.
internal class `BrowserHistoryWrite(first)`(private val `database`: BrowserHistoryInterface_Impl, private val `history`: EntityBrowserHistory) : (SQLiteConnection) -> Unit {
  /**
   * Same shape as the insert above, through the delete adapter.
   */
  public override fun invoke(_connection: SQLiteConnection): Unit {
    database.deleteAdapter.c(_connection, history)
  }
}
