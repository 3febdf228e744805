/*
 * RecyclerView adapter for EntityVideo rows that shows each video's name, size, duration and
 * first-frame thumbnail, and keeps the user's picks in selectedVideos. Each bind redraws the
 * selection mark from that set and installs a ClickHandler that reports changes through
 * onSelectionChanged.
 */
package com.video.player.hd.allformat.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.databinding.AddPrivacyItemViewBinding
import com.video.player.hd.allformat.formatDuration

class AddPrivacyAdapter(
    val onSelectionChanged: (List<EntityVideo>) -> Unit
) : BaseQuickAdapter<EntityVideo, AddPrivacyAdapter.PrivacyHD>() {

    /**
     * Membership follows EntityVideo equality, so two equal items count as one selection.
     */
    val selectedVideos = mutableSetOf<EntityVideo>()

    override fun onBindViewHolder(holder: PrivacyHD, position: Int, item: EntityVideo?) {
        // A null item binds nothing, so a recycled row keeps whatever it showed before.
        item?.run {
            holder.viewBinding.apply {
                videoTitleName.text = showName
                // Bytes to megabytes with two decimals: 5242880 bytes becomes "5.00 MB". The
                // default locale may print a comma as the decimal mark.
                videoSize.text = "%.2f MB".format(size / 1024f / 1024f)
                videoTime.text = formatDuration(duration)
                Glide.with(holder.viewBinding.root.context)
                    .load(path)
                    .apply(
                        RequestOptions()
                            .set(VideoDecoder.TARGET_FRAME, 0L)
                            .centerCrop()
                    )
                    .into(videoImage)
                // Set again on every bind so a recycled row does not keep another video's
                // selection state.
                videoSelectState.isSelected = selectedVideos.contains(item)
                // Each tap toggles this video in the selection and reports the new selection.
                root.setOnClickListener(ClickHandler(1, this@AddPrivacyAdapter, item))
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PrivacyHD {
        return PrivacyHD(parent)
    }

    /**
     * The private constructor forces creation through the parent overload. That overload inflates
     * without attaching, because RecyclerView adds the row itself.
     */
    class PrivacyHD private constructor(val viewBinding: AddPrivacyItemViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        constructor(parent: ViewGroup) : this(
            AddPrivacyItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
