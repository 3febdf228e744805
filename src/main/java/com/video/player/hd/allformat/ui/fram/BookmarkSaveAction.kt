package com.video.player.hd.allformat.ui.fram

import com.chad.library.adapter4.BaseQuickAdapter

class BookmarkSaveAction(val fragment: BrowserFragment, val adapter: BaseQuickAdapter<*, *>) : Function2<String, String, Unit> {
    override fun invoke(name: String, url: String): Unit {
        fragment.getBrowserViewModel().addBrowserPresets(name, url, androidx.lifecycle.a_2(adapter, 13))
    }
}
