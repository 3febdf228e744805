package app.db

import androidx.sqlite.SQLiteConnection

import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.manger.db.DownloadVideoInterface_Impl

// Writes the video entry: type 0 inserts it, 1 deletes it, any other value updates it.
internal class DownloadVideoWrite(private val `database`: DownloadVideoInterface_Impl, private
    val `video`: EntityDownloadVideo, private val type: Int) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    // Runs on the caller's connection and holds no state beyond the adapter owner and the
    // entity.
    when (type) {
      0 -> database.__insertAdapterOfEntityDownloadVideo.insert(_connection, video)
      1 -> database.__deleteAdapterOfEntityDownloadVideo.handle(_connection, video)
      // Same shape as the delete above, through the update adapter.
      else -> database.__updateAdapterOfEntityDownloadVideo.handle(_connection, video)
    }
  }
}
