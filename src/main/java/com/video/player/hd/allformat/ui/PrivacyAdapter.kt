/*
 * Binds private video entities to list rows. Each row shows the name, the size in megabytes, the
 * formatted duration and a thumbnail taken from a frame of the file at its path.
 */
package com.video.player.hd.allformat.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.databinding.PrivacyItemViewBinding
import com.video.player.hd.allformat.formatDuration

class PrivacyAdapter() : BaseQuickAdapter<EntityVideo, PrivacyAdapter.PrivacyHD>() {

    override fun onBindViewHolder(holder: PrivacyHD, position: Int, item: EntityVideo?) {
        // A null item leaves the row unbound.
        val item = item ?: return
        holder.binding.apply {
            videoTitleName.text = item.showName
            // Bytes are divided by 1024 twice, so 5,242,880 bytes shows as "5.00 MB". The default
            // locale decides the decimal separator.
            videoSize.text = String.format("%.2f MB", item.size / 1024f / 1024f)
            videoTime.text = formatDuration(item.duration)
            // Thumbnail from the video frame at time 0
            val options = RequestOptions().frame(0L).centerCrop()
            // Glide loads the file path and, with frame(0L), decodes the frame at time 0 as the
            // thumbnail, cropped to fill the view.
            Glide.with(root.context).load(item.path).apply(options).into(videoImage)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PrivacyHD =
        PrivacyHD(parent)

    class PrivacyHD(group: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(group.context).inflate(R.layout.privacy_item_view, group, false)
    ) {
        // The binding is made once per holder in its constructor, so every later bind reuses the
        // same view references.
        val binding: PrivacyItemViewBinding = PrivacyItemViewBinding.bind(itemView)
    }
}
