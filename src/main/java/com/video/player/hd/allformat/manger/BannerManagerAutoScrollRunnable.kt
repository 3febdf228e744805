package com.video.player.hd.allformat.manger

/**
 * Turns the manager's pager to the next page, from the last back to the first, and waits again.
 */
class BannerManagerAutoScrollRunnable(private val manager: BannerManager):Runnable{

    override final fun run() {
        val count = manager.pager.adapter?.itemCount ?: 0
        if (count > 1) manager.pager.currentItem = (manager.pager.currentItem + 1) % count
        manager.scheduleNext()
    }

}
