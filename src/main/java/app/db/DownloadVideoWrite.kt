package app.db

import androidx.sqlite.SQLiteConnection

import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.manger.db.DownloadVideoInterface_Impl

// Deletes the video entry.
internal class `DownloadVideoWrite()`(private val `database`: DownloadVideoInterface_Impl, private
    val `video`: EntityDownloadVideo) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    // Each of these three classes runs on the caller's connection and holds no state beyond the
    // adapter owner and the entity.
    database.deleteAdapter.c(_connection, video)
  }
}

// Updates the video entry.
internal class `DownloadVideoWrite(first)`(private val `database`: DownloadVideoInterface_Impl,
    private val `video`: EntityDownloadVideo) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    // Same shape as the delete above, through the update adapter.
    database.updateAdapter.c(_connection, video)
  }
}

// Inserts the video entry.
internal class `DownloadVideoWrite(second)`(private val `database`: DownloadVideoInterface_Impl,
    private val `video`: EntityDownloadVideo) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    database.insertAdapter.c(_connection, video)
  }
}
