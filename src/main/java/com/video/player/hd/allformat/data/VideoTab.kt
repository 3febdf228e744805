package com.video.player.hd.allformat.data

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A text-only tab of the Video/Folder tab bar.
 */
class VideoTab(private val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
