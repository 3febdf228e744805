/*
 * Creates RecyclerView row holders for two layouts, chosen by view type. Type 0 inflates the
 * banner binding and type 1 inflates the list binding; any other type is rejected.
 */
package com.video.player.hd.allformat.ui.fram

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.video.player.hd.allformat.databinding.ShortItemBannerBinding
import com.video.player.hd.allformat.databinding.ShortItemListBinding

class MultiItemStorageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        throw NullPointerException()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Both branches inflate with attachToRoot false, so RecyclerView stays in charge of adding
        // the row view to the list.
        when (viewType) {
            0 -> {
                return ShortItemBanner(
                    ShortItemBannerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            1 -> {
                return ShortItemList(
                    ShortItemListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> {
                // Only 0 and 1 have layouts, so a new row type needs its own branch here.
                throw IllegalArgumentException("Invalid view type");
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    /**
     * Both holders pass only the binding's root view to the base class and keep no reference to
     * the binding, so any bind code would have to find child views through itemView.
     */
    inner class ShortItemBanner(binding: ShortItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ShortItemList(binding: ShortItemListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
