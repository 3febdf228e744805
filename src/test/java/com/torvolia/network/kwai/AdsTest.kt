/*
 * Drives the rewarded-video adapter end to end under Robolectric. The SDK is started on a set-up
 * activity, then the adapter loads with the server settings and later shows the ad. Listeners from
 * both phases append to one shared events list. The main looper is idled after the load and again
 * after the dialog is dismissed, because the assertions that follow depend on work queued there.
 * The last assertion checks the whole ordered sequence of events.
 */
package com.torvolia.network.kwai

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.torvolia.core.api.TUCustomLoadListener
import com.torvolia.core.api.TUSDK
import com.torvolia.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * TopOn itself is not served, so this does TopOn's part against the Kwai adapter: start the SDK,
 * load a reward ad through the adapter with the server's settings, show it. It needs nothing of
 * the app, so it runs on a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsTest {

    @Test
    fun topOnStartsLoadsAndShowsAKwaiRewardAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TUSDK.init(activity, "topon-app", "topon-key")

        val adapter = KwaiTURewardedVideoAdapter()
        val events = ArrayList<String>()
        // The first map holds the server settings, app_id and tagid; the second map is passed
        // empty.
        adapter.internalLoad(activity, mapOf("app_id" to "kwai-app", "tagid" to "reward-1"), emptyMap(),
            object : TUCustomLoadListener {
                override fun onAdCacheLoaded(vararg ads: Any?) { events += "loaded" }
                override fun onAdLoadError(errorCode: String, errorMsg: String) { events += "error $errorMsg" }
            })
        // Runs queued main-looper work so the load result is in before the check. A failed load
        // would record "error <msg>" instead of "loaded".
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded"), events)
        assertTrue(adapter.isAdReady)

        // A play failure or a click would add "failed …" or "clicked" and break the exact sequence
        // expected below.
        adapter.internalShow(activity, object : CustomRewardedVideoEventListener {
            override fun onRewardedVideoAdPlayStart() { events += "start" }
            override fun onRewardedVideoAdPlayEnd() { events += "end" }
            override fun onRewardedVideoAdPlayFailed(errorCode: String, errorMsg: String) { events += "failed $errorMsg" }
            override fun onRewardedVideoAdClosed() { events += "closed" }
            override fun onRewardedVideoAdPlayClicked() { events += "clicked" }
            override fun onReward() { events += "reward" }
        })
        // Dismissing the latest dialog acts as the user closing the shown ad. The end, reward and
        // closed events are expected only after this.
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // Both phases share the list in order: one load, then start, end, reward and closed, with
        // no failure or click.
        assertEquals(listOf("loaded", "start", "end", "reward", "closed"), events)
    }
}
