/*
 * Runs real downloads through DownloadManagerViewModel against an HTTP server on a free local
 * port. The download rows are kept in an in-memory Room database. Each test builds entities under
 * PathSelector's download directory and hands them to the view model. It then polls the row while
 * running the main looper, because results arrive through the database and main-looper work. The
 * served bytes follow a fixed pattern, so a saved file can be compared byte for byte.
 */
package com.video.player.hd.allformat.manger.download

import android.app.Application
import android.app.DownloadManager
import android.os.Looper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.alnora.awesomedownloader.tool.PathSelector
import com.sun.net.httpserver.HttpServer
import com.tortero.http.progress.ProgressBus
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.manger.db.DbHelp
import com.video.player.hd.allformat.manger.db.DownloadVideoInterface
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Downloads from a local HTTP server through DownloadManagerViewModel, as the app starts them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadsTest {
    /**
     * Values cycle from 0 to 250, so pieces at different offsets differ and a misplaced piece
     * would change the file.
     */
    private val bytes = ByteArray(256 * 1024) { (it % 251).toByte() }
    private lateinit var server: HttpServer
    private lateinit var db: DbHelp
    private lateinit var dao: DownloadVideoInterface
    private lateinit var viewModel: DownloadManagerViewModel
    private lateinit var url: String

    @Before
    fun setUp() {
        // Serves the bytes in 4 KB pieces; ?slow spreads them over about two seconds.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Port 0 lets the system choose a free port, which is read back into url after start.
        server.createContext("/video.mp4") { exchange ->
            val slow = exchange.requestURI.query == "slow"
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { out ->
                for (offset in bytes.indices step 4096) {
                    out.write(bytes, offset, minOf(4096, bytes.size - offset))
                    out.flush()
                    if (slow) Thread.sleep(30)
                }
            }
        }
        server.start()
        url = "http://127.0.0.1:${server.address.port}/video.mp4"
        val context = RuntimeEnvironment.getApplication()
        // The database lives in memory for this test only; main-thread queries let the test read
        // rows directly.
        db = Room.inMemoryDatabaseBuilder(context, DbHelp::class.java).allowMainThreadQueries().build()
        dao = db.downloadVideoInterface()
        viewModel = DownloadManagerViewModel(context, dao)
    }

    @After
    fun tearDown() {
        server.stop(0)
        db.close()
    }

    private fun newVideo(url: String, name: String): EntityDownloadVideo {
        val dir = PathSelector(RuntimeEnvironment.getApplication()).getDownloadPath()
        // creatTime is the current time. Together with url and filePath it identifies the row and
        // the progress key.
        return EntityDownloadVideo(url, "$dir/$name", name, System.currentTimeMillis(), 0L, false, 0L)
    }

    /** Runs the main looper (and its delayed posts) until [done] holds. */
    private fun waitUntil(done: () -> Boolean) {
        // Fails after 60 s. Each round runs 50 ms of main-looper time, then sleeps 20 ms of real
        // time so download threads can progress.
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * single() fails unless exactly one row exists, so each test also checks that a download makes
     * one row.
     */
    private fun row() = dao.getAll().single()

    private fun download(name: String): EntityDownloadVideo {
        val video = newVideo(url, name)
        viewModel.download(listOf(video), false)
        waitUntil { row().status == DownloadManager.STATUS_SUCCESSFUL }
        return row()
    }

    @Test
    fun download_showsProgress_savesServedBytes_andMovesToDownloaded() {
        val video = newVideo(url, "a.mp4")
        val percents = java.util.Collections.synchronizedList(mutableListOf<Int>())
        // The key DownloadingAdapter listens on.
        ProgressBus.listen(video.url + video.filePath + video.creatTime).subscribe { percents.add(it.progress) }
        viewModel.download(listOf(video), false)
        waitUntil { row().status == DownloadManager.STATUS_SUCCESSFUL }

        // At least one percent between 1 and 99 and a final 100 are required, so progress was
        // reported while bytes arrived.
        assertTrue(percents.any { it in 1..99 })
        assertEquals(100, percents.last())
        assertArrayEquals(bytes, File(video.filePath).readBytes())
        assertFalse(row().isDownloading)

        // The boolean is echoed in the pair's first value, which is what each wait keys on. false
        // lists the finished a.mp4; true gives an empty list.
        viewModel.loadDownloadTasks(false)
        waitUntil { viewModel.downloadsLiveData.value?.first == false }
        assertEquals(listOf("a.mp4"), viewModel.downloadsLiveData.value!!.second.map { it.fileName })
        viewModel.loadDownloadTasks(true)
        waitUntil { viewModel.downloadsLiveData.value?.first == true }
        assertTrue(viewModel.downloadsLiveData.value!!.second.isEmpty())
    }

    @Test
    fun pause_stopsTheBytes_andStartCompletesTheFile() {
        val video = newVideo("$url?slow", "b.mp4")
        val file = File(video.filePath)
        viewModel.download(listOf(video), false)
        waitUntil { file.length() > 0 }

        // The file length is read 200 ms after the PAUSED status and again 300 ms later. The two
        // must match and fall short of the full size. isDownloading stays true while paused.
        viewModel.pause(row())
        waitUntil { row().status == DownloadManager.STATUS_PAUSED }
        Thread.sleep(200)
        val pausedLength = file.length()
        Thread.sleep(300)
        assertEquals(pausedLength, file.length())
        assertTrue(pausedLength < bytes.size)
        assertTrue(row().isDownloading)

        // start resumes the paused row, and the finished file must hold every served byte in
        // order.
        viewModel.start(row())
        waitUntil { row().status == DownloadManager.STATUS_SUCCESSFUL }
        assertArrayEquals(bytes, file.readBytes())
    }

    @Test
    fun delete_removesRowAndFile() {
        val video = download("c.mp4")
        // The row must disappear and the file on disk must be removed.
        viewModel.deleteDownloadTask(video)
        waitUntil { dao.getAll().isEmpty() }
        assertFalse(File(video.filePath).exists())
    }

    @Test
    fun rename_renamesRowAndFile() {
        val video = download("d.mp4")
        // The rename must move the file to renamed.mp4 with the same bytes, update the row's
        // fileName and filePath, and leave no file at the old path.
        viewModel.onChangeName(video, "renamed.mp4")
        waitUntil { row().fileName == "renamed.mp4" }
        val renamed = File(row().filePath)
        assertEquals("renamed.mp4", renamed.name)
        assertArrayEquals(bytes, renamed.readBytes())
        assertFalse(File(video.filePath).exists())
    }
}
