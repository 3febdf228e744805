/*
 * Handles clicks on child views in list rows by kind. Kinds 0 and 1 toggle selection of the
 * clicked item in the bookmark adapter. Any other kind passes the clicked EntityVideoHistory to
 * the history adapter's delete listener.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.adapter.BrowserBookmarkListAdapter
import com.video.player.hd.allformat.adapter.HistoryTitleAdapter
import com.video.player.hd.allformat.data.db.EntityVideoHistory

class ItemChildClickListener(
    val adapter: BaseQuickAdapter<*, *>,
    val kind: Int,
) : BaseQuickAdapter.OnItemChildClickListener<Any> {

    override fun onItemClick(clickedAdapter: BaseQuickAdapter<Any, *>, view: View, i: Int) {
        when(kind) {
            // The item is read from clickedAdapter, the one that raised the click, while the
            // selection is kept on the held adapter.
            0 -> {(adapter as BrowserBookmarkListAdapter).toggleSelection(clickedAdapter.getItem(i))
            }
            1 -> {(adapter as BrowserBookmarkListAdapter).toggleSelection(clickedAdapter.getItem(i))
            }
            else -> {
                // A null item is skipped, while a non-null item of another type throws.
                val entityVideoHistory = clickedAdapter.getItem(i) as EntityVideoHistory?
                if (entityVideoHistory != null) {
                    (adapter as HistoryTitleAdapter).onDeleteItemListenter.invoke(entityVideoHistory)
                }
            }
        }
    }
}
