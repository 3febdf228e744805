package com.video.player.hd.allformat.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.databinding.ListDownloadSuItemViewBinding
import com.video.player.hd.allformat.manger.download.DownloadManagerViewModel

/**
 * Lists finished downloads. downloadManagerViewModel must be assigned before any Delete tap, or
 * the lateinit access throws.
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

    override fun onBindViewHolder(holder: VH, position: Int, item: EntityDownloadVideo?) {
        item?.let { entity ->
            holder.binding.apply {
                titleText.text = entity.fileName
                // The cover is decoded from the saved local filePath, not from a remote url.
                Glide.with(rootLayout.context).e()
                    .n(R.mipmap.wxz_video_tab)
                    .i(R.mipmap.wxz_video_tab)
                    .h(R.mipmap.wxz_video_tab)
                    .load(entity.filePath)
                    .into(coverImage)
                // Bytes to megabytes: 1,572,864 / 1024 / 1024 gives "1.50 MB". String.format uses
                // the device locale, so the separator may be a comma.
                sizeText.text =
                    String.format("%.2f MB", entity.totalDownloaded / 1024f / 1024f)
                moreButton.setOnClickListener {
                    val popupMenu: PopupMenu =
                        PopupMenu(it.context, it)
                    popupMenu.getMenuInflater()
                        .inflate(R.menu.action_downloaded, popupMenu.getMenu())
                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.getItemId()) {
                            // The anchor's context is cast to Activity, so this list must live in
                            // an Activity's view tree or the tap throws ClassCastException.
                            R.id.add_to_playlist ->
                                openPlayList(it.context as Activity, it, items[position].filePath)

                            R.id.delete -> {
                                entity.apply {
                                    downloadManagerViewModel.delete(this)
                                    notifyDataSetChanged()
                                }
                            }
                        }
                        false
                    }
                    popupMenu.show()
                }
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
