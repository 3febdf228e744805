/*
 * Drives the in-app browser inside a started, visible MainActivity. Tests move through the nav
 * host, read the fragment on top, and check search and address handling, history with incognito
 * off and on, bookmarks, the download tip across recreation, the tab count, home shortcuts, and
 * the recommended-video row actions. The @Before step empties WebManger's webViews and resets
 * currentIndex, since that state is static and would otherwise carry tabs from one test to the
 * next. Helpers idle the main looper, poll with 20 ms sleeps so background work can finish, lay
 * out a RecyclerView before clicking its rows, and open pages through BrowserResultHandler.
 */
package com.video.player.hd.allformat.ui.fram

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.video.player.hd.allformat.AppStart
import com.video.player.hd.allformat.AppStart.Companion.awaitNextScreen
import com.video.player.hd.allformat.AppStart.Companion.closeAd
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.BrowserVideoAdapter
import com.video.player.hd.allformat.manger.ApiUrl
import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.databinding.MenuBrowserMoreBinding
import com.video.player.hd.allformat.manger.mmk.MMKVUtils
import com.video.player.hd.allformat.ui.MainActivity
import com.video.player.hd.allformat.widget.BrowserMoreMenu
import com.video.player.hd.allformat.widget.DownloadTipDialog
import com.video.player.hd.allformat.widget.web.WebManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.OwnServer
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        WebManger.webViews.clear()
        WebManger.currentIndex = 0
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        activity = controller.get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until cond holds; background work (Room, favicons) runs meanwhile. */
    private fun waitFor(cond: () -> Boolean) {
        repeat(300) {
            idle()
            if (cond()) return
            Thread.sleep(20)
        }
        // After about six seconds, this fails with a message instead of returning quietly.
        assertTrue("condition not reached", cond())
    }

    /**
     * The last fragment in the nav host's child manager is the destination now shown.
     */
    private fun shown(): Fragment = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.fragments.last()

    private fun navigate(id: Int) {
        Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main).navigate(id)
        idle()
    }

    private fun RecyclerView.clickRow(position: Int, childId: Int? = null) {
        measure(0, 0)
        // Without a layout pass, the RecyclerView has no view holders and the lookup below would
        // return null.
        layout(0, 0, 1080, 1920)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == null) row else row.findViewById<android.view.View>(childId)!!).performClick()
        idle()
    }

    /** Opens the page for an address the way a tapped link or shortcut does. */
    private fun openPage(url: String): BrowserFragmentPage {
        navigate(R.id.browserFragment)
        BrowserResultHandler(shown() as BrowserFragment, 1).invoke(url)
        waitFor { shown() is BrowserFragmentPage }
        return shown() as BrowserFragmentPage
    }

    /**
     * The WebView shadow records the last address passed to loadUrl, since Robolectric loads no
     * page.
     */
    private fun BrowserFragmentPage.lastUrl() = shadowOf(x5WebView).lastLoadedUrl

    @Test
    fun submittedWordsSearchDuckDuckGoAndAHostOpensOverHttps() {
        navigate(R.id.action_browserFragment_to_searchBrowserFragment)
        val search = shown() as SearchBrowserFragment
        search.binding!!.searchEdit.setText("funny cats")
        search.binding!!.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { shown() is BrowserFragmentPage }
        val page = shown() as BrowserFragmentPage
        // The words go into the q parameter, with the space encoded as '+'.
        assertEquals("https://duckduckgo.com/?va=f&t=hi&q=funny+cats&ia=web", page.lastUrl())

        page.binding!!.searchView.setText("example.com")
        page.binding!!.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("https://example.com", page.lastUrl())
    }

    @Test
    fun eachPageStartAddsOneHistoryRowAndNoneWhileIncognito() {
        val page = openPage("https://example.com/a")
        val client = shadowOf(page.x5WebView).webViewClient
        // Each call reloads history, sleeps 50 ms for the background query, then idles so the
        // result is posted; it counts 0 until a value exists.
        fun rows(): Int {
            page.viewModel.loadHistory2()
            Thread.sleep(50)
            idle()
            return page.viewModel.histories.value?.size ?: 0
        }
        // No page really loads, so the test fires the page-start callback itself, as a load would.
        client.onPageStarted(page.x5WebView, "https://example.com/a", null)
        waitFor { rows() == 1 }

        // The more menu's incognito switch, as the page's "more" button builds it.
        val menu = BrowserMoreMenu(
            page.getBaseActivity(), page.viewModel,
            NavigationAction(page.view, 0), NavigationAction(page.view, 1)
        )
        val incognito = MenuBrowserMoreBinding.bind(menu.contentView).incognitoState
        // The first click turns incognito on, and the click further down turns it off again.
        incognito.performClick()
        page.x5WebView.loadUrl("https://example.com/b")
        client.onPageStarted(page.x5WebView, "https://example.com/b", null)
        // A row that never appears cannot be polled for, so a fixed wait gives any stray insert
        // time to land before the count is checked.
        Thread.sleep(300)
        assertEquals(1, rows())

        incognito.performClick()
        client.onPageStarted(page.x5WebView, "https://example.com/b", null)
        // With incognito off again, the same page start adds the second row.
        waitFor { rows() == 2 }
    }

    @Test
    fun starAddsAndRemovesABookmarkAndATappedBookmarkOpens() {
        val page = openPage("https://example.com/star")
        // Stored rows only: the star also shows a new bookmark before its row is written.
        fun bookmarks() = page.viewModel.bookmarks.value.orEmpty().filter { it.id != null }.map { it.url }
        // Each star click toggles: add, remove, then add again, leaving one stored bookmark.
        page.binding!!.actionBookmark.performClick()
        waitFor { bookmarks() == listOf("https://example.com/star") }
        page.binding!!.actionBookmark.performClick()
        waitFor { bookmarks().isEmpty() }
        page.binding!!.actionBookmark.performClick()
        waitFor { bookmarks().size == 1 }

        // A second address in the same tab loads that address, not the page before it.
        assertEquals("https://example.com/elsewhere", openPage("https://example.com/elsewhere").lastUrl())
        navigate(R.id.action_browserFragmentPage_to_browserBookmarkFragment)
        val list = shown() as BrowserBookmarkFragment
        // Only the bookmark left after the toggles is listed.
        waitFor { (list.binding!!.rvList.adapter!!.itemCount) == 1 }
        list.binding!!.rvList.clickRow(0)
        waitFor { shown() is BrowserFragmentPage }
        assertEquals("https://example.com/star", (shown() as BrowserFragmentPage).lastUrl())
    }

    @Test
    fun theFirstDownloadTapShowsTheTipWhichARecreatedActivityKeeps() {
        // This stores true under that key before the first download tap.
        MMKVUtils.put(true, "FIRSTcom.video.player.hd.allformatDOW")
        openPage("https://example.com/v").binding!!.webVideoDownload.performClick()
        idle()
        // recreate() builds a new activity, so the dialog is looked up through controller.get()
        // rather than the old activity field.
        controller.recreate()
        idle()
        val tip = controller.get().supportFragmentManager.fragments.filterIsInstance<DownloadTipDialog>().single()
        tip.requireView().findViewById<android.view.View>(R.id.close_tip)!!.performClick()
        idle()
        // The check passes when the dialog is gone or no longer showing.
        assertFalse(tip.dialog?.isShowing == true)
    }

    @Test
    fun aNewTabRaisesTheCountAndClosingOneLowersIt() {
        openPage("https://example.com/tab")
        assertEquals(1, WebManger.webViews.size)
        navigate(R.id.action_browserFragmentPage_to_browserTabFragment)
        (shown() as BrowserTabFragment).view!!.findViewById<android.view.View>(R.id.ll_add)!!.performClick()
        idle()
        assertEquals(2, WebManger.webViews.size)
        assertEquals("2", (shown() as BrowserFragmentPage).binding!!.tvTabCount.text.toString())

        navigate(R.id.action_browserFragmentPage_to_browserTabFragment)
        val tabs = (shown() as BrowserTabFragment).view!!.findViewById<RecyclerView>(R.id.rv_tab)!!
        // This closes the first tab with its close icon; the list and WebManger each drop to one.
        tabs.clickRow(0, R.id.iv_close)
        assertEquals(1, WebManger.webViews.size)
        assertEquals(1, tabs.adapter!!.itemCount)
    }

    @Test
    fun anAddedShortcutShowsOnTheHomeGrid() {
        navigate(R.id.browserFragment)
        val home = shown() as BrowserFragment
        val grid = home.binding!!.appWebList
        // No page visited yet: no last-visit line.
        assertFalse(home.binding!!.browserLastName.isShown || home.binding!!.browserLastUrl.isShown)
        waitFor { (grid.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val adapter = grid.adapter as com.chad.library.adapter4.BaseQuickAdapter<EntityBrowser, *>
        BookmarkSaveAction(home, adapter).invoke("Example", "https://example.com/")
        waitFor { adapter.items.any { it.url == "https://example.com/" } }
        // It goes in before the last tile, the one that adds.
        assertEquals("https://example.com/", adapter.items[adapter.items.size - 2].url)
    }

    @Test
    fun aRecommendedVideoPlaysDownloadsAndSharesFromItsRow() {
        val server = OwnServer(OwnServer.defaultDataDir()).start()
        System.setProperty(ApiUrl.BASE_URL_PROPERTY, server.baseUrl)
        try {
            navigate(R.id.browserFragment)
            (shown() as BrowserFragment).binding!!.videoAllList.performClick()
            waitFor { shown() is BrowserVideoListFragment }
            val list = shown() as BrowserVideoListFragment
            val rows = list.binding.videoList
            waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
            val video = (rows.adapter as BrowserVideoAdapter).items[0]

            rows.clickRow(0, R.id.play_video)
            // The play tap starts the player with the video's vheroe address under the same
            // "patch" extra a download path uses.
            assertEquals(video.vheroe, awaitNextScreen().getStringExtra("patch"))
            rows.clickRow(0, R.id.download_video)
            // The download is done when the progress pair reports share = false for this url at
            // progress 100; the share run reports true.
            fun done(share: Boolean) = list.downloadManagerViewModel.progressLiveData.value
                ?.let { it.first == share && it.second?.url == video.vheroe && it.second?.progress == 100 } == true
            // The interstitial shown before the download is closed, as a user closes it.
            waitFor { AppStart.idle(); shadowOf(activity).nextStartedActivity?.let { closeAd(it) }; done(false) }
            rows.clickRow(0, R.id.share_video)
            // Sharing opens the system chooser.
            assertEquals(Intent.ACTION_CHOOSER, awaitNextScreen().action)

            // A server that never answers does not hold up the tap.
            ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
                val url = "http://${silent.inetAddress.hostAddress}:${silent.localPort}/v.mp4"
                (rows.adapter as BrowserVideoAdapter)[0] = GsonUtils.fromJson(GsonUtils.toJson(video).replace(video.vheroe, url), video.javaClass)
                val tapped = System.currentTimeMillis()
                rows.clickRow(0, R.id.download_video)
                // The tap must return in under two seconds even though the server never replies.
                assertTrue(System.currentTimeMillis() - tapped < 2000)
            }
        } finally {
            // Stopping the server and clearing the property keep this address out of later tests.
            server.stop()
            System.clearProperty(ApiUrl.BASE_URL_PROPERTY)
        }
    }
}
