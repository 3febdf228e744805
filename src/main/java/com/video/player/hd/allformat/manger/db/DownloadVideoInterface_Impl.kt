/*
 * Implements DownloadVideoInterface over the Room table tb_video_download. The constructor builds
 * three statement adapters once: insert, delete and update, each holding its SQL and how
 * EntityDownloadVideo fields bind to it. Every write goes through performBlocking as a
 * non-read-only call inside a transaction. Insert, delete and update all use DownloadVideoWrite,
 * and the lookups and partial updates each build their own object from the method's arguments.
 * DownloadVideoWrite receives this instance, so it can reach the public adapter fields.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.google.firebase.sessions.b
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import app.db.DownloadProgressUpdate
import app.db.DownloadStateUpdate
import app.db.DownloadVideoQuery
import app.db.DownloadVideoUpdate
import app.db.DownloadVideoWrite
import app.db.VideoDownloadQuery

public class DownloadVideoInterface_Impl(__db: RoomDatabase) : DownloadVideoInterface {
  public val __db: RoomDatabase

  public val __insertAdapterOfEntityDownloadVideo: EntityInsertAdapter<EntityDownloadVideo>

  public val __deleteAdapterOfEntityDownloadVideo: EntityDeleteOrUpdateAdapter<EntityDownloadVideo>

  public val __updateAdapterOfEntityDownloadVideo: EntityDeleteOrUpdateAdapter<EntityDownloadVideo>
  init {
    this.__db = __db
    this.__insertAdapterOfEntityDownloadVideo = object : EntityInsertAdapter<EntityDownloadVideo>() {
      // INSERT OR REPLACE means a row that conflicts with an existing one on a unique or primary
      // key replaces it instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `tb_video_download` (`downloadId`,`url`,`filePath`,`fileName`,`creatTime`,`progress`,`status`,`currentDownloaded`,`totalDownloaded`,`isCheck`,`size`,`isDownloading`,`isPaused`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indexes are 1-based and follow the column list in createQuery exactly. A new column
      // needs its name there and its bind here at the same position, or later values land in the
      // wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: EntityDownloadVideo) {
        statement.bindLong(1, entity.downloadId)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.filePath)
        statement.bindText(4, entity.fileName)
        statement.bindLong(5, entity.creatTime)
        statement.bindLong(6, entity.progress.toLong())
        statement.bindLong(7, entity.status.toLong())
        statement.bindLong(8, entity.currentDownloaded)
        statement.bindLong(9, entity.totalDownloaded)
        // Booleans are stored as integers, 1 for true and 0 for false. isDownloading and isPaused
        // below follow the same rule.
        val _tmp: Int = if (entity.isCheck) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindLong(11, entity.size)
        val _tmp_1: Int = if (entity.isDownloading) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isPaused) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        val _tmpId: Int? = entity.id
        // A null id is still bound, as SQL NULL, so all 14 placeholders always receive a value.
        if (_tmpId == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpId.toLong())
        }
      }
    }
    this.__deleteAdapterOfEntityDownloadVideo = object :
        EntityDeleteOrUpdateAdapter<EntityDownloadVideo>() {
      protected override fun createQuery(): String = "DELETE FROM `tb_video_download` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EntityDownloadVideo) {
        val _tmpId: Int? = entity.id
        // In SQL, `id = NULL` is never true, so an entity whose id is null deletes no row.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
      }
    }
    this.__updateAdapterOfEntityDownloadVideo = object :
        EntityDeleteOrUpdateAdapter<EntityDownloadVideo>() {
      // UPDATE OR ABORT stops this statement on a constraint violation, undoes its changes and
      // raises an error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `tb_video_download` SET `downloadId` = ?,`url` = ?,`filePath` = ?,`fileName` = ?,`creatTime` = ?,`progress` = ?,`status` = ?,`currentDownloaded` = ?,`totalDownloaded` = ?,`isCheck` = ?,`size` = ?,`isDownloading` = ?,`isPaused` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EntityDownloadVideo) {
        statement.bindLong(1, entity.downloadId)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.filePath)
        statement.bindText(4, entity.fileName)
        statement.bindLong(5, entity.creatTime)
        statement.bindLong(6, entity.progress.toLong())
        statement.bindLong(7, entity.status.toLong())
        statement.bindLong(8, entity.currentDownloaded)
        statement.bindLong(9, entity.totalDownloaded)
        val _tmp: Int = if (entity.isCheck) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindLong(11, entity.size)
        val _tmp_1: Int = if (entity.isDownloading) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isPaused) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpId.toLong())
        }
        // Placeholder 15 is the WHERE key and reads entity.id again, so the id written at 14
        // always equals the id matched. An entity with a null id updates nothing.
        val _tmpId_1: Int? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpId_1.toLong())
        }
      }
    }
  }

  /**
   * All three writes differ only in the last argument to DownloadVideoWrite: insert passes 0,
   * delete 1 and update 2.
   */
  public override fun insert(downloadVideo: EntityDownloadVideo): Unit = performBlocking(__db, false, true,
      DownloadVideoWrite(this, downloadVideo, 0))

  public override fun delete(downloadVideo: EntityDownloadVideo): Unit = performBlocking(__db, false, true,
      DownloadVideoWrite(this, downloadVideo, 1))

  public override fun update(downloadVideo: EntityDownloadVideo): Unit = performBlocking(__db, false, true,
      DownloadVideoWrite(this, downloadVideo, 2))

  /**
   * Runs read-only outside a transaction. The cast checks only that the result is a List, not the
   * type of its elements.
   */
  public override fun getAll(): List<EntityDownloadVideo> =
      performBlocking(__db, true, false, b(24)) as List<EntityDownloadVideo>

  /**
   * Arguments reach DownloadVideoQuery in this method's own parameter order, unlike
   * findByDownloadId below.
   */
  public override fun findByIdAndUrl(
    downloadId: Long,
    creatTime: Long,
    filePath: String,
  ): EntityDownloadVideo? = performBlocking(__db, true, false, DownloadVideoQuery(downloadId, creatTime,
      filePath))

  /**
   * VideoDownloadQuery takes url, filePath, creatTime, an order different from these parameters.
   * Keep the constructor's order when editing.
   */
  public override fun findByDownloadId(
    creatTime: Long,
    url: String,
    filePath: String,
  ): EntityDownloadVideo? = performBlocking(__db, true, false,
      VideoDownloadQuery(url, filePath, creatTime))

  /**
   * url, filePath and creatTime are passed last, in the same order findByDownloadId passes them to
   * its query.
   */
  public override fun updateState(
    isDownloading: Boolean,
    isPaused: Boolean,
    status: Int,
    url: String,
    filePath: String,
    creatTime: Long,
  ): Unit = performBlocking(__db, false, true, DownloadStateUpdate(isDownloading, isPaused, status, url,
      filePath, creatTime))

  /**
   * Same write mode and argument layout as updateState, with the three progress values in place of
   * the state flags.
   */
  public override fun updateProgress(
    progress: Int,
    currentDownloaded: Long,
    totalDownloaded: Long,
    url: String,
    filePath: String,
    creatTime: Long,
  ): Unit = performBlocking(__db, false, true, DownloadProgressUpdate(progress, currentDownloaded,
      totalDownloaded, url, filePath, creatTime))

  /**
   * DownloadVideoUpdate takes fileName ahead of url and filePath, while this method lists it after
   * them. Keep the constructor's order: all three are Strings, so a swap still compiles.
   */
  public override fun updateDownload(
    status: Int,
    progress: Int,
    currentDownloaded: Long,
    totalDownloaded: Long,
    downloadId: Long,
    creatTime: Long,
    url: String,
    filePath: String,
    fileName: String,
    isDownloading: Boolean,
    isPaused: Boolean,
  ): Unit = performBlocking(__db, false, true, DownloadVideoUpdate(status, progress, currentDownloaded,
      totalDownloaded, downloadId, creatTime, fileName, url, filePath, isDownloading, isPaused))

  public companion object
}
