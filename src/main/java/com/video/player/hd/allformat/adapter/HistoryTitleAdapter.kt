/*
 * Renders grouped viewing history. Each row shows one VideoHistory group's title and hosts a
 * nested list, whose HistoryAdapter is built from that group's entityVideoHistorys. The outer
 * adapter only fills its own holder's views. Taps on delete controls inside a nested list go to an
 * ItemChildClickListener that is given this outer adapter.
 */
package com.video.player.hd.allformat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.data.db.EntityVideoHistory
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.db.VideoHistory
import com.video.player.hd.allformat.databinding.HistoryTitleItemViewBinding
import com.video.player.hd.allformat.ui.HistoryListActivity
import com.video.player.hd.allformat.ui.ResultObserver
import com.video.player.hd.allformat.ui.fram.ItemChildClickListener

class HistoryTitleAdapter(val activity: HistoryListActivity, val onDeleteItemListenter: ResultObserver) :
    BaseQuickAdapter<VideoHistory, HistoryTitleAdapter.HeaderHistoryVideoTitle>() {

    /**
     * A fresh HistoryAdapter is created and attached on every bind, so the nested list shows the
     * group just bound and not one left in a recycled holder. Null items bind nothing.
     */
    override fun onBindViewHolder(holder: HeaderHistoryVideoTitle, position: Int, item: VideoHistory?) {
        item?.let {
            val binding = holder.binding
            binding.titleTime.text = item.title
            val list = item.entityVideoHistorys
            val adapter = HistoryAdapter(list).apply {
                // Clicks on the delete_video child of each nested row go to an
                // ItemChildClickListener built with this outer adapter and the value 2.
                addOnItemChildClickListener(R.id.delete_video, ItemChildClickListener(this@HistoryTitleAdapter, 2) as OnItemChildClickListener<EntityVideoHistory>)
                setOnItemClickListener { _, _, _ -> }
            }
            binding.videoContentList.adapter = adapter
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HeaderHistoryVideoTitle {
        return HeaderHistoryVideoTitle(parent = parent)
    }

    companion object {
        const val defaultType = 0
    }

    class HeaderHistoryVideoTitle(val binding: HistoryTitleItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            parent.run {
                HistoryTitleItemViewBinding.inflate(LayoutInflater.from(context), this, false)
            }
        )
    }
}
