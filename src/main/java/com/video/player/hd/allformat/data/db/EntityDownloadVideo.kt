/*
 * Room entity for tb_video_download rows, where the var fields let a record's progress, status and
 * flags be changed in place before it is saved again.
 */
package com.video.player.hd.allformat.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_video_download")
data class EntityDownloadVideo(
    var downloadId: Long,
    val url: String,
    val filePath: String,
    val fileName: String,
    val creatTime: Long,
    var progress: Int,
    var status: Int,
    var currentDownloaded: Long,
    var totalDownloaded: Long,
    var isCheck: Boolean,
    var size: Long,
    var isDownloading: Boolean,
    var isPaused: Boolean,
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null
) {
    /**
     * Builds a fresh record: downloadId and status start at -1, progress and currentDownloaded at
     * 0, both flags false, and id null so Room generates it.
     */
    constructor(
        url: String, filePath: String, fileName: String, creatTime: Long,
        totalDownloaded: Long, isCheck: Boolean, size: Long
    ) : this(
        -1, url, filePath, fileName, creatTime, 0, -1,
        0, totalDownloaded, isCheck, size, false, false, null
    )
}
