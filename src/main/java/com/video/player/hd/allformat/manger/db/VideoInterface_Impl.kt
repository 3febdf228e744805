/*
 * Implements the video DAO over tb_video with two adapters built in the constructor: an insert
 * that replaces conflicting rows and an update keyed on path. insertVideo and updateVideo both
 * hand VideoAction this instance, the entity and an operation code, and run it as a blocking write
 * in a transaction. The two readers run read-only without a transaction and cast their results to
 * List<EntityVideo>.
 */
package com.video.player.hd.allformat.manger.db

import androidx.navigation.fragment.c
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.google.firebase.sessions.b
import com.video.player.hd.allformat.data.db.EntityVideo
import app.db.VideoAction

public class VideoInterface_Impl(__db: RoomDatabase) : VideoInterface {
  public val __db: RoomDatabase

  public val __insertAdapterOfEntityVideo: EntityInsertAdapter<EntityVideo>

  public val __updateAdapterOfEntityVideo: EntityDeleteOrUpdateAdapter<EntityVideo>
  init {
    this.__db = __db
    this.__insertAdapterOfEntityVideo = object : EntityInsertAdapter<EntityVideo>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tb_video` (`id`,`path`,`realName`,`showName`,`folderId`,`folderShowName`,`size`,`duration`,`type`,`date`,`isDeleted`,`isHide`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binding order matches the twelve columns in createQuery, with isDeleted and isHide stored
      // as 1 or 0.
      protected override fun bind(statement: SQLiteStatement, entity: EntityVideo) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.path)
        statement.bindText(3, entity.realName)
        statement.bindText(4, entity.showName)
        statement.bindLong(5, entity.folderId.toLong())
        statement.bindText(6, entity.folderShowName)
        statement.bindLong(7, entity.size)
        statement.bindLong(8, entity.duration)
        statement.bindText(9, entity.type)
        statement.bindLong(10, entity.date)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (entity.isHide) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
      }
    }
    this.__updateAdapterOfEntityVideo = object : EntityDeleteOrUpdateAdapter<EntityVideo>() {
      // The WHERE key is path, so id is one of the columns written. An entity whose id differs
      // from the stored row rewrites that row's id, and if no row has the path nothing changes.
      protected override fun createQuery(): String = "UPDATE OR ABORT `tb_video` SET `id` = ?,`path` = ?,`realName` = ?,`showName` = ?,`folderId` = ?,`folderShowName` = ?,`size` = ?,`duration` = ?,`type` = ?,`date` = ?,`isDeleted` = ?,`isHide` = ? WHERE `path` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EntityVideo) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.path)
        statement.bindText(3, entity.realName)
        statement.bindText(4, entity.showName)
        statement.bindLong(5, entity.folderId.toLong())
        statement.bindText(6, entity.folderShowName)
        statement.bindLong(7, entity.size)
        statement.bindLong(8, entity.duration)
        statement.bindText(9, entity.type)
        statement.bindLong(10, entity.date)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (entity.isHide) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        // Placeholder 13 repeats path for the WHERE clause. The path written at 2 therefore always
        // equals the one matched, so this update never changes a row's path.
        statement.bindText(13, entity.path)
      }
    }
  }

  public override fun insertVideo(video: EntityVideo): Unit = performBlocking(__db, false, true,
      VideoAction(this, video, 1))

  /**
   * Insert passes 1 and update passes 0. No delete goes through this DAO.
   */
  public override fun updateVideo(video: EntityVideo): Unit = performBlocking(__db, false, true,
      VideoAction(this, video, 0))

  /**
   * Runs read-only outside a transaction. The cast checks only that the result is a List, not its
   * element type.
   */
  public override fun getVideosByName(name: String): List<EntityVideo> = performBlocking(__db, true, false,
      c(name, 20)) as List<EntityVideo>

  public override fun getAllVideos(): List<EntityVideo> =
      performBlocking(__db, true, false, b(26)) as List<EntityVideo>

  public companion object
}
