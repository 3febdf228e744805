/*
 * Implements TaskInfoDao with Room over the `TaskInfo` table. It can insert or replace rows,
 * update rows by id, delete one row by id or every row whose status is 0 or 1, and list the rows
 * whose status is below 2. The init block builds the adapters and shared statements once, and
 * every call reuses them. Each write goes through CoroutinesRoom.execute with inTransaction true
 * and opens its own explicit transaction. The read runs without a transaction. Shared statements
 * are acquired, bound, run and then released in finally, so that later calls can reuse them.
 */
package com.alnora.awesomedownloader.database

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class TaskInfoDao_Impl(
  private val __db: DownloaderRoomDatabase_Impl
) : TaskInfoDao {
  /**
   * Uses INSERT OR REPLACE, so a constraint conflict such as a duplicate key replaces the old row
   * instead of aborting the insert.
   */
  private val __insertAdapterOfTaskInfo: EntityInsertionAdapter<TaskInfo>
  /**
   * Finds rows by id. UPDATE OR ABORT fails the statement on a constraint conflict, and a TaskInfo
   * whose id matches no row changes nothing.
   */
  private val __updateAdapterOfTaskInfo: EntityDeletionOrUpdateAdapter<TaskInfo>
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement
  private val __preparedStmtOfDeleteIncomplete: SharedSQLiteStatement
  init {
    this.__insertAdapterOfTaskInfo = object : EntityInsertionAdapter<TaskInfo>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TaskInfo` (`id`,`fileName`,`filePath`,`url`,`downloadedBytes`,`totalBytes`,`status`) VALUES (?,?,?,?,?,?,?)"

      // The bind positions 1 to 7 must follow the column order in createQuery. The three string
      // fields are nullable, so each takes bindNull when absent, and the Int status is widened to
      // Long.
      protected override fun bind(statement: SupportSQLiteStatement, value: TaskInfo) {
        statement.bindLong(1, value.id)
        if (value.fileName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.fileName)
        }
        if (value.filePath == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.filePath)
        }
        if (value.url == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.url)
        }
        statement.bindLong(5, value.downloadedBytes)
        statement.bindLong(6, value.totalBytes)
        statement.bindLong(7, value.status.toLong())
      }
    }
    // The deletion adapter is constructed but never kept.
    object : EntityDeletionOrUpdateAdapter<TaskInfo>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `TaskInfo` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, value: TaskInfo) {
        statement.bindLong(1, value.id)
      }
    }
    this.__updateAdapterOfTaskInfo = object : EntityDeletionOrUpdateAdapter<TaskInfo>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `TaskInfo` SET `id` = ?,`fileName` = ?,`filePath` = ?,`url` = ?,`downloadedBytes` = ?,`totalBytes` = ?,`status` = ? WHERE `id` = ?"

      // Positions 1 to 7 set every column. Position 8 binds the same id again for the WHERE
      // clause, so the id column is rewritten to its own value.
      protected override fun bind(statement: SupportSQLiteStatement, value: TaskInfo) {
        statement.bindLong(1, value.id)
        if (value.fileName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.fileName)
        }
        if (value.filePath == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.filePath)
        }
        if (value.url == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.url)
        }
        statement.bindLong(5, value.downloadedBytes)
        statement.bindLong(6, value.totalBytes)
        statement.bindLong(7, value.status.toLong())
        statement.bindLong(8, value.id)
      }
    }
    // Each SharedSQLiteStatement compiles its SQL once and hands the same statement to later
    // callers through acquire and release.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from TaskInfo where id=?"
    }
    this.__preparedStmtOfDeleteIncomplete = object : SharedSQLiteStatement(__db) {
      // BETWEEN is inclusive, so for integer statuses this removes exactly 0 and 1.
      public override fun createQuery(): String = "delete from TaskInfo where status between 0 and 1"
    }
  }

  public override suspend fun insert(vararg infos: TaskInfo): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // Wrapping the whole vararg batch in one transaction makes it commit together. If any row
      // throws, endTransaction runs without setTransactionSuccessful and every row is rolled back.
      // An empty call commits nothing.
      __db.beginTransaction()
      try {
        __insertAdapterOfTaskInfo.insert(infos)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(vararg infos: TaskInfo): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple binds and runs the UPDATE once for each entity in the array.
        __updateAdapterOfTaskInfo.handleMultiple(infos)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteById(id: Long): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The id is bound to the shared statement after acquire. release sits in finally after
      // endTransaction, so the statement is returned even when the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  public override suspend fun deleteIncompleteTasks(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteIncomplete.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteIncomplete.release(_stmt)
      }
    }
  })

  public override suspend fun getUnfinishedTasks(): List<TaskInfo> {
    // Unlike deleteIncompleteTasks, `< 2` also matches negative statuses. A row with status -1 is
    // listed here but is not deleted by deleteIncompleteTasks.
    val _sql: String = "select * from TaskInfo where status < 2"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Passing false runs the query without opening a transaction.
    return CoroutinesRoom.execute(__db, false, object : Callable<List<TaskInfo>> {
      public override fun call(): List<TaskInfo> {
        val _cursor: Cursor = __db.query(_statement)
        try {
          // Each index is looked up by name and throws if the result set lacks that column, so a
          // schema mismatch fails before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_cursor, "fileName")
          val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "filePath")
          val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
          val _cursorIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_cursor, "downloadedBytes")
          val _cursorIndexOfTotalBytes: Int = getColumnIndexOrThrow(_cursor, "totalBytes")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          // The list is pre-sized to the cursor's row count. An empty result returns an empty
          // list, not null.
          val _result: MutableList<TaskInfo> = ArrayList<TaskInfo>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TaskInfo
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpFileName: String?
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName)
            }
            val _tmpFilePath: String?
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
            }
            val _tmpUrl: String?
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
            }
            val _tmpDownloadedBytes: Long
            _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes)
            val _tmpTotalBytes: Long
            _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes)
            val _tmpStatus: Int
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            // Constructor arguments are positional and must stay in the same field order as the
            // columns.
            _item = TaskInfo(_tmpId,_tmpFileName,_tmpFilePath,_tmpUrl,_tmpDownloadedBytes,_tmpTotalBytes,_tmpStatus)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the query released in finally, so both happen on success and
          // on a thrown exception.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
