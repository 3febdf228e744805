/*
 * Tests the shorts tab against OwnServer, a local server started for each test from its default
 * data directory. The app finds the server through the ApiUrl.BASE_URL_PROPERTY system property.
 * openShorts starts the server, sets that property, opens MainActivity visibly, taps the shorts
 * navigation item and waits until short_list has rows; stopServer undoes both the server and the
 * property. One test opens the first row's episodes. The other checks that the banner pager
 * advances once per BannerManager.INTERVAL while resumed and stays put after pause.
 */
package com.video.player.hd.allformat.ui.fram

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.manger.ApiUrl
import com.video.player.hd.allformat.manger.BannerManager
import com.video.player.hd.allformat.ui.MainActivity
import com.video.player.hd.allformat.ui.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.OwnServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShotrFragmentTest {
    private lateinit var server: OwnServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var fragment: ShotrFragment

    @Before
    fun openShorts() {
        server = OwnServer(OwnServer.defaultDataDir()).start()
        // Set before the activity is built, so it is already present when the shorts tab first
        // loads.
        System.setProperty(ApiUrl.BASE_URL_PROPERTY, server.baseUrl)
        // visible() attaches the activity's window, so views are laid out and view holders exist
        // for row().
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val activity = controller.get()
        activity.findViewById<View>(R.id.navigation_shotr)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        fragment = host.childFragmentManager.primaryNavigationFragment as ShotrFragment
        // The list fills asynchronously from the server; without this wait, row(0) could find no
        // view holder and its cast would throw.
        waitFor { fragment.requireView().findViewById<RecyclerView>(R.id.short_list)!!.adapter!!.itemCount > 0 }
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that later tests do not point at a stopped server.
        System.clearProperty(ApiUrl.BASE_URL_PROPERTY)
    }

    /**
     * The cast throws if the position has no bound view holder, for example when it is off screen.
     */
    private fun row(position: Int) = fragment.requireView().findViewById<RecyclerView>(R.id.short_list)!!
        .findViewHolderForAdapterPosition(position) as HotListAdapter.ViewHolder

    @Test
    fun theShortsTabListsTheServersCoversAndOpeningOneListsItsEpisodes() {
        assertEquals("Queen's Revenge", row(0).binding.shortTitle.text.toString())
        assertEquals(0, row(0).binding.hotItemList.adapter!!.itemCount)

        // The click fills only row 0's inner list, with three episodes, and makes the first value
        // of fragment.episodes the id asserted below; row 1's list stays empty.
        row(0).itemView.performClick()
        waitFor { row(0).binding.hotItemList.adapter!!.itemCount == 3 }
        assertEquals("1805170407832031232", fragment.episodes.value!!.first)
        assertEquals(0, row(1).binding.hotItemList.adapter!!.itemCount)
    }

    @Test
    fun theBannerTurnsWhileShownAndStopsWhenPaused() {
        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.vp_video)!!
        assertEquals(0, pager.currentItem)
        // Robolectric's paused looper advances only when told, so one INTERVAL of virtual time
        // turns the pager exactly one page, from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BannerManager.INTERVAL))
        assertEquals(1, pager.currentItem)

        controller.pause()
        // Two further intervals after pause leave the page at 1, so no turn runs while the
        // activity is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BannerManager.INTERVAL * 2))
        assertEquals(1, pager.currentItem)
    }
}
