/*
 * Tests the Room database DbHelp and its DAOs on the test application. A database is built before
 * each test with the same file name, destructive fallback and main-thread queries, and closed
 * after. Each test covers one DAO. Videos are keyed by path, with a derived show name and type.
 * Play history keeps one row per path. Download rows are matched by URL, file path and creation
 * time. Bookmarks and favicons are looked up by id, URL and host.
 */
package com.video.player.hd.allformat.manger.db

import android.app.Application
import android.app.DownloadManager
import androidx.room.Room
import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.data.db.EntityBrowserFavicon
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.data.db.EntityVideoHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DbHelpTest {
    private lateinit var db: DbHelp

    @Before
    fun open() {
        // As the Dagger component builds it: no migration required, destructive fallback, queries
        // allowed on the calling thread.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DbHelp::class.java, "hd_media_database")
            .fallbackToDestructiveMigration(true)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * Both videos share id 1, so the two rows that remain are told apart by path, not by id.
     */
    private fun video(path: String, name: String) =
        EntityVideo(id = 1L, path = path, realName = name, folderId = 3, folderShowName = "Movies",
            size = 2048L, duration = 60_000L, date = 100L)

    @Test
    fun videosAreStoredByPathAndSearchedByShownName() {
        val dao = db.videoInterface()
        dao.insertVideo(video("/sdcard/Movies/holiday.mp4", "holiday.mp4"))
        dao.insertVideo(video("/sdcard/Movies/concert.mkv", "concert.mkv"))

        // showName and type are not constructor arguments, but the assertions pin their
        // derivation. "concert.mkv" gives the shown name "concert" and the type "MKV".
        val all = dao.getAllVideos().sortedBy { it.path }
        assertEquals(listOf("concert", "holiday"), all.map { it.showName })
        assertEquals("MKV", all[0].type)

        // Rename and soft delete write the row again under its path: still one row per file.
        dao.insertVideo(all[1].copy(showName = "beach trip", isDeleted = true))
        // updateVideo changes the concert row in place.
        dao.updateVideo(all[0].copy(isHide = true))
        val stored = dao.getAllVideos().associateBy { it.path }
        // Two rows remain after holiday was inserted again, so insertVideo replaced the row for
        // the same path instead of adding one.
        assertEquals(2, stored.size)
        assertTrue(stored.getValue("/sdcard/Movies/holiday.mp4").isDeleted)
        assertTrue(stored.getValue("/sdcard/Movies/concert.mkv").isHide)

        // The name search matches part of showName. "trip" finds "beach trip", and a row flagged
        // deleted is still returned. "holiday" matches nothing once the shown name has changed.
        assertEquals(listOf("beach trip"), dao.getVideosByName("trip").map { it.showName })
        assertEquals(emptyList<EntityVideo>(), dao.getVideosByName("holiday"))
    }

    @Test
    fun historyKeepsOneRowPerPath() {
        val dao = db.videoHistoryInterface()
        // Every call builds the same row except for lastPlayDate.
        fun played(at: Long) = EntityVideoHistory(1L, "/sdcard/a.mp4", "a.mp4", "a", 3, "Movies", 10L, 20L, "MP4", 5L, at)
        dao.insertHistory(played(1_000L))
        dao.insertHistory(played(2_000L))
        // The second insert replaced the first, leaving only the later time, 2000.
        assertEquals(listOf(2_000L), dao.getAllHistory().map { it.lastPlayDate })

        // The entity passed here differs in lastPlayDate, yet the stored row is removed. Deletion
        // therefore goes by the row's key, not by all of its fields.
        dao.deleteHistory(played(0L))
        assertEquals(0, dao.getAllHistory().size)
    }

    @Test
    fun downloadRowIsFoundAndUpdatedByItsFileAndCreationTime() {
        val dao = db.downloadVideoInterface()
        val queued = EntityDownloadVideo("https://host/v.mp4", "/dl/Video_1.mp4", "Video_1.mp4", 42L, 0L, false, 0L)
        // As startDownload does: the download manager's id is set before the row is stored.
        queued.downloadId = 7L
        queued.isDownloading = true
        assertNull(dao.findByIdAndUrl(7L, 42L, queued.filePath))
        dao.insert(queued)
        val row = dao.getAll().single()
        // Room assigns id on insert. A new row starts with status -1.
        assertTrue(row.id != null)
        assertEquals(-1, row.status)

        // The call passes progress 55, 550 bytes downloaded and 1000, then selects the row by url,
        // filePath and creation time 42. The reads below show it also sets status to RUNNING and
        // leaves isDownloading true.
        dao.updateProgress(55, 550L, 1000L, row.url, row.filePath, 42L)
        // findByIdAndUrl takes downloadId 7, creation time 42 and the file path.
        val running = dao.findByIdAndUrl(7L, 42L, "/dl/Video_1.mp4")!!
        assertEquals(55, running.progress)
        assertEquals(550L, running.currentDownloaded)
        assertEquals(DownloadManager.STATUS_RUNNING, running.status)
        assertTrue(running.isDownloading)

        // updateState sets both flags and the status on the row with the same url, path and
        // creation time.
        dao.updateState(false, false, DownloadManager.STATUS_SUCCESSFUL, row.url, row.filePath, 42L)
        // findByDownloadId selects by creation time, URL and path; with 42 it finds the row.
        val done = dao.findByDownloadId(42L, "https://host/v.mp4", "/dl/Video_1.mp4")!!
        assertEquals(DownloadManager.STATUS_SUCCESSFUL, done.status)
        assertEquals(false, done.isDownloading)
        // A different creation time is another download.
        assertNull(dao.findByDownloadId(43L, "https://host/v.mp4", "/dl/Video_1.mp4"))

        // A rename rewrites fileName on the row matched by downloadId, filePath and creatTime.
        dao.updateDownload(done.status, 100, 1000L, 1000L, 7L, 42L, done.url, done.filePath, "Holiday.mp4", false, false)
        // The one row keeps its place and only its fileName changes.
        assertEquals("Holiday.mp4", dao.getAll().single().fileName)

        dao.delete(done)
        assertEquals(0, dao.getAll().size)
    }

    @Test
    fun bookmarksAndFaviconsAreFoundAndDeleted() {
        val bookmarks = db.browserInterface()
        bookmarks.insert(EntityBrowser("Vimeo", "https://vimeo.com/"))
        bookmarks.insert(EntityBrowser("News", "https://news.example/"))
        bookmarks.insert(EntityBrowser("Tube", "https://tube.example/"))
        // getAll returns the bookmarks newest first: Tube, News, Vimeo, the reverse of insertion.
        // The lookups by id below confirm this order.
        val (tube, news, vimeo) = bookmarks.getAll()
        assertEquals("Vimeo", bookmarks.findById(vimeo.id!!)!!.description)

        bookmarks.update(news.copy(description = "Daily news"))
        bookmarks.deleteByUrl("https://tube.example/")
        // A null entry in the id list removes nothing more; only the updated News bookmark
        // remains.
        bookmarks.deleteByIds(listOf(vimeo.id!!.toLong(), null))
        assertEquals(listOf("Daily news"), bookmarks.getAll().map { it.description })
        assertNull(bookmarks.findById(tube.id!!))

        val favicons = db.browserFaviconInterface()
        favicons.insert(EntityBrowserFavicon("vimeo.com", byteArrayOf(1, 2), null))
        // The icon bytes come back unchanged, and an unknown host gives null.
        assertEquals(listOf<Byte>(1, 2), favicons.findByHost("vimeo.com")!!.icon!!.toList())
        assertNull(favicons.findByHost("other.com"))
    }
}
