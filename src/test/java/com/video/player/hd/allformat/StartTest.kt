/*
 * Runs the real application and its launcher activity under Robolectric through the AppStart
 * helpers. The tests mostly follow the intents the app starts rather than fully building each
 * screen. App state persists between launches within one test, so a later launcher() can take a
 * different path from the first. The remote-config test writes directly into
 * FirebaseRemoteConfig's active values and clears them in finally.
 */
package com.video.player.hd.allformat

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.video.player.hd.allformat.AppStart.Companion.awaitNextActivity
import com.video.player.hd.allformat.AppStart.Companion.awaitNextScreen
import com.video.player.hd.allformat.AppStart.Companion.destination
import com.video.player.hd.allformat.AppStart.Companion.idle
import com.video.player.hd.allformat.AppStart.Companion.launcher
import com.video.player.hd.allformat.AppStart.Companion.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The start as Android runs it: the application from the manifest, then its launcher activity.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartShowsTheGuideAndLaterStartsTheMainScreenWithItsTabs() {
        val first = launcher()
        assertEquals("SplashActivity", first.javaClass.simpleName)
        assertTrue(first.findViewById<View>(R.id.image_logo)!!.isShown)
        // awaitNextScreen returns only the intent; on the first start it must name the guide
        // activity.
        assertEquals("com.video.player.hd.allformat.ui.VideoGuideActivity", awaitNextScreen().component!!.className)

        // A second launch in the same test reaches the main screen, so state left by the first
        // start decides the route.
        launcher()
        val next = awaitNextScreen()
        assertEquals("com.video.player.hd.allformat.ui.MainActivity", next.component!!.className)
        // start builds and sets up MainActivity from the intent so its views and navigation can be
        // checked.
        val main = start(next)
        val bar = main.findViewById<BottomNavigationView>(R.id.nav_view)!!
        assertTrue(bar.isShown)
        // The browser tab is selected at first. The nav controller's destination is checked as
        // well, so the bar and the shown fragment must agree.
        assertEquals(R.id.navigation_browser, bar.selectedItemId)
        assertEquals(R.id.browserFragment, destination(main))

        // Each click is followed by idle(), so main-looper work from the click runs before the
        // selection and destination are read.
        main.findViewById<View>(R.id.navigation_video)!!.performClick()
        idle()
        assertEquals(R.id.navigation_video, bar.selectedItemId)
        assertEquals(R.id.videoFragment, destination(main))

        main.findViewById<View>(R.id.navigation_download)!!.performClick()
        idle()
        assertEquals(R.id.navigation_download, bar.selectedItemId)
        assertEquals(R.id.donwloadFragment, destination(main))

        // On a tab screen the first back only warns and starts the 2 s window in which a second
        // back leaves the app.
        lastUpdateTime = 0L
        // lastUpdateTime was zeroed just before, so a value within 2000 ms of now can only come
        // from this back press.
        main.onBackPressed()
        assertTrue(System.currentTimeMillis() - lastUpdateTime < 2000)
        assertFalse(main.isFinishing)
    }

    @Test
    fun comingBackToTheAppShowsTheWarmStartOpenAd() {
        // The guide is taken through pause, stop, restart and resume, as when the user leaves the
        // app and comes back. The next intent started must then be HotSplashActivity.
        val guide = Robolectric.buildActivity(Class.forName("com.video.player.hd.allformat.ui.VideoGuideActivity")
            .asSubclass(Activity::class.java)).setup()
        idle()
        guide.pause().stop()
        guide.restart().resume()
        assertEquals("com.video.player.hd.allformat.ui.HotSplashActivity", awaitNextScreen().component!!.className)
    }

    @Test
    fun aNewerVersionInTheRemoteConfigIsOfferedBeforeTheStart() {
        // activeValues is private and is read by reflection, so a config value can be set without
        // a fetch. The map is cleared in finally so the value does not reach other tests.
        @Suppress("UNCHECKED_CAST")
        val values = FirebaseRemoteConfig::class.java.getDeclaredField("activeValues").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        try {
            // With this JSON the launch must show a dialog whose title is the apTitle value.
            values[InstallIdListener.CONFIG_KEY] = """{"apName":"com.video.player.hd.allformat","apCode":140,"apTitle":"New version"}"""
            launcher()
            val optional = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("New version", optional.findViewById<TextView>(R.id.tip_title)!!.text.toString())
            // Confirm must start an activity whose data is the store page for this package. Cancel
            // then lets the start continue to one of the app's ui screens.
            optional.findViewById<View>(R.id.btn_confirm)!!.performClick()
            assertEquals("https://play.google.com/store/apps/details?id=com.video.player.hd.allformat",
                awaitNextActivity().dataString)
            optional.findViewById<View>(R.id.btn_cancel)!!.performClick()
            assertTrue(awaitNextScreen().component!!.className.startsWith("com.video.player.hd.allformat.ui."))

            // Without apTitle and with apMustUpdata true, a new dialog is shown, distinct from the
            // first and with its cancel button hidden.
            values[InstallIdListener.CONFIG_KEY] = """{"apCode":140,"apMustUpdata":true}"""
            launcher()
            val must = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(must !== optional && must.isShowing)
            assertFalse(must.findViewById<View>(R.id.btn_cancel)!!.isShown)
        } finally {
            values.clear()
        }
    }
}
