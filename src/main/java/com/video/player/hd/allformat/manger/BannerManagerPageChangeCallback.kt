/*
 * Keeps the banner's auto-advance in step with the user: each page selection or return to idle
 * restarts the manager's wait, while dragging or settling cancels the pending turn.
 */
package com.video.player.hd.allformat.manger

import androidx.viewpager2.widget.ViewPager2

class BannerManagerPageChangeCallback(private val manager: BannerManager) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        manager.scheduleNext()
    }



    override fun onPageScrollStateChanged(state: Int) {
        when (state) {

            ViewPager2.SCROLL_STATE_IDLE -> {
                manager.scheduleNext()
            }

            ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> manager.stop()
            else -> {
            }
        }
    }

}
