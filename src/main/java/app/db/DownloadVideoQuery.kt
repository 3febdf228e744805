/*
 * Reads the tb_video_download row matching downloadId, filePath and creatTime and maps its columns
 * into an EntityDownloadVideo. Column positions are resolved by name before stepping. A single
 * step then decides between building the entity and returning null. The statement is closed in
 * finally on every path, including when a column lookup throws.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.video.player.hd.allformat.data.db.EntityDownloadVideo

// Looks up a single download by id, file path and creation time; null when none matches.
internal class DownloadVideoQuery(private val `downloadId`: Long, private val `creatTime`: Long,
    private val `filePath`: String) : (SQLiteConnection) -> EntityDownloadVideo? {
  public override fun invoke(_connection: SQLiteConnection): EntityDownloadVideo? {
    val _sql: String = "SELECT * FROM tb_video_download WHERE downloadId=(?) and filePath=(?) and creatTime=(?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, downloadId)
      _argIndex = 2
      _stmt.bindText(_argIndex, filePath)
      _argIndex = 3
      _stmt.bindLong(_argIndex, creatTime)
      // Resolving each index by name keeps the mapping right whatever column order SELECT *
      // yields. A column absent from the result throws here instead of being misread.
      val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
      val _columnIndexOfCreatTime: Int = getColumnIndexOrThrow(_stmt, "creatTime")
      val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfCurrentDownloaded: Int = getColumnIndexOrThrow(_stmt, "currentDownloaded")
      val _columnIndexOfTotalDownloaded: Int = getColumnIndexOrThrow(_stmt, "totalDownloaded")
      val _columnIndexOfIsCheck: Int = getColumnIndexOrThrow(_stmt, "isCheck")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
      val _columnIndexOfIsDownloading: Int = getColumnIndexOrThrow(_stmt, "isDownloading")
      val _columnIndexOfIsPaused: Int = getColumnIndexOrThrow(_stmt, "isPaused")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _result: EntityDownloadVideo?
      if (_stmt.step()) {
        val _tmpDownloadId: Long
        _tmpDownloadId = _stmt.getLong(_columnIndexOfDownloadId)
        val _tmpUrl: String
        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        val _tmpFilePath: String
        _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
        val _tmpFileName: String
        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        val _tmpCreatTime: Long
        _tmpCreatTime = _stmt.getLong(_columnIndexOfCreatTime)
        val _tmpProgress: Int
        // Integer columns come back as Long and are narrowed with toInt. A stored value above
        // Int.MAX_VALUE would wrap, so 2147483648 becomes -2147483648.
        _tmpProgress = _stmt.getLong(_columnIndexOfProgress).toInt()
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpCurrentDownloaded: Long
        _tmpCurrentDownloaded = _stmt.getLong(_columnIndexOfCurrentDownloaded)
        val _tmpTotalDownloaded: Long
        _tmpTotalDownloaded = _stmt.getLong(_columnIndexOfTotalDownloaded)
        val _tmpIsCheck: Boolean
        // Flags are stored as integers and any nonzero value reads as true. A stored 2 maps to
        // true and 0 to false.
        _tmpIsCheck = _stmt.getLong(_columnIndexOfIsCheck).toInt() != 0
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        val _tmpIsDownloading: Boolean
        _tmpIsDownloading = _stmt.getLong(_columnIndexOfIsDownloading).toInt() != 0
        val _tmpIsPaused: Boolean
        _tmpIsPaused = _stmt.getLong(_columnIndexOfIsPaused).toInt() != 0
        val _tmpId: Int?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        }
        // The arguments are positional, so their order must follow the EntityDownloadVideo
        // constructor. Swapping two Long fields, such as currentDownloaded and totalDownloaded,
        // would compile yet store the values in the wrong properties.
        _result = EntityDownloadVideo(_tmpDownloadId,_tmpUrl,_tmpFilePath,_tmpFileName,_tmpCreatTime,_tmpProgress,_tmpStatus,_tmpCurrentDownloaded,_tmpTotalDownloaded,_tmpIsCheck,_tmpSize,_tmpIsDownloading,_tmpIsPaused,_tmpId)
      } else {
        _result = null
      }
      // Returning inside try still runs the finally block, so the statement is closed before the
      // caller sees the result.
      return _result
    } finally {
      _stmt.close()
    }
  }
}
