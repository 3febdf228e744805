/*
 * Binds play-history records to rows that show the name, the size in megabytes, a formatted
 * duration and a thumbnail taken from the video file. The adapter receives its initial list
 * through the constructor. Each bind reads only the item and ignores position. A null item leaves
 * the row's previous content in place.
 */
package com.video.player.hd.allformat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.data.db.EntityVideoHistory
import com.video.player.hd.allformat.databinding.HistoryVideoItemViewBinding
import com.video.player.hd.allformat.formatDuration

internal class HistoryAdapter(data: List<EntityVideoHistory>) :
    BaseQuickAdapter<EntityVideoHistory, HistoryAdapter.HeaderHistoryVideo>(data) {
    class HeaderHistoryVideo(val viewBinding: HistoryVideoItemViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        constructor(parent: ViewGroup) : this(
            HistoryVideoItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: HeaderHistoryVideo, @SuppressLint("RecyclerView") position: Int, item: EntityVideoHistory?
    ) {
        item?.let {

            holder.viewBinding.apply {

                videoTitleName.text = it.realName
                // Size goes from bytes to megabytes with two divisions by 1024, e.g. 1572864
                // becomes "1.50 MB". The number format follows the default locale.
                videoSize.text =
                    String.format("%.2f MB", it.size / 1024f / 1024f)

                videoTime.text = formatDuration(it.duration)
                // Glide's VideoDecoder.TARGET_FRAME is a time in microseconds, so 0L asks for the
                // frame at the very start of the video. That frame is then center-cropped into
                // videoImage.
                Glide.with(root.context)
                    .load(it.path)
                    .apply(
                        RequestOptions()
                            .set(VideoDecoder.TARGET_FRAME, 0L)
                            .centerCrop()
                    )
                    .into(videoImage)
            }
        }
    }

    /**
     * There is a single view type, so each row is built with the same HeaderHistoryVideo layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HeaderHistoryVideo {
        return HeaderHistoryVideo(parent)
    }
}
