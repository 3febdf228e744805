/*
 * Declares the Room database: six entity tables at schema version 4, with one abstract accessor
 * per DAO that Room implements.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.data.db.EntityBrowserFavicon
import com.video.player.hd.allformat.data.db.EntityBrowserHistory
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.data.db.EntityVideoHistory

/**
 * Changing any entity's columns requires raising version. On open, Room compares the schema with
 * the stored one and fails on a mismatch that has no migration path.
 */
@Database(
    entities = [EntityVideo::class, EntityVideoHistory::class, EntityBrowser::class, EntityBrowserHistory::class,
        EntityBrowserFavicon::class, EntityDownloadVideo::class],
    version = 4
)
abstract class DbHelp : RoomDatabase() {
    abstract fun videoInterface(): VideoInterface
    abstract fun downloadVideoInterface(): DownloadVideoInterface
    abstract fun videoHistoryInterface(): VideoHistoryInterface
    abstract fun browserInterface(): BrowserInterface
    abstract fun browserHistoryInterface(): BrowserHistoryInterface
    abstract fun browserFaviconInterface(): BrowserFaviconInterface
}
