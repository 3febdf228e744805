package com.video.player.hd.allformat.ui

/**
 * Intent extras that open PlayVideoVideoActivity2: the video as EntityVideo JSON, or a file path.
 */
object AppConst {
    const val KEY_VIDEO_JSON = "EntityVideo"
    const val KEY_VIDEO_PATH = "patch"
}
