package com.video.player.hd.allformat.manger.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.video.player.hd.allformat.data.db.EntityDownloadVideo

/**
 * Every method here is blocking, and none is suspend. Room rejects calls on the main thread unless
 * the database builder allows them.
 */
@Dao
interface DownloadVideoInterface {
    @Query("select * from tb_video_download")
    fun getAll(): List<EntityDownloadVideo>

    @Query("select * from tb_video_download where downloadId = :downloadId and url  = :url and filePath = :filePath")
    fun findByDownloadId(downloadId: Long, url: String, filePath: String): EntityDownloadVideo

    @Query("select * from tb_video_download where downloadId = :id and url  = :downloadId and filePath = :url")
    fun findByIdAndUrl(id: Long, downloadId: Long, url: String): EntityDownloadVideo

    @Query("update tb_video_download set status = :status, currentDownloaded = :currentDownloaded, totalDownloaded  = :totalDownloaded, progress = :progress where url = :filePath and filePath = :fileName")
    fun updateProgress(status: Int, currentDownloaded: Long, totalDownloaded: Long, filePath: String, fileName: String, progress: Long)

    @Query("update tb_video_download set isDownloading = :isDownloading, isPaused = :isPaused ,status = :status where url = :filePath and filePath = :fileName")
    fun updateState(isDownloading : Boolean,isPaused : Boolean,status:Int,filePath : String,fileName : String,id : Long)

    @Query("update tb_video_download set isDownloading = :isDownloading, isPaused = :isPaused ,status = :status where url = :filePath and filePath = :fileName")
    fun updateDownload(status : Int,progress: Int,currentDownloaded : Long,totalDownloaded : Long,size : Long,downloadId : Long,url : String,filePath : String,fileName : String,isDownloading : Boolean,isPaused : Boolean)


    /**
     * REPLACE deletes any row with the same id before inserting. An entity with a null id always
     * gets a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(downloadVideo: EntityDownloadVideo)

    /**
     * Matches by primary key id. An entity whose id matches no row changes nothing.
     */
    @Update
    fun update(downloadVideo: EntityDownloadVideo)

    /**
     * Deletes by primary key id only. The other fields of the entity are not compared.
     */
    @Delete
    fun delete(downloadVideo: EntityDownloadVideo)
}
