/*
 * Provides a single function object whose behaviour is fixed by the integer given at construction.
 * Invoking it with one argument runs the branch chosen by that integer. A few branches are small
 * conversions or checks on the argument, such as turning a sequence or iterable into an iterator,
 * testing for null, padding a string or picking a coroutine dispatcher out of a context element.
 * One branch serialises a list to JSON and stores it through MMKVUtils. The remaining branches,
 * including the fallback for every unlisted number, take an open SQLiteConnection, run a fixed
 * SELECT, map each row into an entity object and return the list, closing the statement before
 * returning.
 */
package com.google.firebase.sessions

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.blankj.utilcode.util.GsonUtils
import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.data.db.EntityBrowserHistory
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.data.db.EntityVideoHistory
import com.video.player.hd.allformat.manger.mmk.MMKVUtils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * Implements (Any?) -> Any?, so an instance can be passed wherever a one-argument function is
 * expected; callers must cast the result to whatever type the chosen branch returns.
 */
class b
/**
 * 构造函数，用于指定任务类型
 * @param taskType 任务ID
 */
constructor(val taskType: Int) : (Any?) -> Any? {


    // The branch is picked from taskType on every call, but because taskType is a val each
    // instance always takes the same branch. Any number not matched below, for example 0 or 20,
    // falls through to the tb_video query, so p must then be a SQLiteConnection or the cast
    // throws.
    override operator fun invoke(p: Any?): Any? = when(taskType) {
        // Only checks that p is an Int; the cast throws for any other value, and the result is
        // always Unit.
        5->{
                p as Int
                Unit
        }
        // Expects a Pair whose second element is a List; the first element is never read.
        7->{
            val pair = p as Pair<*, *>
            val videoList = pair.second as List<*>
            // The list is turned into JSON text by Gson and handed, together with a fixed key
            // string, to MMKVUtils.put; the branch itself returns only Unit.
            MMKVUtils.put(GsonUtils.toJson(videoList), "VIDEO_LIST_com.video.player.hd.allformat")
            Unit
        }
        // Returns an iterator over the sequence; elements are pulled only as the caller advances
        // it.
        8-> { val sequence = (p as Sequence<*>)
            sequence.iterator() }
        // Same as branch 8 but for any Iterable, such as a List or Set.
        9-> { val iterable = (p as Iterable<*>)
            iterable.iterator() }
        // Identity: hands the argument back unchanged, null included.
        10-> p
        // Returns a Boolean that is true only when the argument is null.
        11-> { p == null }
        // Never returns: every call with this task type throws NullPointerException, whatever the
        // argument.
        12-> { throw NullPointerException() }
        // A non-blank string gets four leading spaces, so "ab" becomes "    ab". A blank string
        // shorter than four characters, such as "" or two spaces, becomes exactly four spaces. A
        // blank string of four or more characters is returned as is.
        13-> { val s = (p as String)
            (if (s.isBlank()) { if (s.length < 4) { "    "} else s } else { "    $s" }) }

        // Converts any CharSequence, for example a StringBuilder, to a String.
        14-> { val charSequence = (p as CharSequence)
            charSequence.toString() }
        // Narrows a context element to a CoroutineDispatcher and returns null for elements of any
        // other kind, such as a Job.
        15-> { val element = (p as CoroutineContext.Element)
            if (element is CoroutineDispatcher) element else null }
        // Like branch 15 but keeps only dispatchers backed by an executor; a CoroutineDispatcher
        // that is not an ExecutorCoroutineDispatcher yields null.
        16-> { val element = (p as CoroutineContext.Element)
            if (element is ExecutorCoroutineDispatcher) element else null }
        // Ignores the argument and always returns the Long 1000.
        17 -> 1000L
        // Loads every browser-history row, highest id first, and returns them as a
        // MutableList<EntityBrowserHistory>; an empty table gives an empty list, not null.
        22-> run {
            val _connection = p as SQLiteConnection
            // The statement is prepared before the try, so if prepare itself throws there is
            // nothing to close; once it is prepared, finally closes it.
            val _stmt: SQLiteStatement =
                _connection.prepare("select `tb_browser_history`.`title` AS `title`, `tb_browser_history`.`url` AS `url`, `tb_browser_history`.`icon` AS `icon`, `tb_browser_history`.`date` AS `date`, `tb_browser_history`.`id` AS `id` from tb_browser_history order by id desc")
            try {
                // Column positions are fixed to the order of the SELECT list (title, url, icon,
                // date, id); reordering the query without changing these numbers would read the
                // wrong columns.
                val _columnIndexOfTitle: Int = 0
                val _columnIndexOfUrl: Int = 1
                val _columnIndexOfIcon: Int = 2
                val _columnIndexOfDate: Int = 3
                val _columnIndexOfId: Int = 4
                val _result: MutableList<EntityBrowserHistory> = ArrayList<EntityBrowserHistory>()
                // step() moves to the next row and returns false after the last one, so the loop
                // body runs once per row.
                while (_stmt.step()) {
                    val _item: EntityBrowserHistory
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    // Only icon and id are checked for SQL NULL; title, url and date are read
                    // straight into non-null values.
                    val _tmpIcon: ByteArray?
                    if (_stmt.isNull(_columnIndexOfIcon)) {
                        _tmpIcon = null
                    } else {
                        _tmpIcon = _stmt.getBlob(_columnIndexOfIcon)
                    }
                    val _tmpDate: Long
                    _tmpDate = _stmt.getLong(_columnIndexOfDate)
                    val _tmpId: Int?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        // The id is read as a Long and narrowed with toInt(), so a value above
                        // Int.MAX_VALUE wraps, e.g. 2147483648 becomes -2147483648.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    }
                    _item = EntityBrowserHistory(_tmpTitle, _tmpUrl, _tmpIcon, _tmpDate, _tmpId)
                    _result.add(_item)
                }
                // The list is the value of the try block and therefore of run; finally still runs
                // before it is returned.
                _result
            } finally {
                _stmt.close()
            }
        }
        // Loads all rows of tb_browsers, highest id first, into EntityBrowser objects with the
        // same prepare, step, map and close pattern as branch 22.
        23-> run {
            val _connection: SQLiteConnection = p as SQLiteConnection
            val _stmt: SQLiteStatement =
                _connection.prepare("select `tb_browsers`.`description` AS `description`, `tb_browsers`.`url` AS `url`, `tb_browsers`.`icon` AS `icon`, `tb_browsers`.`iconRes` AS `iconRes`, `tb_browsers`.`def` AS `def`, `tb_browsers`.`id` AS `id` from tb_browsers order by id desc")
            try {
                // Six columns here: description, url, icon, iconRes, def and id at positions 0 to
                // 5.
                val _columnIndexOfDescription: Int = 0
                val _columnIndexOfUrl: Int = 1
                val _columnIndexOfIcon: Int = 2
                val _columnIndexOfIconRes: Int = 3
                val _columnIndexOfDef: Int = 4
                val _columnIndexOfId: Int = 5
                val _result: MutableList<EntityBrowser> = ArrayList<EntityBrowser>()
                while (_stmt.step()) {
                    val _item: EntityBrowser
                    val _tmpDescription: String
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    val _tmpIcon: ByteArray?
                    if (_stmt.isNull(_columnIndexOfIcon)) {
                        _tmpIcon = null
                    } else {
                        _tmpIcon = _stmt.getBlob(_columnIndexOfIcon)
                    }
                    val _tmpIconRes: Int
                    // iconRes is narrowed from Long to Int in the same way as the id.
                    _tmpIconRes = _stmt.getLong(_columnIndexOfIconRes).toInt()
                    val _tmpDef: Boolean
                    // Booleans are stored as integers: after narrowing, any non-zero value, 1 or
                    // -5 alike, maps to true and only 0 maps to false. Because the Long is
                    // narrowed first, 4294967296 becomes 0 and reads as false.
                    _tmpDef = _stmt.getLong(_columnIndexOfDef).toInt() != 0
                    val _tmpId: Int?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    }
                    _item = EntityBrowser(_tmpDescription, _tmpUrl, _tmpIcon, _tmpIconRes, _tmpDef, _tmpId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Reads every download record; unlike the other queries there is no ORDER BY, so row order
        // is whatever SQLite returns.
        24-> run {
            val _connection: SQLiteConnection = p as SQLiteConnection
            val _stmt: SQLiteStatement =
                _connection.prepare("SELECT `tb_video_download`.`downloadId` AS `downloadId`, `tb_video_download`.`url` AS `url`, `tb_video_download`.`filePath` AS `filePath`, `tb_video_download`.`fileName` AS `fileName`, `tb_video_download`.`creatTime` AS `creatTime`, `tb_video_download`.`progress` AS `progress`, `tb_video_download`.`status` AS `status`, `tb_video_download`.`currentDownloaded` AS `currentDownloaded`, `tb_video_download`.`totalDownloaded` AS `totalDownloaded`, `tb_video_download`.`isCheck` AS `isCheck`, `tb_video_download`.`size` AS `size`, `tb_video_download`.`isDownloading` AS `isDownloading`, `tb_video_download`.`isPaused` AS `isPaused`, `tb_video_download`.`id` AS `id` FROM tb_video_download")
            try {
                // Fourteen columns at positions 0 to 13 in SELECT order; these indices and the
                // constructor call below must stay in step with the query.
                val _columnIndexOfDownloadId: Int = 0
                val _columnIndexOfUrl: Int = 1
                val _columnIndexOfFilePath: Int = 2
                val _columnIndexOfFileName: Int = 3
                val _columnIndexOfCreatTime: Int = 4
                val _columnIndexOfProgress: Int = 5
                val _columnIndexOfStatus: Int = 6
                val _columnIndexOfCurrentDownloaded: Int = 7
                val _columnIndexOfTotalDownloaded: Int = 8
                val _columnIndexOfIsCheck: Int = 9
                val _columnIndexOfSize: Int = 10
                val _columnIndexOfIsDownloading: Int = 11
                val _columnIndexOfIsPaused: Int = 12
                val _columnIndexOfId: Int = 13
                val _result: MutableList<EntityDownloadVideo> = ArrayList<EntityDownloadVideo>()
                while (_stmt.step()) {
                    val _item: EntityDownloadVideo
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
                    _tmpProgress = _stmt.getLong(_columnIndexOfProgress).toInt()
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpCurrentDownloaded: Long
                    _tmpCurrentDownloaded = _stmt.getLong(_columnIndexOfCurrentDownloaded)
                    val _tmpTotalDownloaded: Long
                    _tmpTotalDownloaded = _stmt.getLong(_columnIndexOfTotalDownloaded)
                    val _tmpIsCheck: Boolean
                    // isCheck, isDownloading and isPaused use the same non-zero-is-true rule.
                    _tmpIsCheck = _stmt.getLong(_columnIndexOfIsCheck).toInt() != 0
                    val _tmpSize: Long
                    _tmpSize = _stmt.getLong(_columnIndexOfSize)
                    val _tmpIsDownloading: Boolean
                    _tmpIsDownloading = _stmt.getLong(_columnIndexOfIsDownloading).toInt() != 0
                    val _tmpIsPaused: Boolean
                    _tmpIsPaused = _stmt.getLong(_columnIndexOfIsPaused).toInt() != 0
                    // Only id may be NULL here; every other column, downloadId included, is read
                    // without a NULL check.
                    val _tmpId: Int?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    }
                    // Arguments are passed positionally, so their order must match the
                    // EntityDownloadVideo constructor parameters.
                    _item = EntityDownloadVideo(_tmpDownloadId, _tmpUrl, _tmpFilePath, _tmpFileName, _tmpCreatTime, _tmpProgress,
                        _tmpStatus, _tmpCurrentDownloaded, _tmpTotalDownloaded, _tmpIsCheck, _tmpSize, _tmpIsDownloading,
                        _tmpIsPaused, _tmpId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Loads the video history, highest id first; here id is read as a non-null Long, unlike
        // the nullable Int ids of the browser tables.
        25-> run {
            val _connection: SQLiteConnection = p as SQLiteConnection
            val _stmt: SQLiteStatement =
                _connection.prepare("SELECT `tb_video_history`.`id` AS `id`, `tb_video_history`.`path` AS `path`, `tb_video_history`.`realName` AS `realName`, `tb_video_history`.`showName` AS `showName`, `tb_video_history`.`folderId` AS `folderId`, `tb_video_history`.`folderShowName` AS `folderShowName`, `tb_video_history`.`size` AS `size`, `tb_video_history`.`duration` AS `duration`, `tb_video_history`.`type` AS `type`, `tb_video_history`.`date` AS `date`, `tb_video_history`.`lastPlayDate` AS `lastPlayDate` FROM tb_video_history ORDER BY id DESC")
            try {
                // Eleven columns at positions 0 to 10, with lastPlayDate last.
                val _columnIndexOfId: Int = 0
                val _columnIndexOfPath: Int = 1
                val _columnIndexOfRealName: Int = 2
                val _columnIndexOfShowName: Int = 3
                val _columnIndexOfFolderId: Int = 4
                val _columnIndexOfFolderShowName: Int = 5
                val _columnIndexOfSize: Int = 6
                val _columnIndexOfDuration: Int = 7
                val _columnIndexOfType: Int = 8
                val _columnIndexOfDate: Int = 9
                val _columnIndexOfLastPlayDate: Int = 10
                val _result: MutableList<EntityVideoHistory> = ArrayList<EntityVideoHistory>()
                while (_stmt.step()) {
                    val _item: EntityVideoHistory
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpPath: String
                    _tmpPath = _stmt.getText(_columnIndexOfPath)
                    val _tmpRealName: String
                    _tmpRealName = _stmt.getText(_columnIndexOfRealName)
                    val _tmpShowName: String
                    _tmpShowName = _stmt.getText(_columnIndexOfShowName)
                    val _tmpFolderId: Int
                    // folderId is narrowed to Int, while size, duration, date and lastPlayDate
                    // stay Long.
                    _tmpFolderId = _stmt.getLong(_columnIndexOfFolderId).toInt()
                    val _tmpFolderShowName: String
                    _tmpFolderShowName = _stmt.getText(_columnIndexOfFolderShowName)
                    val _tmpSize: Long
                    _tmpSize = _stmt.getLong(_columnIndexOfSize)
                    val _tmpDuration: Long
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpDate: Long
                    _tmpDate = _stmt.getLong(_columnIndexOfDate)
                    val _tmpLastPlayDate: Long
                    _tmpLastPlayDate = _stmt.getLong(_columnIndexOfLastPlayDate)
                    _item = EntityVideoHistory(_tmpId, _tmpPath, _tmpRealName, _tmpShowName, _tmpFolderId, _tmpFolderShowName,
                        _tmpSize, _tmpDuration, _tmpType, _tmpDate, _tmpLastPlayDate)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        else->{
            // Fallback for every task type not listed above: reads the whole tb_video table, with
            // no ORDER BY, into EntityVideo objects.
            run {
                val _connection: SQLiteConnection = p as SQLiteConnection
                val _stmt: SQLiteStatement =
                    _connection.prepare("SELECT `tb_video`.`id` AS `id`, `tb_video`.`path` AS `path`, `tb_video`.`realName` AS `realName`, `tb_video`.`showName` AS `showName`, `tb_video`.`folderId` AS `folderId`, `tb_video`.`folderShowName` AS `folderShowName`, `tb_video`.`size` AS `size`, `tb_video`.`duration` AS `duration`, `tb_video`.`type` AS `type`, `tb_video`.`date` AS `date`, `tb_video`.`isDeleted` AS `isDeleted`, `tb_video`.`isHide` AS `isHide` FROM tb_video")
                try {
                    val _columnIndexOfId: Int = 0
                    val _columnIndexOfPath: Int = 1
                    val _columnIndexOfRealName: Int = 2
                    val _columnIndexOfShowName: Int = 3
                    val _columnIndexOfFolderId: Int = 4
                    val _columnIndexOfFolderShowName: Int = 5
                    val _columnIndexOfSize: Int = 6
                    val _columnIndexOfDuration: Int = 7
                    val _columnIndexOfType: Int = 8
                    val _columnIndexOfDate: Int = 9
                    // isDeleted and isHide occupy positions 10 and 11 and are mapped to Boolean
                    // with the non-zero rule.
                    val _columnIndexOfIsDeleted: Int = 10
                    val _columnIndexOfIsHide: Int = 11
                    val _result: MutableList<EntityVideo> = ArrayList<EntityVideo>()
                    while (_stmt.step()) {
                        val _item: EntityVideo
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpPath: String
                        _tmpPath = _stmt.getText(_columnIndexOfPath)
                        val _tmpRealName: String
                        _tmpRealName = _stmt.getText(_columnIndexOfRealName)
                        val _tmpShowName: String
                        _tmpShowName = _stmt.getText(_columnIndexOfShowName)
                        val _tmpFolderId: Int
                        _tmpFolderId = _stmt.getLong(_columnIndexOfFolderId).toInt()
                        val _tmpFolderShowName: String
                        _tmpFolderShowName = _stmt.getText(_columnIndexOfFolderShowName)
                        val _tmpSize: Long
                        _tmpSize = _stmt.getLong(_columnIndexOfSize)
                        val _tmpDuration: Long
                        _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpDate: Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        val _tmpIsDeleted: Boolean
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0
                        val _tmpIsHide: Boolean
                        _tmpIsHide = _stmt.getLong(_columnIndexOfIsHide).toInt() != 0
                        // No rows are filtered out here; entries with isDeleted or isHide set are
                        // still included in the result.
                        _item = EntityVideo(_tmpId, _tmpPath, _tmpRealName, _tmpShowName, _tmpFolderId, _tmpFolderShowName, _tmpSize,
                            _tmpDuration, _tmpType, _tmpDate, _tmpIsDeleted, _tmpIsHide)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // Closing in finally releases the statement even when a getter or a
                    // constructor throws partway through the rows.
                    _stmt.close()
                }
            }
        }
    }



}
