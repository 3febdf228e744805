/*
 * Rewrites status, progress, byte counts, file name, url and both flags on the tb_video_download
 * row keyed by downloadId, filePath and creatTime. Here the url is a written value rather than
 * part of the match, so a row keeps its identity when its url changes.
 */
package app.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Updates the state, progress and names of the download matching id, file path and creation time.
internal class DownloadVideoUpdate(private val `status`: Int, private val `progress`: Int,
    private val `currentDownloaded`: Long, private val `totalDownloaded`: Long, private val
    `downloadId`: Long, private val `creatTime`: Long, private val `fileName`: String, private
    val `url`: String, private val `filePath`: String, private val `isDownloading`: Boolean,
    private val `isPaused`: Boolean) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    // Flags become 1 or 0 because SQLite has no boolean column type.
    val _tmp: Int = if (isDownloading) 1 else 0
    val _tmp_1: Int = if (isPaused) 1 else 0
    val _sql: String =
        "UPDATE tb_video_download SET isDownloading =(?),status =(?), progress =(?),currentDownloaded=(?),totalDownloaded=(?), fileName =(?) ,  url =(?),isPaused=(?) WHERE downloadId =(?) and filePath =(?) and creatTime=(?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Indexes follow the placeholders in the SQL text, not the constructor order. isDownloading
      // is first and isPaused eighth, and the WHERE keys take 9 to 11. Moving a column in the SQL
      // means renumbering these bindings.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, status.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, progress.toLong())
      _argIndex = 4
      _stmt.bindLong(_argIndex, currentDownloaded)
      _argIndex = 5
      _stmt.bindLong(_argIndex, totalDownloaded)
      _argIndex = 6
      _stmt.bindText(_argIndex, fileName)
      _argIndex = 7
      _stmt.bindText(_argIndex, url)
      _argIndex = 8
      _stmt.bindLong(_argIndex, _tmp_1.toLong())
      _argIndex = 9
      _stmt.bindLong(_argIndex, downloadId)
      _argIndex = 10
      _stmt.bindText(_argIndex, filePath)
      _argIndex = 11
      _stmt.bindLong(_argIndex, creatTime)
      // One step runs the UPDATE. If no row matches all three keys, nothing changes and no error
      // is raised.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
