package com.alnora.awesomedownloader.database

import android.content.Context
import androidx.room.Room

/**
 * Opens the downloader's own database ("awesome_downloader_db") and hands out its task DAO.
 */
class DownloadTaskManager(context: Context) {
    private val database: DownloaderRoomDatabase =
        Room.databaseBuilder(context.applicationContext, DownloaderRoomDatabase::class.java, "awesome_downloader_db")
            .build()

    fun taskInfoDao(): TaskInfoDao = database.taskInfoDao()
}
