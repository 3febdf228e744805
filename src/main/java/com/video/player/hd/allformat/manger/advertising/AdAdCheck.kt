/*
 * This class enforces per-placement daily caps. Configs given to setConfigs are matched by
 * sisruoek against the expireTimeMillis a caller passes. The show and click counts for that value
 * are kept in MMKV under keys built from it. checkLimit resets both counters when the stored
 * FinalActionTime falls on another calendar day, then compares them with the config's caps.
 * recordShow and recordClick increment the counters that checkLimit reads.
 */
package com.video.player.hd.allformat.manger.advertising

import android.icu.util.Calendar

import com.video.player.hd.allformat.data.ResultAdConfig
import com.video.player.hd.allformat.manger.mmk.MMKVUtils

class AdAdCheck : AdCheckProduct {

    /**
     * setConfigs replaces this list as a whole. While it is empty, every check that passes the SDK
     * test fails with ad location disable.
     */
    private val adConfigs = ArrayList<ResultAdConfig>()

    private fun markActionTime(expireTimeMillis: Long) {
        MMKVUtils.put(
            System.currentTimeMillis(),
            "com.video.player.hd.allformat_${expireTimeMillis}_FinalActionTime"
        )
    }

    /**
     * The tests run in a fixed order and the first one that fails decides the result. Every
     * failure after the lookup also passes back the config. Example: with hwcbrqukjgms at 5 and 5
     * shows stored today, the result is (false, ad show max, config) even when clicks are under
     * their cap.
     */
    override fun checkLimit(
        expireTimeMillis: Long,
        limitCallback: (Boolean, String, ResultAdConfig?) -> Unit
    ) {
        if (!AdmobManger.sdkInitialized.get()) {
            limitCallback(false, "admob not initialized", null)
            return
        }

        // find returns the first config whose sisruoek matches, so any later duplicates are
        // ignored.
        val adResult = adConfigs.find { it.sisruoek == expireTimeMillis }
        if (adResult == null) {
            limitCallback(false, "ad location disable", null)
            return
        }

        if (adResult.adsyjo == "1") {
            limitCallback(false, "ad source inactive status", adResult)
            return
        }

        val now = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        // A missing FinalActionTime reads as the epoch, so first use counts as a new day and
        // stores the time.
        val lastUpdateTime = Calendar.getInstance().apply {
            timeInMillis = MMKVUtils.get(
                0L,
                "com.video.player.hd.allformat_${expireTimeMillis}_FinalActionTime"
            ) as Long
        }

        // Day boundaries follow the default time zone of Calendar.getInstance.
        val sameDay = now.get(Calendar.YEAR) == lastUpdateTime.get(Calendar.YEAR) &&
            now.get(Calendar.MONTH) == lastUpdateTime.get(Calendar.MONTH) &&
            now.get(Calendar.DAY_OF_YEAR) == lastUpdateTime.get(Calendar.DAY_OF_YEAR)

        // On a new day both counters are zeroed and FinalActionTime is set to now, so the new
        // day's counts then add up against the caps.
        if (!sameDay) {
            MMKVUtils.put(0, "com.video.player.hd.allformat_${expireTimeMillis}_Clicks")
            MMKVUtils.put(0, "com.video.player.hd.allformat_${expireTimeMillis}_Shows")
            markActionTime(expireTimeMillis)
        }

        val shows = (MMKVUtils.get(0, "com.video.player.hd.allformat_${expireTimeMillis}_Shows") as Int)
        if (shows >= adResult.hwcbrqukjgms) {
            limitCallback(false, "ad show max", adResult)
            return
        }

        val clicks = (MMKVUtils.get(0, "com.video.player.hd.allformat_${expireTimeMillis}_Clicks") as Int)
        if (clicks >= adResult.zyieybwswexea) {
            limitCallback(false, "ad click max", adResult)
            return
        }

        limitCallback(true, "Ad No Limit!", adResult)
    }

    /**
     * When qhgxenhls is 1 and the new count exceeds hwcbrqukjgms, FinalActionTime is moved to now.
     * For example, a cap of 3 is passed on the fourth recorded show.
     */
    override fun recordShow(adResult: ResultAdConfig) {
        val expiryMillis = adResult.sisruoek
        var showCount = (MMKVUtils.get(0, "com.video.player.hd.allformat_${expiryMillis}_Shows") as Int)
        showCount++
        if (adResult.qhgxenhls == 1 && adResult.hwcbrqukjgms < showCount) {
            markActionTime(expiryMillis)
        }
        MMKVUtils.put(showCount, "com.video.player.hd.allformat_${expiryMillis}_Shows")
    }

    /**
     * Same as recordShow, but for clicks: mhmqujcfuvmkt equal to "1" plus a count above
     * zyieybwswexea moves FinalActionTime to now.
     */
    override fun recordClick(adResult: ResultAdConfig) {
        val expiryMillis = adResult.sisruoek
        var clickCount = (MMKVUtils.get(0, "com.video.player.hd.allformat_${expiryMillis}_Clicks") as Int)
        clickCount++
        if (adResult.mhmqujcfuvmkt == "1" && adResult.zyieybwswexea < clickCount) {
            markActionTime(expiryMillis)
        }
        MMKVUtils.put(clickCount, "com.video.player.hd.allformat_${expiryMillis}_Clicks")
    }

    override fun setConfigs(adConfigs: List<ResultAdConfig>) {
        this.adConfigs.clear()
        this.adConfigs.addAll(adConfigs)
    }
}
