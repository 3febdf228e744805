/*
 * Sets the downloading and paused flags and the status of the tb_video_download row matched by
 * url, filePath and creatTime. It uses one prepared statement, stepped once and always closed.
 */
package app.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Updates the downloading/paused flags and status of the matching download.
internal class DownloadStateUpdate(private val `isDownloading`: Boolean, private val
    `isPaused`: Boolean, private val `status`: Int, private val `url`: String, private val
    `filePath`: String, private val `creatTime`: Long) : (SQLiteConnection) -> Unit {
  public override fun invoke(_connection: SQLiteConnection): Unit {
    // SQLite has no boolean column type, so each flag is stored as 1 or 0. For example,
    // isDownloading=false and isPaused=true bind 0 then 1.
    val _tmp: Int = if (isDownloading) 1 else 0
    val _tmp_1: Int = if (isPaused) 1 else 0
    val _sql: String =
        "UPDATE tb_video_download SET isDownloading =(?),isPaused=(?), status =(?) WHERE url =(?) and filePath =(?) and creatTime=(?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, _tmp_1.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, status.toLong())
      _argIndex = 4
      _stmt.bindText(_argIndex, url)
      _argIndex = 5
      _stmt.bindText(_argIndex, filePath)
      _argIndex = 6
      _stmt.bindLong(_argIndex, creatTime)
      // An UPDATE that matches no row changes nothing and raises no error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
