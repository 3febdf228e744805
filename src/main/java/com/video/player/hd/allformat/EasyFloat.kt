package com.video.player.hd.allformat

object EasyFloat {
    // Log output is disabled; the message is ignored.
    @JvmStatic
    fun validateLog(log: String) {
    }
}
