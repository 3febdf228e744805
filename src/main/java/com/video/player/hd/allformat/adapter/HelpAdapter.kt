/*
 * Binds help entries to rows that show a title and, when the entry has an image resource, that
 * image. Rows are inflated with attachToParent false, so RecyclerView adds the views itself.
 */
package com.video.player.hd.allformat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.data.HelpModle
import com.video.player.hd.allformat.databinding.ListHelprItemViewBinding
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.showView

class HelpAdapter : BaseQuickAdapter<HelpModle, HelpAdapter.VH>() {

    class VH(val binding: ListHelprItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ListHelprItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: HelpModle?) {
        item?.let { help ->
            holder.binding.apply {
                title.text = help.title

                // resId is nullable. When it is set, the image is loaded and shown. When it is
                // null, the view goes through setViewHiddenState(null). Either way the image view
                // is updated on every bind, so a recycled row does not keep an earlier entry's
                // picture.
                help.resId?.let {
                    helpImg.setImageResource(it)
                    helpImg.showView()
                } ?: run {
                    helpImg.setViewHiddenState(null)
                }
            }

        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
