/*
 * Shows the download-complete guide screen in full-screen mode and loads a native ad into a frame.
 * It wires the go back and view download buttons to one listener type, which receives this
 * activity and a code, 0 or 1, to tell the buttons apart.
 */
package com.video.player.hd.allformat.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.manger.advertising.Ad

class VideoGuideDownloadCompleteActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_guide_download_complete)

        // 沉浸式
        ImmersionBar.with(this).run {
            transparentStatusBar()
            fitsSystemWindows(false)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            fullScreen(true)
            init()
        }

        // Uses the same ad id and native layout as the onboarding guide screen, placed into the
        // ad_view2 frame.
        Ad.loadShowNativeAd(
            this,
            1776877994263318528L,
            findViewById<FrameLayout>(R.id.ad_view2)!!,
            R.layout.ad_native_a
        )

        // 点击事件
        findViewById<View>(R.id.go_back)!!.setOnClickListener(DownloadCompleteClickListener(this, 0))
        findViewById<View>(R.id.view_download)!!.setOnClickListener(DownloadCompleteClickListener(this, 1))
    }


}
