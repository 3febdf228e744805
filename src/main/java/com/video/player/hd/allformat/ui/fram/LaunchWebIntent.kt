package com.video.player.hd.allformat.ui.fram

/** Asks for the browser page to open url, posted on the default EventBus. */
class LaunchWebIntent(val url: String, val isHome: Boolean)
