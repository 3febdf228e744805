/*
 * Defines and checks the on-disk SQLite schema of the DbHelp database at version 4. Room calls
 * this delegate with an open connection. createAllTables builds the six app tables plus
 * room_master_table on a fresh file, and dropAllTables removes the six for a rebuild from scratch.
 * onPreMigrate runs before migrations, and onValidateSchema compares each live table with its
 * expected shape. onOpen hands the connection back to DbHelp_Impl so its invalidation tracker
 * starts. The table and column lists in createAllTables, dropAllTables and onValidateSchema must
 * stay in step, because a table created one way but expected another fails validation.
 */
package com.video.player.hd.allformat.manger.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The first hash is also written into room_master_table by createAllTables, and Room compares the
 * stored value with it to tell whether the file matches this schema. 4 is the schema version that
 * decides which migrations run. dbHelp is held only to start invalidation tracking in onOpen.
 */
class DbHelpOpenDelegate(
    private val dbHelp: DbHelp_Impl
) : RoomOpenDelegate(4, "9d5a78ee0e0e8d6b13622aec9079a5ed", "6bf913bcaa6395f723be57d1b8cbe161") {
    /**
     * Drops only the six app tables and leaves room_master_table in place. Each statement uses IF
     * EXISTS, so a file missing some tables still drops the rest without error. When Room rebuilds
     * the schema instead of migrating, createAllTables then recreates the tables empty, so every
     * stored row is lost.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `tb_video`")
        connection.execSQL("DROP TABLE IF EXISTS `tb_video_history`")
        connection.execSQL("DROP TABLE IF EXISTS `tb_browsers`")
        connection.execSQL("DROP TABLE IF EXISTS `tb_browser_history`")
        connection.execSQL("DROP TABLE IF EXISTS `tb_browser_favicon`")
        connection.execSQL("DROP TABLE IF EXISTS `tb_video_download`")
    }

    /**
     * Runs on a file with no schema yet. IF NOT EXISTS turns each statement into a no-op for a
     * table already present, so an existing table with an old shape is left as it is and shows up
     * later as a mismatch in onValidateSchema.
     */
    public override fun createAllTables(connection: SQLiteConnection) {
        // tb_video and tb_video_history are keyed by path, not by id. Here id is an ordinary NOT
        // NULL integer, so two rows may share an id, but a second row with the same path collides
        // on the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_video` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `realName` TEXT NOT NULL, `showName` TEXT NOT NULL, `folderId` INTEGER NOT NULL, `folderShowName` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isHide` INTEGER NOT NULL, PRIMARY KEY(`path`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_video_history` (`id` INTEGER NOT NULL, `path` TEXT NOT NULL, `realName` TEXT NOT NULL, `showName` TEXT NOT NULL, `folderId` INTEGER NOT NULL, `folderShowName` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `lastPlayDate` INTEGER NOT NULL, PRIMARY KEY(`path`))")
        // The three browser tables and tb_video_download use an AUTOINCREMENT id declared without
        // NOT NULL. Inserting a row with a null id makes SQLite assign the next id, and ids of
        // deleted rows are not reused. icon is the only nullable data column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_browsers` (`description` TEXT NOT NULL, `url` TEXT NOT NULL, `icon` BLOB, `iconRes` INTEGER NOT NULL, `def` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_browser_history` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `icon` BLOB, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_browser_favicon` (`host` TEXT NOT NULL, `icon` BLOB, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        // Download progress and flags live in this table; the DAO binds its Boolean arguments for
        // isDownloading and isPaused as INTEGER 1 or 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tb_video_download` (`downloadId` INTEGER NOT NULL, `url` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `creatTime` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `status` INTEGER NOT NULL, `currentDownloaded` INTEGER NOT NULL, `totalDownloaded` INTEGER NOT NULL, `isCheck` INTEGER NOT NULL, `size` INTEGER NOT NULL, `isDownloading` INTEGER NOT NULL, `isPaused` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        // room_master_table is created last so the stored hash is written only after the app
        // tables exist.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The row always uses id 42, and INSERT OR REPLACE overwrites it on a rerun, so the file
        // keeps one stored hash. It is the same string as the first hash given to the constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9d5a78ee0e0e8d6b13622aec9079a5ed')")
    }

    /**
     * Left empty: nothing is seeded after the tables are created, so every table starts with no
     * rows.
     */
    public override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Invalidation tracking is started on each open so that writes to the six tracked tables reach
     * observers; DbHelp_Impl exposes initInvalidationTracker for this call.
     */
    public override fun onOpen(connection: SQLiteConnection) {
        dbHelp.initInvalidationTracker(connection)
    }

    /**
     * Removes Room's full-text-search sync triggers before migrations run, so migration SQL that
     * alters tables does not fire them.
     */
    public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Nothing runs after migrations; the migrated result is checked separately in
     * onValidateSchema.
     */
    public override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Checks the six tables in the order they are created and returns at the first mismatch, so a
     * report names only one table even when several differ. Each check builds the expected
     * TableInfo from fixed column definitions, reads the live one and compares the two with
     * equals. Example: if the live tb_video lacks isHide, it reads back with eleven columns
     * against twelve expected. equals then fails, and the result is invalid with a message naming
     * tb_video and EntityVideo; the later tables are never read.
     */
    public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val columnsTbVideo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        columnsTbVideo["id"] = TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        // primaryKeyPosition 1 marks path as the only key column of tb_video, matching PRIMARY
        // KEY(`path`). Every other column uses 0, meaning it is not part of the key.
        columnsTbVideo["path"] = TableInfo.Column(name = "path", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1)
        columnsTbVideo["realName"] = TableInfo.Column(name = "realName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideo["showName"] = TableInfo.Column(name = "showName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideo["folderId"] = TableInfo.Column(name = "folderId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideo["folderShowName"] = TableInfo.Column(name = "folderShowName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideo["size"] = TableInfo.Column(name = "size", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideo["duration"] = TableInfo.Column(name = "duration", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideo["type"] = TableInfo.Column(name = "type", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideo["date"] = TableInfo.Column(name = "date", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideo["isDeleted"] = TableInfo.Column(name = "isDeleted", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideo["isHide"] = TableInfo.Column(name = "isHide", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        // Both sets are empty: the expected tb_video has no foreign keys and no indices, just as
        // createAllTables builds it.
        val foreignKeysTbVideo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesTbVideo: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoTbVideo: TableInfo = TableInfo(name = "tb_video", columns = columnsTbVideo,
            foreignKeys = foreignKeysTbVideo, indices = indicesTbVideo)
        // TableInfo.read queries the open connection for the table's actual columns, foreign keys
        // and indices.
        val existingTbVideo: TableInfo = TableInfo.read(connection, "tb_video")
        if (!infoTbVideo.equals(other = existingTbVideo)) {
            // The message joins the table name, its entity class and the expected and found
            // descriptions on separate lines, so whoever reads it can see which columns differ.
            return ValidationResult(isValid = false,
                expectedFoundMsg = "tb_video(com.video.player.hd.allformat.data.db.EntityVideo).\n" +
                        " Expected:\n" + infoTbVideo + "\n" +
                        " Found:\n" + existingTbVideo)
        }
        // tb_video_history repeats the columns of tb_video, except that isDeleted and isHide are
        // replaced by lastPlayDate; path is again the only key column.
        val columnsTbVideoHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        columnsTbVideoHistory["id"] = TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoHistory["path"] = TableInfo.Column(name = "path", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1)
        columnsTbVideoHistory["realName"] = TableInfo.Column(name = "realName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoHistory["showName"] = TableInfo.Column(name = "showName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoHistory["folderId"] = TableInfo.Column(name = "folderId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoHistory["folderShowName"] = TableInfo.Column(name = "folderShowName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoHistory["size"] = TableInfo.Column(name = "size", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoHistory["duration"] = TableInfo.Column(name = "duration", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoHistory["type"] = TableInfo.Column(name = "type", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoHistory["date"] = TableInfo.Column(name = "date", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoHistory["lastPlayDate"] = TableInfo.Column(name = "lastPlayDate", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        val foreignKeysTbVideoHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesTbVideoHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoTbVideoHistory: TableInfo = TableInfo(name = "tb_video_history",
            columns = columnsTbVideoHistory, foreignKeys = foreignKeysTbVideoHistory, indices = indicesTbVideoHistory)
        val existingTbVideoHistory: TableInfo = TableInfo.read(connection, "tb_video_history")
        if (!infoTbVideoHistory.equals(other = existingTbVideoHistory)) {
            return ValidationResult(isValid = false,
                expectedFoundMsg = "tb_video_history(com.video.player.hd.allformat.data.db.EntityVideoHistory).\n Expected:\n" + infoTbVideoHistory + "\n Found:\n" + existingTbVideoHistory)
        }
        val columnsTbBrowsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        columnsTbBrowsers["description"] = TableInfo.Column(name = "description", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbBrowsers["url"] = TableInfo.Column(name = "url", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbBrowsers["icon"] = TableInfo.Column(name = "icon", type = "BLOB", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbBrowsers["iconRes"] = TableInfo.Column(name = "iconRes", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbBrowsers["def"] = TableInfo.Column(name = "def", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        // id carries notNull = false because createAllTables declares it INTEGER PRIMARY KEY
        // AUTOINCREMENT with no NOT NULL. Setting it to true here would make this check fail
        // against a table built by createAllTables itself.
        columnsTbBrowsers["id"] = TableInfo.Column(name = "id", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1)
        val foreignKeysTbBrowsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesTbBrowsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoTbBrowsers: TableInfo = TableInfo(name = "tb_browsers",
            columns = columnsTbBrowsers, foreignKeys = foreignKeysTbBrowsers, indices = indicesTbBrowsers)
        val existingTbBrowsers: TableInfo = TableInfo.read(connection, "tb_browsers")
        if (!infoTbBrowsers.equals(other = existingTbBrowsers)) {
            return ValidationResult(isValid = false,
                expectedFoundMsg = "tb_browsers(com.video.player.hd.allformat.data.db.EntityBrowser).\n Expected:\n" + infoTbBrowsers + "\n Found:\n" + existingTbBrowsers)
        }
        // tb_browser_history follows the same pattern: four data columns of which only icon is
        // nullable, with the nullable autoincrement id as the key.
        val columnsTbBrowserHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        columnsTbBrowserHistory["title"] = TableInfo.Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbBrowserHistory["url"] = TableInfo.Column(name = "url", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbBrowserHistory["icon"] = TableInfo.Column(name = "icon", type = "BLOB", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbBrowserHistory["date"] = TableInfo.Column(name = "date", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbBrowserHistory["id"] = TableInfo.Column(name = "id", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1)
        val foreignKeysTbBrowserHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesTbBrowserHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoTbBrowserHistory: TableInfo = TableInfo(name = "tb_browser_history",
            columns = columnsTbBrowserHistory, foreignKeys = foreignKeysTbBrowserHistory, indices = indicesTbBrowserHistory)
        val existingTbBrowserHistory: TableInfo = TableInfo.read(connection, "tb_browser_history")
        if (!infoTbBrowserHistory.equals(other = existingTbBrowserHistory)) {
            return ValidationResult(isValid = false,
                expectedFoundMsg = "tb_browser_history(com.video.player.hd.allformat.data.db.EntityBrowserHistory).\n Expected:\n" + infoTbBrowserHistory + "\n Found:\n" + existingTbBrowserHistory)
        }
        // tb_browser_favicon holds only host, an optional icon blob and the id key.
        val columnsTbBrowserFavicon: MutableMap<String, TableInfo.Column> = mutableMapOf()
        columnsTbBrowserFavicon["host"] = TableInfo.Column(name = "host", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbBrowserFavicon["icon"] = TableInfo.Column(name = "icon", type = "BLOB", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbBrowserFavicon["id"] = TableInfo.Column(name = "id", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1)
        val foreignKeysTbBrowserFavicon: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesTbBrowserFavicon: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoTbBrowserFavicon: TableInfo = TableInfo(name = "tb_browser_favicon",
            columns = columnsTbBrowserFavicon, foreignKeys = foreignKeysTbBrowserFavicon, indices = indicesTbBrowserFavicon)
        val existingTbBrowserFavicon: TableInfo = TableInfo.read(connection, "tb_browser_favicon")
        if (!infoTbBrowserFavicon.equals(other = existingTbBrowserFavicon)) {
            return ValidationResult(isValid = false,
                expectedFoundMsg = "tb_browser_favicon(com.video.player.hd.allformat.data.db.EntityBrowserFavicon).\n Expected:\n" + infoTbBrowserFavicon + "\n Found:\n" + existingTbBrowserFavicon)
        }
        // The download table's thirteen data columns are all NOT NULL INTEGER or TEXT, and the
        // check passes only if the live table has exactly these columns plus id.
        val columnsTbVideoDownload: MutableMap<String, TableInfo.Column> = mutableMapOf()
        columnsTbVideoDownload["downloadId"] = TableInfo.Column(name = "downloadId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["url"] = TableInfo.Column(name = "url", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["filePath"] = TableInfo.Column(name = "filePath", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["fileName"] = TableInfo.Column(name = "fileName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["creatTime"] = TableInfo.Column(name = "creatTime", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["progress"] = TableInfo.Column(name = "progress", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["status"] = TableInfo.Column(name = "status", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["currentDownloaded"] = TableInfo.Column(name = "currentDownloaded", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["totalDownloaded"] = TableInfo.Column(name = "totalDownloaded", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["isCheck"] = TableInfo.Column(name = "isCheck", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["size"] = TableInfo.Column(name = "size", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["isDownloading"] = TableInfo.Column(name = "isDownloading", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["isPaused"] = TableInfo.Column(name = "isPaused", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1)
        columnsTbVideoDownload["id"] = TableInfo.Column(name = "id", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1)
        val foreignKeysTbVideoDownload: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val indicesTbVideoDownload: MutableSet<TableInfo.Index> = mutableSetOf()
        val infoTbVideoDownload: TableInfo = TableInfo(name = "tb_video_download",
            columns = columnsTbVideoDownload, foreignKeys = foreignKeysTbVideoDownload, indices = indicesTbVideoDownload)
        val existingTbVideoDownload: TableInfo = TableInfo.read(connection, "tb_video_download")
        if (!infoTbVideoDownload.equals(other = existingTbVideoDownload)) {
            return ValidationResult(isValid = false,
                expectedFoundMsg = "tb_video_download(com.video.player.hd.allformat.data.db.EntityDownloadVideo).\n Expected:\n" + infoTbVideoDownload + "\n Found:\n" + existingTbVideoDownload)
        }
        // Reached only when all six tables matched, so a valid result carries no message.
        return ValidationResult(isValid = true, expectedFoundMsg = null)
    }
}
