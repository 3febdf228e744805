/*
 * Lists video covers, each row showing a title, a thumbnail and a nested list of that cover's
 * episodes. Covers are replaced wholesale through the covers setter. Episodes arrive per cover
 * through showEpisodes, which stores them by pid and refreshes only the matching row.
 * onBindViewHolder reads both to fill a row.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.adapter.BrowserVideoAdapter
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.data.VideoCover
import com.video.player.hd.allformat.databinding.ShortItemHotListBinding

class HotListAdapter(private val onOpen: (VideoCover) -> Unit) : RecyclerView.Adapter<HotListAdapter.ViewHolder>() {
    /** One row a cover. */
    var covers: List<VideoCover> = emptyList()
        set(value) {
            // Any new list redraws every row, since no diff is computed.
            field = value
            notifyDataSetChanged()
        }

    /** The episodes loaded so far, by cover pid; a row lists those of its cover. */
    private val episodes = HashMap<String, List<VideoContent>>()

    fun showEpisodes(pid: String, list: List<VideoContent>) {
        episodes[pid] = list
        // Refreshes the first row with this pid: with covers a, b, c and pid b, row 1 is redrawn.
        // If no cover has the pid, the list is still stored and shows once a matching cover is
        // bound.
        covers.indexOfFirst { it.pid == pid }.takeIf { it >= 0 }?.let { notifyItemChanged(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ShortItemHotListBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.short_item_hot_list, parent, false)
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cover = covers[position]
        holder.binding.shortTitle.text = cover.title
        Glide.with(holder.binding.coverImage).load(cover.thumbnailPath)
            .placeholder(R.mipmap.wxz_video_tab).error(R.mipmap.wxz_video_tab).into(holder.binding.coverImage)
        // The click listener and the nested adapter are set on every bind, so a recycled holder
        // follows the cover it now shows; episodes gives null for a pid that showEpisodes has not
        // yet filled.
        holder.binding.root.setOnClickListener { onOpen(cover) }
        holder.binding.hotItemList.adapter = BrowserVideoAdapter().apply { submitList(episodes[cover.pid]) }
    }

    override fun getItemCount(): Int = covers.size

    inner class ViewHolder(val binding: ShortItemHotListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
