package com.video.player.hd.allformat.ui.fram

import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.data.db.EntityBrowser

class BookmarkSaveAction(val fragment: BrowserFragment, val adapter: BaseQuickAdapter<*, *>) : Function2<String, String, Unit> {
    override fun invoke(name: String, url: String): Unit {
        // The new shortcut goes in before the last tile, the one that adds.
        fragment.browserViewModel.addBrowserPresets(name, url) { mark ->
            @Suppress("UNCHECKED_CAST")
            (adapter as BaseQuickAdapter<EntityBrowser, *>).add(maxOf(adapter.items.size - 1, 0), mark)
        }
    }
}
