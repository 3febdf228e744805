/*
 * Declares the Room DAO calls that add, remove and list every EntityVideoHistory record, which
 * VideoHistoryInterface_Impl implements.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.Dao
import com.video.player.hd.allformat.data.db.EntityVideoHistory

@Dao
public interface VideoHistoryInterface {
  public fun insertHistory(history: EntityVideoHistory)

  public fun deleteHistory(history: EntityVideoHistory)

  public fun getAllHistory(): List<EntityVideoHistory>
}
