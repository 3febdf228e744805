/*
 * Binds each VideoFolder to a row that shows its name and how many videos it holds. Nothing beyond
 * the text is set, and a null item leaves the row as it was.
 */
package com.video.player.hd.allformat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.data.VideoFolder
import com.video.player.hd.allformat.databinding.ListFolderItemViewBinding

class FolderAdapter : BaseQuickAdapter<VideoFolder, FolderAdapter.VH>() {

    class VH(val binding: ListFolderItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ListFolderItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoFolder?) {
        item?.let { folder ->
            holder.binding.apply {
                title.text = folder.name
                // The count is the size of the folder's videos list, with a fixed plural: 3 gives
                // "3 Videos" and 1 gives "1 Videos".
                fileCount.text = "${folder.videos.size} Videos"
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
