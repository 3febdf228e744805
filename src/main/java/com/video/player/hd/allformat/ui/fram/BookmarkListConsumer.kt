/*
 * Feeds a list from an observer into the bookmark adapter, and both kinds do exactly the same.
 */
package com.video.player.hd.allformat.ui.fram

import com.video.player.hd.allformat.adapter.BrowserBookmarkListAdapter
import com.video.player.hd.allformat.data.db.EntityBrowser

class BookmarkListConsumer(
    val adapter: BrowserBookmarkListAdapter,
    val kind: Int
): Function1<Any?, Unit> {
    override fun invoke(value: Any?) {

        when(kind) {
            0 -> {
                // The same instance is stored in adapter.list and then submitted; a value that is
                // not a MutableList throws.
                adapter.list = (value as MutableList<Any?>)
                adapter.submitList(value as List<Any>)
            }
            else -> {
                adapter.list = (value as MutableList<Any?>)
                adapter.submitList(value as List<Any>)
            }
        }
    }

}
