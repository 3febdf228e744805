/*
 * Wraps one browser-history write as a function of a SQLiteConnection, so the caller supplies the
 * connection and this object picks which adapter of the given DAO implementation to apply to the
 * entity.
 */
package app.db

import androidx.sqlite.SQLiteConnection

import com.video.player.hd.allformat.data.db.EntityBrowserHistory
import com.video.player.hd.allformat.manger.db.BrowserHistoryInterface_Impl

// Writes the history entry: type 0 inserts it, any other value deletes it.
internal class BrowserHistoryWrite(private val `database`: BrowserHistoryInterface_Impl, private val `history`: EntityBrowserHistory, private val type: Int) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    when (type) {
      0 -> database.__insertAdapterOfEntityBrowserHistory.insert(_connection, history)
      else -> database.__deleteAdapterOfEntityBrowserHistory.handle(_connection, history)
    }
  }
}
