package com.video.player.hd.allformat.manger

/**
 * A Runnable with a single run entry point and no state.
 */
class BannerManagerAutoScrollRunnable:Runnable{

    override final fun run() {
        throw NullPointerException()
    }

}
