/*
 * Full-screen splash that draws activity_splash edge to edge and asks Ad.showOpenAd to show an ad
 * for this activity. The activity finishes itself when the ad call's callback runs.
 */
package com.video.player.hd.allformat.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.manger.advertising.Ad

class HotSplashActivity : AppCompatActivity() {

    companion object {
        const val defaultCode = 0
    }
    /**
     * Per-instance guard: it is false at each onCreate of a new instance and is set just before
     * the ad request.
     */
    private var adShown = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fullScreen(true)
            .init()
        // Set after ImmersionBar so the window already has transparent, full-screen bars when the
        // layout is drawn.
        setContentView(R.layout.activity_splash)
        if (!adShown) {
            adShown = true
            Ad.showOpenAd(this, true) {
                // Closing is left to the ad flow, so the splash stays visible until the callback
                // fires.
                finish()
            }
        }
    }
}
