/*
 * Deletes tb_video rows whose path equals the entity's path, so every row sharing that path is
 * removed whatever its id.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.video.player.hd.allformat.data.db.EntityVideo

public class VideoDeleteAdapter() : EntityDeleteOrUpdateAdapter<EntityVideo>() {
  protected override fun createQuery(): String = "DELETE FROM `tb_video` WHERE `path` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: EntityVideo) {
    statement.bindText(1, entity.path)
  }
}
