/*
 * Checks the splash's placement loader and the event tracker against a local server started before
 * each test. A system property points the app at that server. startServer initialises Utils with
 * the application before anything else runs. stopServer stops the server and clears the base-URL
 * property, so the address does not carry into later tests.
 */
package com.video.player.hd.allformat

import android.app.Application
import android.os.Build
import com.blankj.utilcode.util.Utils
import com.video.player.hd.allformat.manger.ApiUrl
import com.video.player.hd.allformat.manger.advertising.AdmobManger
import com.video.player.hd.allformat.manger.advertising.AdmobTracker
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.OwnServer

/**
 * The splash's placements loader and the event tracker against the own-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OwnServerTest {

    private lateinit var server: OwnServer

    @Before
    fun startServer() {
        Utils.init(RuntimeEnvironment.getApplication())
        server = OwnServer(OwnServer.defaultDataDir()).start()
        System.setProperty(ApiUrl.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ApiUrl.BASE_URL_PROPERTY)
    }

    /**
     * The activity is only built, not set up; its instance is enough for the view model. The
     * method returns true only if the loadAds completion callback fires within 10 seconds.
     */
    private fun loadAds(): Boolean {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).get()
        val done = CountDownLatch(1)
        SplashViewModel(activity).loadAds(activity) { done.countDown() }
        return done.await(10, TimeUnit.SECONDS)
    }

    /**
     * The result is read right after checkLimit returns, so the test relies on the callback having
     * run by then. If it never runs, the default false and an empty message come back. The third
     * callback value is ignored.
     */
    private fun allowed(placement: Long): Pair<Boolean, String> {
        var result = false to ""
        AdmobTracker.adCheckProduct.checkLimit(placement) { ok, message, _ -> result = ok to message }
        return result
    }

    @Test
    fun placementsLoadFromTheServer() {
        // The placements must be loaded from the server before the limit checks can find them.
        assertTrue(loadAds())
        AdmobManger.sdkInitialized.set(true)
        assertEquals(true to "Ad No Limit!", allowed(1776877473160761344L))
        // The browser home's native placement is switched off on the server.
        assertEquals(false to "ad source inactive status", allowed(1776877994293202944L))
    }

    /**
     * Stopping the server before loading checks that the failure path still calls the completion
     * callback in time, so the splash can move on.
     */
    @Test
    fun splashMovesOnWhenTheServerIsDown() {
        server.stop()
        assertTrue(loadAds())
    }

    @Test
    fun launchEventReachesTheServer() {
        val context = Robolectric.buildActivity(SplashActivity::class.java).get()
        AdmobTracker.eventTrackerLaunch(context, context.localClassName)
        val deadline = System.currentTimeMillis() + 10_000
        // The tracker sends in the background, so the received events are polled every 50 ms for
        // up to 10 seconds, looking for one whose glf field is "10005". If none arrives, first()
        // below throws.
        while (server.events.none { it.get("glf").asString == "10005" } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        val event = server.events.first { it.get("glf").asString == "10005" }
        // The event must carry the package name, the application's session id and the device
        // manufacturer.
        assertEquals("com.video.player.hd.allformat", event.get("jmou").asString)
        assertEquals(VideoApplication.sessionId, event.get("oozm").asString)
        assertEquals(Build.MANUFACTURER, event.get("wyhgt").asString)
    }
}
