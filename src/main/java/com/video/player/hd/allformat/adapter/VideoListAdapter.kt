/*
 * Binds downloaded-video entries into rows that show a selection state, file name, thumbnail and
 * size in megabytes. Each non-null bind sets every field from the entity, so a recycled holder
 * carries nothing over from its previous item.
 */
package com.video.player.hd.allformat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.databinding.ListVideoDownloadItemViewBinding

class VideoListAdapter : BaseQuickAdapter<EntityDownloadVideo, VideoListAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: EntityDownloadVideo?) {
        item?.let {
            val binding = holder.binding
            binding.videoCheckState.setActivated(item.isCheck)
            binding.videoName.text = item.fileName
            // The same mipmap covers all three cases: while the image loads, when the load fails,
            // and when url is null.
            Glide.with(binding.root.context)
                .asDrawable()
                .placeholder(R.mipmap.wxz_video_tab)
                .error(R.mipmap.wxz_video_tab)
                .fallback(R.mipmap.wxz_video_tab)
                .load(item.url)
                .into(binding.iconContentImg)
            // The byte count is divided by 1024 twice in Float, so 5242880 bytes gives 5.0 and is
            // shown as "5.00 MB". format uses the default locale, so the decimal separator can
            // differ.
            val inputStringArray = arrayOf(item.size / 1024f / 1024f)
            val format = "%.2f MB"
            val formattedString = format.format(*inputStringArray)
            binding.videoSize.text = formattedString
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent = parent)
    }

    class VH(val binding: ListVideoDownloadItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            parent.run {
                ListVideoDownloadItemViewBinding.inflate(LayoutInflater.from(context), this, false)
            }
        )
    }
}
