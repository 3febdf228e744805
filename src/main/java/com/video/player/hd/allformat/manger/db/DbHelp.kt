package com.video.player.hd.allformat.manger.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Any schema change to an entity requires raising version, or Room refuses to open an existing
 * database.
 */
@Database(
    version = 2
)
/**
 * Room generates the body of each abstract DAO getter.
 */
abstract class DbHelp : RoomDatabase() {
    abstract fun videoDao(): VideoInterface
    abstract fun downloadVideoDao(): DownloadVideoInterface
    abstract fun videoHistoryDao(): VideoHistoryInterface
    abstract fun browserDao(): BrowserInterface
    abstract fun browserHistoryDao(): BrowserHistoryInterface
    abstract fun browserFaviconDao(): BrowserFaviconInterface
}
