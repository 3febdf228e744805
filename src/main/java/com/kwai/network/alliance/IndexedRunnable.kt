package com.kwai.network.alliance

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.base.BaseActivity
import com.video.player.hd.allformat.databinding.FragmentBrowserBinding
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.ui.fram.BrowserFragment
import java.net.HttpURLConnection

/**
 * type chooses both the action and the cast applied to target. A target of the wrong type makes
 * run() throw ClassCastException. Types 18 and 27 act here; every other type does nothing (their
 * SDK branches are in IndexedRunnable.library.kt, outside the build).
 */
class IndexedRunnable(val target: Any, val type: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            18 -> (target as HttpURLConnection).disconnect()
            27 -> {
                val browserFragment = (target as BrowserFragment)
                val activity: BaseActivity = browserFragment.getBaseActivity()
                // binding must be non-null when this runs, or the !! throws.
                val binding: FragmentBrowserBinding = browserFragment.binding!!
                Ad.loadShowNativeAd(
                    activity, 1776877994293202944L,
                    binding.adViews, R.layout.ad_native_c, null, null
                )
                // This event is logged right after the load call returns.
                Ad.logAdEvent("browser_show")
            }
            else -> Unit
        }
    }
}
