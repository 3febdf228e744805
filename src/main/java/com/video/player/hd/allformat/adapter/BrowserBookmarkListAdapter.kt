/*
 * Shows browser history and bookmark entries in one list and tracks which rows are picked while
 * edit mode is on. onBindViewHolder reads editMode and selectedItems to show each row's check.
 * setEditMode, selectAll and toggleSelection change that state, then redraw every row with
 * notifyDataSetChanged. selectAll copies from the list given to the constructor, while
 * toggleSelection compares the selection size with the adapter's itemCount.
 */
package com.video.player.hd.allformat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.data.db.EntityBrowserHistory
import com.video.player.hd.allformat.databinding.ListBrowserHistoryItemViewBinding
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.showView

class BrowserBookmarkListAdapter(var list: MutableList<Any?>) :
    BaseQuickAdapter<Any, BrowserBookmarkListAdapter.VH>() {

    private var editMode = false
    private var allSelected = false
    /**
     * Entries are matched with contains and remove, so they are compared by equals; callers read
     * this list to act on the chosen rows.
     */
    val selectedItems = ArrayList<Any?>()

    override fun onBindViewHolder(holder: VH, position: Int, item: Any?) {
        item ?: return

        holder.binding.run {
            if (editMode) {
                checkState.showView()
                // A row is marked activated only when selectedItems contains its item.
                checkState.isActivated = selectedItems.contains(item)
            } else {
                checkState.setViewHiddenState(null)
            }

            // History entries show their title and bookmarks show their description, each
            // alongside the url.
            when(item){
                is EntityBrowserHistory -> {
                    Glide.with(context).load(item.icon).into(icon)

                    description.text = item.title
                    url.text = item.url
                }
                is EntityBrowser -> {
                    Glide.with(context).load(item.icon).into(icon)
                    description.text = item.description
                    url.text = item.url
                }
            }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    fun setEditMode(enabled: Boolean) {
        // Entering or leaving edit mode always starts with nothing selected.
        selectedItems.clear()
        allSelected = false
        editMode = enabled
        notifyDataSetChanged()
    }

    fun selectAll() {
        selectedItems.clear()

        if (editMode) {
            // allSelected flips on each call, so in edit mode a first call selects every list
            // entry and a second call clears them; outside edit mode the clear still happens, but
            // nothing is redrawn.
            if (!allSelected) {
                list.forEach {
                    selectedItems.add(it)
                }
            }
            allSelected = !allSelected

            notifyDataSetChanged()
        }
    }

    fun toggleSelection(item: Any?) {
        if (item == null || !editMode) {
            return
        }
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
        // Example: with 3 rows, toggling the third row while two are already picked gives a size
        // of 3, so allSelected becomes true and the next selectAll clears the selection.
        allSelected = (selectedItems.size == itemCount)

        notifyDataSetChanged()
    }

    /**
     * Inflates list_browser_history_item_view without attaching it to the parent, and binds it
     * once per holder.
     */
    class VH(parent: ViewGroup) : RecyclerView.ViewHolder(inflateView(parent)) {
        val binding = ListBrowserHistoryItemViewBinding.bind(itemView)

        companion object {
            private fun inflateView(parent: ViewGroup): View {
                return LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_browser_history_item_view, parent, false)
            }
        }
    }
}
