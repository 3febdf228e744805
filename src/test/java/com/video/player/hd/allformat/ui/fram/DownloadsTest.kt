/*
 * Drives the downloads tab end to end under Robolectric, with a local HttpServer as the only
 * network peer. The first test opens MainActivity on the download page and queues one download
 * through the fragment's view model. It then follows the download from a partly filled progress
 * bar in the Downloading list to a byte-exact file in the Downloaded list. The second test feeds a
 * two-video JSON result into the browser page's extraction callback and checks that the download
 * action offers both URLs. Both tests rely on waitUntil to pump the main looper while real threads
 * work, and both stop the server in finally.
 */
package com.video.player.hd.allformat.ui.fram

import android.content.Intent
import androidx.navigation.Navigation
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnora.awesomedownloader.tool.PathSelector
import com.sun.net.httpserver.HttpServer
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.ui.MainActivity
import com.video.player.hd.allformat.videoCache
import com.video.player.hd.allformat.widget.BottomSelectDialog
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The downloads tab as a user sees it: a running download, then the finished file. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {

    /**
     * Polls done, running main-looper tasks due within the next 50 ms of virtual time and then
     * sleeping 20 ms of real time, so that both posted UI work and real background threads (the
     * download, the HTTP handler) advance; fails after 60 s of wall-clock time.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun downloadingRowShowsProgress_thenTheFileIsListedUnderDownloaded() {
        // 256 KiB in a repeating 0..12 pattern, so a truncated or shifted file fails the byte
        // comparison; 262144 / 4096 gives exactly 64 chunks for the handler loop.
        val bytes = ByteArray(256 * 1024) { (it % 13).toByte() }
        // Port 0 lets the OS pick a free port, read back later through server.address.port; a
        // backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // After a first piece the rest waits until the row is on screen, then comes slowly.
        val rowShown = CountDownLatch(1)
        // Declares the full length, then writes 4 KiB chunks with a flush after each. After chunk
        // 0 it blocks on rowShown for up to 60 s, so the download cannot finish before the row is
        // seen; the other 63 chunks are 30 ms apart, about 1.9 s in total.
        server.createContext("/clip.mp4") { exchange ->
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { out ->
                for (offset in bytes.indices step 4096) {
                    out.write(bytes, offset, 4096)
                    out.flush()
                    if (offset == 0) rowShown.await(60, TimeUnit.SECONDS) else Thread.sleep(30)
                }
            }
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // The extra makes MainActivity open where DonwloadFragment is reached, as the wait
            // below expects; setup() runs create, start and resume.
            val main = Robolectric.buildActivity(
                MainActivity::class.java,
                Intent(app, MainActivity::class.java).putExtra("is_download_page", true)
            ).setup().get()
            lateinit var fragment: DonwloadFragment
            // The fragment is looked for among the children of the primary navigation fragment,
            // and is accepted only once its view exists, since requireView below throws before
            // then.
            waitUntil {
                val f = main.supportFragmentManager.primaryNavigationFragment
                    ?.childFragmentManager?.fragments?.firstOrNull { it is DonwloadFragment }
                if (f != null) fragment = f as DonwloadFragment
                f != null && f.view != null
            }
            val root = fragment.requireView()
            // Switches to the Downloading list, then waits for downloadsLiveData to hold a pair
            // whose first value is true before any task is added.
            root.findViewById<View>(R.id.downloading)!!.performClick()
            waitUntil { fragment.downloadManagerViewModel.downloadsLiveData.value?.first == true }

            // The same path is read back at the end for the byte comparison.
            val path = PathSelector(app).getDownloadPath() + "/clip.mp4"
            val video = EntityDownloadVideo("http://127.0.0.1:${server.address.port}/clip.mp4", path, "clip.mp4", System.currentTimeMillis(), 0L, false, 0L)
            fragment.downloadManagerViewModel.download(listOf(video), false)
            fragment.downloadManagerViewModel.loadDownloadTasks(true)

            val downloading = root.findViewById<RecyclerView>(R.id.downloading_list)!!
            // Row 0 is looked up afresh on every poll because the adapter can rebind or replace
            // its view holder as updates arrive.
            fun row() = downloading.findViewHolderForAdapterPosition(0)?.itemView
            waitUntil { row()?.findViewById<TextView>(R.id.video_title)?.text?.toString() == "clip.mp4" }
            // Releases the handler held after chunk 0, and only once the title is on screen; the
            // rest of the body now streams in.
            rowShown.countDown()
            // When the row appears, only 4096 of 262144 bytes have come, which is 1.56 %, so a
            // whole-percent bar reads 1; requiring 1..99 proves live progress rather than the
            // start or end state.
            waitUntil { (row()?.findViewById<ProgressBar>(R.id.progressBar)?.progress ?: 0) in 1..99 }

            // Finished: the row leaves the Downloading list by itself, and the file holds the bytes.
            waitUntil { fragment.downloadManagerViewModel.downloadsLiveData.value == Pair(true, emptyList<EntityDownloadVideo>()) }
            // readBytes takes the whole file, so both length and content are checked against the
            // 256 KiB served.
            assertArrayEquals(bytes, File(path).readBytes())
            // Switches to the Downloaded list, whose first row must then carry the file name.
            root.findViewById<View>(R.id.download)!!.performClick()
            val downloaded = root.findViewById<RecyclerView>(R.id.download_list)!!
            waitUntil { downloaded.findViewHolderForAdapterPosition(0) != null }
            assertEquals("clip.mp4", downloaded.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.video_title)!!.text.toString())
        } finally {
            // stop(0) shuts down without a grace period for open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun aPageWhoseVideoListHoldsTwoVideos_offersBothForDownload() {
        // Answers every path: HEAD gets 200 with no body (length -1), other methods get 1000 zero
        // bytes, so both video URLs look like reachable files.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val head = exchange.requestMethod == "HEAD"
            exchange.sendResponseHeaders(200, if (head) -1 else 1000L)
            exchange.responseBody.use { if (!head) it.write(ByteArray(1000)) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            // Opens MainActivity normally and navigates the main nav graph to the browser page,
            // then waits for its view as the first test does.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).navigate(R.id.browserFragmentPage)
            lateinit var page: BrowserFragmentPage
            waitUntil {
                val f = main.supportFragmentManager.primaryNavigationFragment
                    ?.childFragmentManager?.fragments?.firstOrNull { it is BrowserFragmentPage }
                if (f != null) page = f as BrowserFragmentPage
                f != null && f.view != null
            }
            // videoCache is a top-level value that outlives a single test, so it is emptied before
            // the count of exactly two is relied on.
            videoCache.clear()
            // What the page's video-list script hands back for a page with two <video> elements.
            val json = """[{"currentSrc":"$base/one.mp4","src":"$base/one.mp4","title":"Clips","videosTitle":"One","poster":""},""" +
                """{"currentSrc":"","src":"$base/two.mp4","title":"Clips","videosTitle":"Two","poster":""}]"""
            // The JSON goes straight to ExtractVideosCallback as if the page script had returned
            // it; the second entry has an empty currentSrc, yet the assertion expects its src URL
            // in the dialog.
            ExtractVideosCallback(page).onReceiveValue(json)
            waitUntil { videoCache.size == 2 }

            // The page's download button (past its one-time tutorial) offers both in its list.
            ActionFunction(3, page, page.requireView()).invoke()
            lateinit var dialog: BottomSelectDialog
            waitUntil {
                // The dialog is looked up in the page's parentFragmentManager, where the download
                // action shows it.
                val d = page.parentFragmentManager.fragments.filterIsInstance<BottomSelectDialog>().firstOrNull()
                if (d != null) dialog = d
                d != null
            }
            // Compared as sets, so the order of the dialog's entries does not matter.
            assertEquals(setOf("$base/one.mp4", "$base/two.mp4"), dialog.dataList.map { it.url }.toSet())
        } finally {
            server.stop(0)
        }
    }
}
