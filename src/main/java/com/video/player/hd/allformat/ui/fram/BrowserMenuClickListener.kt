/*
 * Handles two browser fragment buttons, picked by kind. Kind 0 switches the main activity's bottom
 * navigation to the download tab. Any other kind logs a click, shows loading and requests an
 * interstitial ad, passing ActionFunction(1, ...) and BrowserFragmentLambda(fragment, 1) as its
 * callbacks.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.ui.MainActivity

class BrowserMenuClickListener(
    val fragment: BrowserFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // If the host activity is null or not a MainActivity, the cast throws and the
                // click is dropped after the trace prints.
                val activity = try {
                    fragment.activity as MainActivity
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                try {
                    // Any failure here, such as a missing nav_view, is swallowed.
                    activity.findViewById<BottomNavigationView>(R.id.nav_view)!!
                        .selectedItemId = R.id.navigation_download
                } catch (e: Exception) {
                    // ignore
                }
            }
            else -> {
                Ad.logAdEvent("browser_video_rk_click")
                fragment.showLoading()
                Ad.showInterAd(
                    fragment.getBaseActivity(),
                    1821452646264082432L,
                    ActionFunction(1, fragment, v),
                    BrowserFragmentLambda(fragment, 1)
                )
            }

        }
    }
}
