/*
 * Adapts a list of VideoCover to banner pages, one page per cover, and loads each cover's
 * thumbnailPath into the page image with Glide. Assigning covers replaces the whole list and
 * rebinds every page.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.VideoCover
import com.video.player.hd.allformat.databinding.ItemBannerViewBinding

class VideoCoverAdapter : RecyclerView.Adapter<VideoCoverAdapter.BannerViewHolder>() {
    /** One banner page a cover. */
    var covers: List<VideoCover> = emptyList()
        set(value) {
            field = value
            // This is a full refresh with no diffing, so all visible pages rebind even when only
            // one cover changed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner_view, parent, false)

        val viewBind = ItemBannerViewBinding.bind(view)
        val itemViewHolder = BannerViewHolder(viewBind)
        return itemViewHolder
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // The same mipmap shows while loading and when the load fails, so a bad path leaves the
        // placeholder rather than an empty image.
        Glide.with(holder.binding.coverImage).load(covers[position].thumbnailPath)
            .placeholder(R.mipmap.wxz_video_tab).error(R.mipmap.wxz_video_tab).into(holder.binding.coverImage)
    }

    override fun getItemCount(): Int {
        return covers.size
    }

    inner class BannerViewHolder( val binding: ItemBannerViewBinding) : RecyclerView.ViewHolder(binding.root)
}
