/*
 * Binds finished download records to rows that show the file name, a cover Glide loads from the
 * local file path, and the size in megabytes. Each row's more button gets a
 * DownloadItemClickListener carrying this adapter, the bound position, the entity and the code 2,
 * so rename and delete go through that listener. The listener then reaches back into
 * downloadManagerViewModel.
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
import com.video.player.hd.allformat.databinding.ListDownloadSuItemViewBinding
import com.video.player.hd.allformat.manger.download.DownloadManagerViewModel

/**
 * Lists finished downloads. downloadManagerViewModel must be assigned before any rename or delete,
 * or the lateinit access throws.
 */
class DownloadAdapter : BaseQuickAdapter<EntityDownloadVideo, DownloadAdapter.VH>() {

    lateinit var downloadManagerViewModel: DownloadManagerViewModel

    class VH(val binding: ListDownloadSuItemViewBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        constructor(parent: ViewGroup) : this(
            ListDownloadSuItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    /**
     * A null item returns without touching the views, so a recycled row keeps whatever the
     * previous bind left there.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: EntityDownloadVideo?) {
        item?.let { entity ->
            holder.binding.apply {
                videoTitle.text = entity.fileName
                // The placeholder, error and fallback drawables are the same, so a null filePath
                // and a failed load both show that image.
                Glide.with(rootLayout.context).asDrawable()
                    .placeholder(R.mipmap.wxz_video_tab)
                    .error(R.mipmap.wxz_video_tab)
                    .fallback(R.mipmap.wxz_video_tab)
                    .load(entity.filePath)
                    .into(coverImageview)
                // Bytes go to megabytes by two divisions by 1024, e.g. 5242880 becomes "5.00 MB".
                // The text uses the default locale, so some devices show a decimal comma.
                videoTotalSize.text =
                    String.format("%.2f MB", entity.totalDownloaded / 1024f / 1024f)
                // Rename and delete (VideoMoreMenu), anchored on the button.
                actionMore.setOnClickListener(
                    DownloadItemClickListener(this@DownloadAdapter, position, entity, 2)
                )
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
