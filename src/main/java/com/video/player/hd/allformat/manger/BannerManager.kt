package com.video.player.hd.allformat.manger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BannerManager : DefaultLifecycleObserver{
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
        throw NullPointerException()
    }

    override final fun onPause(owner: LifecycleOwner) {
        onDestroy(owner)
    }

    override final fun onResume(owner: LifecycleOwner) {
        if (resumed) return
        resumed = true
        throw NullPointerException()
    }
}
