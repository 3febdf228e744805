/*
 * Room's concrete database: it creates or drops the TaskInfo table on open, skips schema checks
 * and migration hooks, and hands out one shared DAO built lazily on first request.
 */
package com.alnora.awesomedownloader.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room's implementation of [DownloaderRoomDatabase]: one table, TaskInfo, matching the columns
 * [TaskInfoDao_Impl] binds.
 */
class DownloaderRoomDatabase_Impl : DownloaderRoomDatabase() {
    /**
     * The DAO is built on the first taskInfoDao() call and the same instance is returned
     * afterwards.
     */
    private val taskInfoDao: Lazy<TaskInfoDao> = lazy { TaskInfoDao_Impl(this) }

    protected override fun createOpenDelegate(): RoomOpenDelegateMarker =
        object : RoomOpenDelegate(1, "alnora_task_info_v1", "alnora_task_info_v1") {
            override fun createAllTables(connection: SQLiteConnection) {
                // id has no autoincrement, so callers must supply it, and an insert with an id
                // already present replaces that row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TaskInfo` (`id` INTEGER NOT NULL, `fileName` TEXT, `filePath` TEXT, `url` TEXT, `downloadedBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `TaskInfo`")
            }

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                // Starts change tracking on this connection so Room can notify observers of
                // TaskInfo writes.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {}

            override fun onPostMigrate(connection: SQLiteConnection) {}

            // Reports every existing schema as valid, so opening never rejects a table whose
            // columns differ.
            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult =
                ValidationResult(true, null)
        }

    protected override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, "TaskInfo")

    override fun clearAllTables() {
        // Deletes every TaskInfo row.
        performClear(false, "TaskInfo")
    }

    override fun taskInfoDao(): TaskInfoDao = taskInfoDao.value
}
