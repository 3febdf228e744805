/*
 * Tests the video and folder tabs against FakeMediaStore, a content provider that answers media
 * queries with rows the tests add. VideoViewModel and SlideshowViewModel run over an in-memory
 * Room database. The checks cover listing with name, size and duration, per-folder counts, delete
 * and hide flags surviving a rescan, search by part of a name, and a rename lasting across scans.
 * The file also defines await and waitFor, which poll background work and are used by the other
 * tests in this package.
 */
package com.video.player.hd.allformat.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Video.Media
import androidx.lifecycle.LiveData
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.video.player.hd.allformat.manger.db.DbHelp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device's media store as the app queries it: the rows added by the test. */
class FakeMediaStore : ContentProvider() {
    /**
     * Returning true marks the provider as loaded.
     */
    override fun onCreate() = true
    /**
     * Every row is returned whatever the selection, arguments or sort order, with values taken
     * from each row map in the order of the requested projection. A projection must therefore be
     * given, and a column missing from a row comes back null.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply { rows.forEach { row -> addRow(projection!!.map { row[it] }) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * The list lives in the companion object, so it is shared across tests; setUp clears it
         * each time.
         */
        val rows = mutableListOf<Map<String, Any>>()

        /**
         * DATE_TAKEN adds the id to a fixed base, so each row has its own date and a larger id is
         * newer.
         */
        fun add(id: Long, path: String, folder: String, folderId: Int, size: Long, duration: Long) {
            rows += mapOf(
                Media._ID to id, Media.DATA to path, Media.DISPLAY_NAME to path.substringAfterLast('/'),
                Media.BUCKET_DISPLAY_NAME to folder, Media.BUCKET_ID to folderId, Media.SIZE to size,
                Media.DURATION to duration, Media.DATE_TAKEN to 1_700_000_000_000L + id
            )
        }
    }
}

/** Waits for the view model's background work to post a value that passes [test]. */
fun <T> LiveData<T>.await(test: (T) -> Boolean = { true }): T {
    // 300 rounds of about 10 ms give background work roughly three seconds, plus idle time, before
    // failing.
    repeat(300) {
        // Idling runs posted main-thread work, which is how a LiveData.postValue from a background
        // thread becomes the value.
        shadowOf(Looper.getMainLooper()).idle()
        // repeat and let are inline, so this return leaves await itself with the first value that
        // passes the test.
        value?.let { if (test(it)) return it }
        Thread.sleep(10)
    }
    // The last value seen is included to show what did arrive.
    throw AssertionError("no value arrived; last: $value")
}

/** Waits for background work to make [done] true. */
fun waitFor(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not reached")
}

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: DbHelp
    private lateinit var videoViewModel: VideoViewModel
    private lateinit var slideshowViewModel: SlideshowViewModel

    @Before
    fun setUp() {
        // Cleared first, because the rows list outlives each test.
        FakeMediaStore.rows.clear()
        FakeMediaStore.add(1, "/sdcard/DCIM/Camera/beach_day.mp4", "Camera", 10, 5_242_880, 125_000)
        FakeMediaStore.add(2, "/sdcard/DCIM/Camera/cat_jump.mp4", "Camera", 10, 1_572_864, 3_725_000)
        FakeMediaStore.add(3, "/sdcard/Movies/Trips/mountain_cat.mkv", "Trips", 20, 2_000_000, 60_000)
        // This empty file, with zero size and zero duration, is expected to stay out of the video
        // list.
        FakeMediaStore.add(4, "/sdcard/Movies/Trips/broken.mp4", "Trips", 20, 0, 0)
        // "media" is the MediaStore authority, so the app's media queries resolve to this
        // provider.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        db = Room.inMemoryDatabaseBuilder(context, DbHelp::class.java).allowMainThreadQueries().build()
        videoViewModel = VideoViewModel(context, db.videoInterface())
        slideshowViewModel = SlideshowViewModel(
            context, db.videoInterface(), db.videoHistoryInterface(), db.browserInterface(),
            db.browserHistoryInterface(), db.browserFaviconInterface()
        )
    }

    @Test
    fun videoTabListsTheMediaStoreWithNameSizeAndDuration() {
        videoViewModel.loadVideoInfo()
        val videos = videoViewModel.videos.await()
        // The bundled clips have android.resource: paths; dropping them leaves only the media
        // store rows.
        val local = videos.filterNot { it.path.startsWith("android.resource:") }
        // The empty file is left out; the two bundled clips are listed too.
        assertEquals(listOf("beach_day", "cat_jump", "mountain_cat"), local.map { it.showName }.sorted())
        assertEquals(2, videos.count { it.path.startsWith("android.resource:") })
        val cat = local.single { it.showName == "cat_jump" }
        assertEquals(1_572_864L, cat.size)
        assertEquals(3_725_000L, cat.duration)
    }

    @Test
    fun folderTabCountsEachFolderCameraFirst() {
        videoViewModel.loadVideoInfo()
        val folders = videoViewModel.folders.await()
        // Camera holds ids 1 and 2. Trips has ids 3 and 4, but the empty file 4 is excluded, so
        // Trips counts 1.
        assertEquals(listOf("Camera" to 2, "Trips" to 1), folders.map { it.name to it.videos.size })
    }

    @Test
    fun deletedAndHiddenVideosLeaveTheList() {
        videoViewModel.loadVideoInfo()
        val videos = videoViewModel.videos.await()
        videoViewModel.removeVideo(videos.single { it.showName == "beach_day" })
        videoViewModel.videos.await { list -> list.none { it.showName == "beach_day" } }
        slideshowViewModel.changeVideoPrivacy(listOf(videos.single { it.showName == "cat_jump" }), true)
        slideshowViewModel.privateVideos.await { list -> list.any { it.showName == "cat_jump" } }
        // A new scan keeps both flags.
        videoViewModel.loadVideoInfo()
        val after = videoViewModel.videos.await { list -> list.none { it.showName == "cat_jump" } }
        assertEquals(listOf("mountain_cat"), after.filterNot { it.path.startsWith("android.resource:") }.map { it.showName })
    }

    @Test
    fun searchMatchesPartOfANameAndSkipsHiddenOnes() {
        videoViewModel.loadVideoInfo()
        val videos = videoViewModel.videos.await()
        // "cat" matches anywhere in a name, so cat_jump and mountain_cat both match.
        assertEquals(setOf("cat_jump", "mountain_cat"), slideshowViewModel.searchVideosByName("cat").await()!!.map { it.showName }.toSet())
        assertTrue(slideshowViewModel.searchVideosByName("zebra").await()!!.isEmpty())
        slideshowViewModel.changeVideoPrivacy(listOf(videos.single { it.showName == "cat_jump" }), true)
        slideshowViewModel.privateVideos.await { it.isNotEmpty() }
        assertEquals(listOf("mountain_cat"), slideshowViewModel.searchVideosByName("cat").await()!!.map { it.showName })
    }

    @Test
    fun renameKeepsTheNewNameAcrossScans() {
        videoViewModel.loadVideoInfo()
        val videos = videoViewModel.videos.await()
        videoViewModel.changeVideoName(videos.single { it.showName == "beach_day" }, "Holiday")
        waitFor { db.videoInterface().getAllVideos().any { it.showName == "Holiday" } }
        // A later scan (a new screen) still shows the new name.
        val rescan = VideoViewModel(context, db.videoInterface()).apply { loadVideoInfo() }
        val after = rescan.videos.await()
        assertTrue(after.any { it.showName == "Holiday" })
        assertFalse(after.any { it.showName == "beach_day" })
    }
}
