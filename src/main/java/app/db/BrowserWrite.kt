package app.db

import androidx.sqlite.SQLiteConnection

import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.manger.db.BrowserInterface_Impl

// Inserts the browser entry.
internal class `BrowserWrite()`(private val `database`: BrowserInterface_Impl, private val
    `browser`: EntityBrowser) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    // Runs on the connection the caller passes; nothing here opens, closes or wraps it in a
    // transaction.
    database.insertAdapter.c(_connection, browser)
  }
}

// Deletes the browser entry.
internal class `BrowserWrite(first)`(private val `database`: BrowserInterface_Impl, private val
    `browser`: EntityBrowser) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    // Same shape, through the delete adapter.
    database.deleteAdapter.c(_connection, browser)
  }
}
