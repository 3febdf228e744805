/*
 * Declares the Room queries on tb_video_download, the table that records each download's URL,
 * target file, progress and state flags. The queries find rows either by url, filePath and
 * creatTime or by downloadId, filePath and creatTime. Insert, update and delete instead work on
 * the whole entity through its id key. All of these are plain blocking calls.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.video.player.hd.allformat.data.db.EntityDownloadVideo

@Dao
interface DownloadVideoInterface {
    @Query("select * from tb_video_download")
    fun getAll(): List<EntityDownloadVideo>

    /**
     * Despite its name, this query matches on url, filePath and creatTime, not on downloadId. If
     * several rows match, only one of them is returned.
     */
    @Query("SELECT * FROM tb_video_download WHERE url=(:url) and filePath=(:filePath) and creatTime=(:creatTime)")
    fun findByDownloadId(creatTime: Long, url: String, filePath: String): EntityDownloadVideo?

    @Query("SELECT * FROM tb_video_download WHERE downloadId=(:downloadId) and filePath=(:filePath) and creatTime=(:creatTime)")
    fun findByIdAndUrl(downloadId: Long, creatTime: Long, filePath: String): EntityDownloadVideo?

    @Query("UPDATE tb_video_download SET isDownloading =1, status =2, progress =(:progress),currentDownloaded=(:currentDownloaded),totalDownloaded=(:totalDownloaded) WHERE url =(:url) and filePath =(:filePath) and creatTime=(:creatTime)")
    fun updateProgress(progress: Int, currentDownloaded: Long, totalDownloaded: Long, url: String, filePath: String, creatTime: Long)

    /**
     * Sets the flags and status on every row matching url, filePath and creatTime, and leaves
     * progress and byte counts untouched.
     */
    @Query("UPDATE tb_video_download SET isDownloading =(:isDownloading),isPaused=(:isPaused), status =(:status) WHERE url =(:url) and filePath =(:filePath) and creatTime=(:creatTime)")
    fun updateState(isDownloading : Boolean,isPaused : Boolean,status:Int,url : String,filePath : String,creatTime : Long)

    /**
     * Keyed by downloadId, filePath and creatTime, this query can rewrite url and fileName as well
     * as progress. After that, a lookup with the old url through findByDownloadId no longer finds
     * the row.
     */
    @Query("UPDATE tb_video_download SET isDownloading =(:isDownloading),status =(:status), progress =(:progress),currentDownloaded=(:currentDownloaded),totalDownloaded=(:totalDownloaded), fileName =(:fileName) ,  url =(:url),isPaused=(:isPaused) WHERE downloadId =(:downloadId) and filePath =(:filePath) and creatTime=(:creatTime)")
    fun updateDownload(status : Int,progress: Int,currentDownloaded : Long,totalDownloaded : Long,downloadId : Long,creatTime : Long,url : String,filePath : String,fileName : String,isDownloading : Boolean,isPaused : Boolean)


    /**
     * A conflict on the id key replaces the old row, and if the id is left null SQLite assigns a
     * new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(downloadVideo: EntityDownloadVideo)

    /**
     * Matches the row by its id primary key; an entity whose id has no row changes nothing.
     */
    @Update
    fun update(downloadVideo: EntityDownloadVideo)

    /**
     * Deletes by the id primary key alone, whatever the entity's other fields hold.
     */
    @Delete
    fun delete(downloadVideo: EntityDownloadVideo)
}
