/*
 * Looks up the download record that matches a url, a file path and a creation time, and maps its
 * columns into an EntityDownloadVideo. It returns null when no row matches. The statement is
 * prepared, bound, read and closed within one invoke call on the connection the caller passes in,
 * so nothing stays open between calls.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.video.player.hd.allformat.data.db.EntityDownloadVideo

class VideoDownloadQuery(private val url: String, private val filePath: String, private val creatTime: Long) :
    Function1<SQLiteConnection, EntityDownloadVideo?> {
    override fun invoke(_connection: SQLiteConnection): EntityDownloadVideo? {
        val _sql: String = "SELECT * FROM tb_video_download WHERE url=(?) and filePath=(?) and creatTime=(?)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // The finally block closes the statement on every exit, including an exception thrown
        // while binding or by a missing column.
        try {
            // Parameter indexes start at 1 and follow the order of the (?) placeholders: 1 is url,
            // 2 is filePath and 3 is creatTime.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, url)
            _argIndex = 2
            _stmt.bindText(_argIndex, filePath)
            _argIndex = 3
            _stmt.bindLong(_argIndex, creatTime)
            // Columns are found by name instead of by their position in SELECT *, so the order of
            // the table's columns does not matter. A column missing from the result makes
            // getColumnIndexOrThrow throw.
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
                val _tmpDownloadId: Long = _stmt.getLong(_columnIndexOfDownloadId)
                val _tmpUrl: String = _stmt.getText(_columnIndexOfUrl)
                val _tmpFilePath: String = _stmt.getText(_columnIndexOfFilePath)
                val _tmpFileName: String = _stmt.getText(_columnIndexOfFileName)
                val _tmpCreatTime: Long = _stmt.getLong(_columnIndexOfCreatTime)
                // Integer columns are read as Long and narrowed with toInt, which keeps only the
                // low 32 bits of values outside the Int range.
                val _tmpProgress: Int = _stmt.getLong(_columnIndexOfProgress).toInt()
                val _tmpStatus: Int = _stmt.getLong(_columnIndexOfStatus).toInt()
                val _tmpCurrentDownloaded: Long = _stmt.getLong(_columnIndexOfCurrentDownloaded)
                val _tmpTotalDownloaded: Long = _stmt.getLong(_columnIndexOfTotalDownloaded)
                // Flags are stored as integers. Any non-zero value, such as 1 or 2, becomes true,
                // and only 0 becomes false.
                val _tmpIsCheck: Boolean = _stmt.getLong(_columnIndexOfIsCheck).toInt() != 0
                val _tmpSize: Long = _stmt.getLong(_columnIndexOfSize)
                val _tmpIsDownloading: Boolean = _stmt.getLong(_columnIndexOfIsDownloading).toInt() != 0
                val _tmpIsPaused: Boolean = _stmt.getLong(_columnIndexOfIsPaused).toInt() != 0
                val _tmpId: Int?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                }
                _result = EntityDownloadVideo(_tmpDownloadId,_tmpUrl,_tmpFilePath,_tmpFileName,_tmpCreatTime,_tmpProgress,_tmpStatus,_tmpCurrentDownloaded,_tmpTotalDownloaded,_tmpIsCheck,_tmpSize,_tmpIsDownloading,_tmpIsPaused,_tmpId)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
