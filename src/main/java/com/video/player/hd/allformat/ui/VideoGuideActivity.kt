/*
 * Runs a four-page onboarding guide. Each page is a title, a description and an image taken from a
 * fixed list. Tapping next advances a shared page counter and redraws the screen through showPage.
 * The first three pages show a row of three indicator dots, with the dot for the current page
 * stretched into a wider bar. The fourth page has no dot, so showPage hides that row and shows the
 * try and skip buttons instead. A native ad is loaded into a frame once, on creation.
 */
package com.video.player.hd.allformat.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.manger.advertising.Ad

import net.torrilor.roundview.RoundView

class VideoGuideActivity : AppCompatActivity() {
    /**
     * Each Triple is a title, a description and an image resource, read by position in showPage,
     * so the order here is the page order.
     */
    private val guideItems = listOf(
        Triple(
            "Play Every Video, Effortlessly.",
            "Universal video player - supports all formats, no conversion ever.",
            R.mipmap.ic_guide_001,
        ),
        Triple(
            "Browse & Play in Total Privacy",
            "Private browser with secure video download - , no trackers.",
            R.mipmap.ic_guide_002,
        ),
        Triple(
            "Watch More, Wait Less.",
            "Lightning-fast video player - loads instantly, plays smoothly.",
            R.mipmap.ic_guide_003,
        ),
        Triple(
            "Capture It. Save It.",
            "Instantly save your favorite video clips with one tap.",
            R.mipmap.ic_guide_004,
        )
    )

    /**
     * Zero-based index into guideItems, starting from initialIndex; only the next button changes
     * it, and each change is followed by a showPage call.
     */
    var currentPage: Int = initialIndex

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_guide)

        // 沉浸式
        ImmersionBar.with(this).run {
            // Makes the status bar transparent, lets the layout draw behind the system bars, hides
            // the navigation bar and goes full screen; init applies these settings, so it stays
            // last.
            transparentStatusBar()
            fitsSystemWindows(false)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            fullScreen(true)
            init()
        }

        // Three dots for four pages: indices 0 to 2 each map to a dot, and index 3 falls into the
        // final-page branch of showPage.
        val ivPointList = listOf<RoundView>(
            findViewById<RoundView>(R.id.point_001)!!,
            findViewById<RoundView>(R.id.point_002)!!,
            findViewById<RoundView>(R.id.point_003)!!
        )
        // 点击事件
        findViewById<View>(R.id.btn_next)!!.setOnClickListener {
            // Increments before redrawing so showPage receives the new page; from page 2, for
            // example, this gives 3, the last entry.
            currentPage++
            showPage(currentPage, ivPointList)
        }

        // Draws page 0 right away so the screen is filled before any tap.
        showPage(currentPage, ivPointList)

        // 点击事件
        findViewById<View>(R.id.btn_try)!!.setOnClickListener(VideoGuideClickListener(0, this))
        // The try and skip buttons share one listener type and are told apart only by its first
        // argument, 0 or 1.
        findViewById<View>(R.id.btn_skip)!!.setOnClickListener(VideoGuideClickListener(1, this))

        Ad.loadShowNativeAd(
            this,
            1776877994263318528L,
            findViewById<FrameLayout>(R.id.ad_view2)!!,
            R.layout.ad_native_a
        )
    }

    fun showPage(index: Int, ivPointList: List<RoundView>) {
        val (title, desc, imgRes) = guideItems[index]
        findViewById<TextView>(R.id.title_text)!!.text = title
        findViewById<TextView>(R.id.tip_text)!!.text = desc
        findViewById<ImageView>(R.id.tip_image_view)!!.setImageResource(imgRes)

        // With three dots this is true only for index 3: skip and try become visible and the dot
        // row is removed from the layout.
        if (index > ivPointList.size - 1) {
            findViewById<View>(R.id.btn_skip)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.tab_view)!!.visibility = View.GONE
            findViewById<View>(R.id.btn_try)!!.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the skip button's space, so the layout does not
            // shift between pages.
            findViewById<View>(R.id.btn_skip)!!.visibility = View.INVISIBLE

            findViewById<View>(R.id.tab_view)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.btn_try)!!.visibility = View.GONE

            ivPointList.forEachIndexed { i, view ->
                if (index == i) {
                    view.setBackgroundResource(R.drawable.ic_guide_point_select_view)
                    // Reuses the view's existing layout params when there are any, otherwise
                    // builds a wrap-content set; assigning it back after resizing requests a new
                    // layout.
                    val params = view.layoutParams ?: LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The current dot becomes a 16 by 5 dp bar, while the others are 5 by 5 dp
                    // squares.
                    params.width = dpToPx(16)
                    params.height = dpToPx(5)
                    view.layoutParams = params
                } else {
                    // Unselected dots get a plain translucent white color in place of the selected
                    // drawable.
                    view.setBackgroundColor(Color.parseColor("#66FFFFFF"))
                    val params = view.layoutParams ?: LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.width = dpToPx(5)
                    params.height = dpToPx(5)
                    view.layoutParams = params
                }
            }
        }
    }


    private fun dpToPx(dp: Int): Int {
        // Multiplies by screen density and truncates; at density 2.75, 16 dp gives 44 px and 5 dp
        // gives 13.75, cut to 13 px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    companion object {
        private const val initialIndex: Int = 0
    }

}
