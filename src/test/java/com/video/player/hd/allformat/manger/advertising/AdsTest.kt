/*
 * Exercises the interstitial path of the ad layer with the real mobile ads SDK under Robolectric.
 * Each test installs placement settings built by config into AdmobTracker.adCheckProduct, then
 * asks Ad or AdmobManger for the interstitial. startSdk runs before every test in a fixed order:
 * it creates the providers, initialises Utils, sets up an activity, starts the ads SDK on it and
 * idles the main looper. The daily-cap test also seeds MMKV entries keyed by package name and
 * placement id.
 */
package com.video.player.hd.allformat.manger.advertising

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.MobileAds
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.blankj.utilcode.util.Utils
import com.facebook.internal.FacebookInitProvider
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.data.GoogleAdsCache
import com.video.player.hd.allformat.data.ResultAdConfig
import com.video.player.hd.allformat.manger.mmk.MMKVUtils
import com.video.player.hd.allformat.manger.ApiUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.OwnServer

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Every config and every request in this class uses this one id, so settings and requests
     * match.
     */
    private val placement = 1776878581177126912L
    private lateinit var activity: Activity

    /**
     * dailyShows goes into hwcbrqukjgms and switchedOff into adsyjo, which defaults to "0". All
     * other fields are fixed, with sisruoek set to the placement.
     */
    private fun config(dailyShows: Int, switchedOff: String = "0") = ResultAdConfig(
        adsyjo = switchedOff, hwcbrqukjgms = dailyShows, zyieybwswexea = 5,
        ijwnwcyn = null, lnnbxdulqnjvd = null, mcduzyswabyzj = "guide_download_inter",
        mgltgxbz = "interstitial", mhmqujcfuvmkt = "1", opulqsc = null, qdytntigdmhkj = null,
        rbivdxq = null, sisruoek = placement
    )

    @Before
    fun startSdk() {
        // Android creates the providers of the app and its libraries at start (Facebook's from the
        // manifest, utilcode's from its library manifest); Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        Utils.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MobileAds.initialize(activity, AdInitListener())
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Asks for the interstitial; closes it if it showed. Returns whether it showed. */
    private fun showInterstitial(): Boolean {
        var shown = false
        var next = false
        Ad.showInterAd(activity, placement, { next = true }, { shown = true })
        idle()
        // The ads SDK shows a full-screen ad by starting AdActivity from this activity. No started
        // activity means nothing was shown.
        val started = shadowOf(activity).nextStartedActivity
        if (started != null) {
            assertEquals(AdActivity::class.java.name, started.component!!.className)
            val ad = Robolectric.buildActivity(AdActivity::class.java, started).setup()
            ad.get().finish()
            ad.destroy()
            idle()
        }
        assertEquals(true, next)
        return shown
    }

    @Test
    fun interstitialStopsAtItsDailyCap() {
        AdmobTracker.adCheckProduct.setConfigs(listOf(config(dailyShows = 2)))
        // Yesterday's shows used up yesterday's cap; today starts again from 0.
        MMKVUtils.put(2, "com.video.player.hd.allformat_${placement}_Shows")
        // 86,400,000 ms is one day, so the last action is dated exactly 24 hours ago.
        MMKVUtils.put(System.currentTimeMillis() - 86_400_000L, "com.video.player.hd.allformat_${placement}_FinalActionTime")

        // The old count of 2 is dated one day back, so it does not count against today. A cap of 2
        // then allows two shows and refuses the third: true, true, false.
        assertEquals(listOf(true, true, false), List(3) { showInterstitial() })
    }

    @Test
    fun paidEventSendsItsRevenueInTheTrackersAdEvent() {
        val server = OwnServer(OwnServer.defaultDataDir()).start()
        System.setProperty(ApiUrl.BASE_URL_PROPERTY, server.baseUrl)
        try {
            val config = config(dailyShows = 2)
            val cache = GoogleAdsCache()
            // The paid listener gets a cache whose display listener is built from the same config
            // and the event registered for it.
            cache.admobDisplayListener =
                AdDisplayCallback(config, activity, AdmobTracker.registerEvent(config), {}, {}, {})

            // AdValue takes micro units, so 2,500,000 EUR micros is expected to appear as 2.5
            // below.
            AdPaidEventListener(cache, config, AdType.AD_TYPE_INTER, 1).onPaidEvent(AdValue(2_500_000, "EUR"))

            // The tracker posts from a background coroutine.
            var event: JsonObject? = null
            // The sleep and lookup stop once an event is found, so this polls for at most about 5
            // seconds before the !! below fails.
            repeat(100) {
                if (event == null) {
                    Thread.sleep(50)
                    event = server.events.firstOrNull { it.get("glf").asString == "10001" }
                }
            }
            // The kpgz field holds JSON as a string, so it is parsed a second time.
            val ad = JsonParser.parseString(event!!.get("kpgz").asString).asJsonObject
            assertEquals("Paid", ad.get("eim").asString)
            assertEquals(placement.toString(), ad.get("vlfmj").asString)
            assertEquals("2.5", ad.get("hwf").asString)
            assertEquals("EUR", ad.get("ubuscy").asString)
            assertEquals("2.5", ad.get("ad_ex_value").asString)
        } finally {
            server.stop()
            System.clearProperty(ApiUrl.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun aRequestWithinTheLimitsLoadsTheTopOnInterstitial() {
        AdmobTracker.adCheckProduct.setConfigs(listOf(config(dailyShows = 2)))
        // After a request that passes the limits and an idle main looper, the interstitial held by
        // VideoApplication must be loaded.
        AdmobManger.checkAdLimit(activity, placement, false)
        idle()
        assertTrue(VideoApplication.tuInterstitial.isAdReady)
    }

    @Test
    fun switchedOffPlacementIsNotShown() {
        // With adsyjo set to "1", no ad may show, but showInterstitial still requires the next
        // callback to run.
        AdmobTracker.adCheckProduct.setConfigs(listOf(config(dailyShows = 2, switchedOff = "1")))

        assertEquals(false, showInterstitial())
    }
}
