package app.db

import androidx.sqlite.SQLiteConnection

import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.manger.db.BrowserInterface_Impl

// Writes the browser entry: type 0 inserts it, any other value updates it.
internal class BrowserWrite(private val `database`: BrowserInterface_Impl, private val
    `browser`: EntityBrowser, private val type: Int) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    // Runs on the connection the caller passes; nothing here opens, closes or wraps it in a
    // transaction.
    when (type) {
      0 -> database.__insertAdapterOfEntityBrowser.insert(_connection, browser)
      // Same shape, through the update adapter.
      else -> database.__updateAdapterOfEntityBrowser.handle(_connection, browser)
    }
  }
}
