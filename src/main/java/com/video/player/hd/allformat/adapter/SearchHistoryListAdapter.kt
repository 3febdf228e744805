/*
 * Lists search history strings, one per row, writing each string into the row's text view; null
 * entries leave the row untouched.
 */
package com.video.player.hd.allformat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.databinding.ListSearchItemViewBinding

class SearchHistoryListAdapter :
    BaseQuickAdapter<String, SearchHistoryListAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        item?.let {
            val text = it
            holder.binding.text.text = text
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent = parent)
    }

    class VH(val binding: ListSearchItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Inflates with attachToRoot set to false because RecyclerView attaches the row itself.
         * The parent is passed only so the root's layout params are resolved.
         */
        constructor(parent: ViewGroup) : this(
            parent.run {
                ListSearchItemViewBinding.inflate(LayoutInflater.from(context), this, false)
            }
        )
    }


}
