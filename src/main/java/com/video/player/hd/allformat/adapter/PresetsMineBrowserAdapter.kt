/*
 * Binds saved and preset browser shortcuts into tiles. Each tile gets a name, an icon, and a
 * delete control that is shown or hidden by the entry's def flag. The icon is chosen in a fixed
 * order: a drawable resource first, then stored image bytes, then a generated letter image.
 */
package com.video.player.hd.allformat.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.createLetterBitmap
import com.video.player.hd.allformat.data.db.EntityBrowser
import com.video.player.hd.allformat.databinding.PresetsMinbrowserItemViewBinding
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.showView

class PresetsMineBrowserAdapter :
    BaseQuickAdapter<EntityBrowser, PresetsMineBrowserAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: EntityBrowser?) {
        item?.let {
            val binding = holder.binding
            // Saved shortcuts can be deleted; presets and the add tile can't.
            if (item.def) binding.entranceDelete.setViewHiddenState(null) else binding.entranceDelete.showView()
            val title = item.description
            binding.entranceName.text = title
            // A non-zero resource id wins over any stored bytes, whatever the def flag is; a
            // resource id of 0 means none is set.
            if (item.iconRes != 0) {
                binding.entranceIcon.setImageResource(item.iconRes)
            } else if (!item.def) {
                val icon = item.icon
                if (icon == null) {
                    // No stored icon: draw the first letter of the name instead
                    val letterBitmap = createLetterBitmap(title.first().toString())
                    binding.entranceIcon.setImageBitmap(letterBitmap)
                } else {
                    // The whole stored array is decoded, from offset 0 for its full length.
                    // BitmapFactory returns null for bytes it can't decode.
                    val bitmap = BitmapFactory.decodeByteArray(
                        icon,
                        0,
                        icon.size
                    )
                    binding.entranceIcon.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent = parent)
    }

    class VH(val binding: PresetsMinbrowserItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            parent.run {
                PresetsMinbrowserItemViewBinding.inflate(LayoutInflater.from(context), this, false)
            }
        )
    }


}
