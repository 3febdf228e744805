/*
 * Drives the first-start guide from launch to the main screen under Robolectric. It starts the
 * app's own server and points the API base URL property at it. It then walks the screens one at a
 * time with AppStart's helpers: the Try button, the guide screen's main view, and the complete
 * screen's view-download button. At the end it checks that the main screen's navigation rests on
 * the download destination. The finally block stops the server and clears the property, so no
 * later test in the same JVM sees this address.
 */
package com.video.player.hd.allformat.ui

import android.view.View
import com.video.player.hd.allformat.AppStart.Companion.awaitNextScreen
import com.video.player.hd.allformat.AppStart.Companion.destination
import com.video.player.hd.allformat.AppStart.Companion.idle
import com.video.player.hd.allformat.AppStart.Companion.launcher
import com.video.player.hd.allformat.AppStart.Companion.start
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.manger.ApiUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.OwnServer

/** The first start's guide: its Try button downloads the demo video. */
@RunWith(RobolectricTestRunner::class)
class GuideTest {

    @Test
    fun theGuidesDemoDownloadEndsOnTheDownloadTab() {
        // As the README starts the app: its own server runs, so the ads it names load while the
        // loading dialog is up.
        val server = OwnServer(OwnServer.defaultDataDir()).start()
        // This is set before launcher() runs, so anything that reads the property during startup
        // already sees this server.
        System.setProperty(ApiUrl.BASE_URL_PROPERTY, server.baseUrl)
        try {
            launcher()
            start(awaitNextScreen()).findViewById<View>(R.id.btn_try)!!.performClick()
            val guide = start(awaitNextScreen())
            assertEquals("VideoGuideDownloadActivity", guide.javaClass.simpleName)
            guide.findViewById<View>(R.id.main)!!.performClick()
            val complete = awaitNextScreen()
            // The complete screen is checked as a bare Intent by its full class name, before it is
            // started on the next line.
            assertEquals("com.video.player.hd.allformat.ui.VideoGuideDownloadCompleteActivity", complete.component!!.className)
            start(complete).findViewById<View>(R.id.view_download)!!.performClick()
            val main = start(awaitNextScreen())
            // Twenty idle rounds let the navigation to the download tab settle before the
            // destination is read.
            repeat(20) { idle() }
            assertEquals(R.id.donwloadFragment, destination(main))
        } finally {
            server.stop()
            System.clearProperty(ApiUrl.BASE_URL_PROPERTY)
        }
    }
}
