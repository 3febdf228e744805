/*
 * Records download progress on the tb_video_download row matched by url, filePath and creatTime
 * through one parameterized UPDATE. The statement is prepared, bound, stepped once and closed in
 * finally.
 */
package app.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Marks the download as running with status 2 and stores its progress.
internal class DownloadProgressUpdate(private val `progress`: Int, private val
    `currentDownloaded`: Long, private val `totalDownloaded`: Long, private val `url`: String,
    private val `filePath`: String, private val `creatTime`: Long) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    val _sql: String =
        "UPDATE tb_video_download SET isDownloading =(?), status =(?), progress =(?),currentDownloaded=(?),totalDownloaded=(?) WHERE url =(?) and filePath =(?) and creatTime=(?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // isDownloading is bound as 1, the integer form of true, next to the fixed status 2.
      _stmt.bindLong(_argIndex, 1L)
      _argIndex = 2
      _stmt.bindLong(_argIndex, 2L)
      _argIndex = 3
      _stmt.bindLong(_argIndex, progress.toLong())
      _argIndex = 4
      _stmt.bindLong(_argIndex, currentDownloaded)
      _argIndex = 5
      _stmt.bindLong(_argIndex, totalDownloaded)
      _argIndex = 6
      // All three keys must match exactly. If none does, zero rows change and no error is raised.
      _stmt.bindText(_argIndex, url)
      _argIndex = 7
      _stmt.bindText(_argIndex, filePath)
      _argIndex = 8
      _stmt.bindLong(_argIndex, creatTime)
      _stmt.step()
    } finally {
      // Closing in finally releases the statement even when binding or step throws.
      _stmt.close()
    }
  }
}
