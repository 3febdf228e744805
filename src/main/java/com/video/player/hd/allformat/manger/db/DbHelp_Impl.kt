/*
 * Supplies the concrete DbHelp database. It names the six tables for clearing and change tracking,
 * creates the open delegate that builds and validates them, and hands out one DAO implementation
 * per interface. Room calls createOpenDelegate and createInvalidationTracker while setting up the
 * database, and the delegate's onOpen then calls back into initInvalidationTracker. Each DAO
 * accessor returns a lazily built instance that is given this database object to run against.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

class DbHelp_Impl : DbHelp() {
    /**
     * Each DAO is built on the first call to its accessor, and the same instance is returned after
     * that. Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * instance.
     */
    private val videoDao: Lazy<VideoInterface> = lazy { VideoInterface_Impl(this) }

    private val videoHistoryDao: Lazy<VideoHistoryInterface> = lazy { VideoHistoryInterface_Impl(this) }

    private val browserDao: Lazy<BrowserInterface> = lazy { BrowserInterface_Impl(this) }

    private val browserHistoryDao: Lazy<BrowserHistoryInterface> = lazy { BrowserHistoryInterface_Impl(this) }

    private val browserFaviconDao: Lazy<BrowserFaviconInterface> = lazy { BrowserFaviconInterface_Impl(this) }

    private val downloadVideoDao: Lazy<DownloadVideoInterface> = lazy { DownloadVideoInterface_Impl(this) }

    /**
     * Empties every table, as Room's generated clearAllTables does.
     */
    public override fun clearAllTables() {
        // false is the foreign-key flag, consistent with tables that declare no foreign keys. The
        // names must match the six tables of createAllTables, or a table is left unemptied.
        super.performClear(false, "tb_video", "tb_video_history", "tb_browsers", "tb_browser_history",
            "tb_browser_favicon", "tb_video_download")
    }

    /**
     * The open delegate is a class of its own here, so it starts invalidation tracking through this.
     */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // The delegate is bound to this instance so that its onOpen can reach
        // initInvalidationTracker.
        val _openDelegate: RoomOpenDelegateMarker = DbHelpOpenDelegate(this)
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty: no table is tracked through shadow tables or views, so only writes
        // to the six listed tables notify observers.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_video", "tb_video_history",
            "tb_browsers", "tb_browser_history", "tb_browser_favicon", "tb_video_download")
    }

    // Type converters required by each DAO; none are used.
    protected override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap[VideoInterface::class] = emptyList<KClass<*>>()
        _typeConvertersMap[VideoHistoryInterface::class] = emptyList<KClass<*>>()
        _typeConvertersMap[BrowserInterface::class] = emptyList<KClass<*>>()
        _typeConvertersMap[BrowserHistoryInterface::class] = emptyList<KClass<*>>()
        _typeConvertersMap[BrowserFaviconInterface::class] = emptyList<KClass<*>>()
        _typeConvertersMap[DownloadVideoInterface::class] = emptyList<KClass<*>>()
        return _typeConvertersMap
    }

    // Auto-migration spec classes; none are declared.
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    // Auto migrations; none are declared.
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each accessor returns the cached lazy value rather than building a new DAO on every call.
     */
    public override fun videoInterface(): VideoInterface = videoDao.value

    public override fun videoHistoryInterface(): VideoHistoryInterface = videoHistoryDao.value

    public override fun browserInterface(): BrowserInterface = browserDao.value

    public override fun browserHistoryInterface(): BrowserHistoryInterface = browserHistoryDao.value

    public override fun browserFaviconInterface(): BrowserFaviconInterface = browserFaviconDao.value

    public override fun downloadVideoInterface(): DownloadVideoInterface = downloadVideoDao.value
}
