package com.video.player.hd.allformat.ui.fram

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.ShortItemHotListBinding

/**
 * Each row binds through a ShortItemHotListBinding held by its ViewHolder.
 */
class HotListAdapter : RecyclerView.Adapter<HotListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        val binding = ShortItemHotListBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.short_item_hot_list, parent, false)
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        throw NullPointerException()
    }

    override fun getItemCount(): Int = throw NullPointerException()

    inner class ViewHolder(val binding: ShortItemHotListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
