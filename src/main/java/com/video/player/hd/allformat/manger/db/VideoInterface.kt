/*
 * Declares Room DAO calls to insert, update, search by name and list EntityVideo records, which
 * VideoInterface_Impl implements against tb_video.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.Dao
import com.video.player.hd.allformat.data.db.EntityVideo

@Dao
public interface VideoInterface {
  public fun insertVideo(video: EntityVideo)

  public fun updateVideo(video: EntityVideo)

  /**
   * 根据名称从数据库中查询搜索视频
   * @param name 要搜索的名称
   * @return 包含搜索结果的列表
   */
  public fun getVideosByName(name: String): List<EntityVideo>

  /**
   * 获取数据库中所有的视频记录
   * @return 包含所有视频记录的列表
   */
  public fun getAllVideos(): List<EntityVideo>
}
