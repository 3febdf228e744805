/*
 * Room database holding download tasks in one table at schema version one.
 */
package com.alnora.awesomedownloader.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [TaskInfo::class], version = 1)
abstract class DownloaderRoomDatabase : RoomDatabase() {
    abstract fun taskInfoDao(): TaskInfoDao
}
