package com.video.player.hd.allformat

/**
 * The Runnable that runDelayed posts: it calls listener once when the delay is over.
 */
class DelayedAction(private val listener: () -> Unit) : Runnable {
    override fun run() {
        listener()
    }
}
