package com.alnora.awesomedownloader.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One queued download: the file it writes ([filePath]/[fileName]), the bytes already written and
 * the total. status 0 = waiting or running, 1 = stopped part way, 2 = finished.
 */
@Entity
data class TaskInfo(
    @PrimaryKey val id: Long,
    val fileName: String?,
    val filePath: String?,
    val url: String?,
    var downloadedBytes: Long,
    var totalBytes: Long,
    var status: Int
)
