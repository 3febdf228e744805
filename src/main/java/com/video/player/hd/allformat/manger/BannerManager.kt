package com.video.player.hd.allformat.manger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

/** Turns [pager] to its next page every [INTERVAL] ms while the screen is resumed and nobody drags it. */
class BannerManager(val pager: ViewPager2) : DefaultLifecycleObserver{
    private val autoScroll = BannerManagerAutoScrollRunnable(this)

    init {
        pager.registerOnPageChangeCallback(BannerManagerPageChangeCallback(this))
    }

    /** Starts the wait for the next page again; nothing waits while paused. */
    fun scheduleNext() {
        stop()
        if (resumed) pager.postDelayed(autoScroll, INTERVAL)
    }

    fun stop() {
        pager.removeCallbacks(autoScroll)
    }

    /**
     * The setter ignores writes of the current value, so repeated assignments leave state
     * unchanged.
     */
    var resumed = false
        set(value) {
            if (field == value) return
            field = value
        }

    override final fun onDestroy(owner: LifecycleOwner) {
        // onPause routes here, so pause and destroy share this one guard.
        if (!resumed) return
        resumed = false
        stop()
    }

    override final fun onPause(owner: LifecycleOwner) {
        onDestroy(owner)
    }

    override final fun onResume(owner: LifecycleOwner) {
        if (resumed) return
        resumed = true
        scheduleNext()
    }

    companion object {
        const val INTERVAL = 3000L
    }
}
