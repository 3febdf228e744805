/*
 * Binds a list of VideoContent items to rows that show only a cover image, which Glide loads from
 * each item's vheroe field.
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
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.databinding.BrowserVideoItemViewBinding

class BrowserVideoAdapter : BaseQuickAdapter<VideoContent, BrowserVideoAdapter.VH>() {
    override fun onBindViewHolder(holder: BrowserVideoAdapter.VH, position: Int, item: VideoContent?) {
        // A null item leaves the row unbound.
        item?:return
        holder.binding.run {
            // The video tab mipmap appears while loading, when the load fails, and when vheroe is
            // null.
            Glide.with(root.context)
                .asDrawable()
                .placeholder(R.mipmap.wxz_video_tab)
                .error(R.mipmap.wxz_video_tab)
                .fallback(R.mipmap.wxz_video_tab)
                .load(item.vheroe)
                .into(videoCover)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BrowserVideoAdapter.VH {
        return VH(parent)
    }
    /**
     * Inflates browser_video_item_view without attaching it to the parent, and binds it once when
     * the holder is created.
     */
    class VH(parent: ViewGroup) : RecyclerView.ViewHolder(inflateView(parent)) {
        val binding = BrowserVideoItemViewBinding.bind(itemView)

        companion object {
            private fun inflateView(parent: ViewGroup): View {
                return LayoutInflater.from(parent.context)
                    .inflate(R.layout.browser_video_item_view, parent, false)
            }
        }
    }
}
