/*
 * Implements the history DAO over tb_video_history. The constructor builds an insert adapter and a
 * delete adapter keyed on path. Each write hands VideoHistoryAction this instance, the entity and
 * an operation code, and runs it through performBlocking as a non-read-only call in a transaction.
 * getAllHistory runs read-only outside a transaction.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.google.firebase.sessions.b
import com.video.player.hd.allformat.data.db.EntityVideoHistory
import app.db.VideoHistoryAction

public class VideoHistoryInterface_Impl(__db: RoomDatabase) : VideoHistoryInterface {
  public val __db: RoomDatabase

  public val __insertAdapterOfEntityVideoHistory: EntityInsertAdapter<EntityVideoHistory>

  public val __deleteAdapterOfEntityVideoHistory: EntityDeleteOrUpdateAdapter<EntityVideoHistory>
  init {
    this.__db = __db
    // Conflicting rows are replaced. id is bound as a plain Long, so the caller must always supply
    // one.
    this.__insertAdapterOfEntityVideoHistory = object : EntityInsertAdapter<EntityVideoHistory>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tb_video_history` (`id`,`path`,`realName`,`showName`,`folderId`,`folderShowName`,`size`,`duration`,`type`,`date`,`lastPlayDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EntityVideoHistory) {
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
        statement.bindLong(11, entity.lastPlayDate)
      }
    }
    this.__deleteAdapterOfEntityVideoHistory = object :
        EntityDeleteOrUpdateAdapter<EntityVideoHistory>() {
      // Rows are matched on path, not id, so every history row with that path is removed.
      protected override fun createQuery(): String = "DELETE FROM `tb_video_history` WHERE `path` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EntityVideoHistory) {
        statement.bindText(1, entity.path)
      }
    }
  }

  /**
   * Insert passes 1 and delete passes 0, the reverse of DownloadVideoWrite's numbering; the codes
   * are not shared between these types.
   */
  public override fun insertHistory(history: EntityVideoHistory): Unit = performBlocking(__db, false, true,
      VideoHistoryAction(this, history, 1))

  public override fun deleteHistory(history: EntityVideoHistory): Unit = performBlocking(__db, false, true,
      VideoHistoryAction(this, history, 0))

  /**
   * Runs read-only with no transaction. The cast checks only that the result is a List.
   */
  public override fun getAllHistory(): List<EntityVideoHistory> =
      performBlocking(__db, true, false, b(25)) as List<EntityVideoHistory>

  public companion object
}
