/*
 * Shows a fixed catalogue of web shortcuts as tiles, each with a name and an icon. The catalogue
 * lives in the companion object as a list built once, in insertion order, and getData hands it
 * out. The adapter itself only binds one PresetsShortcut per holder and loads its icon resource
 * through Glide.
 */
package com.video.player.hd.allformat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.PresetsShortcut
import com.video.player.hd.allformat.databinding.PresetsItemViewBinding

class PresetsWebAdapter :
    BaseQuickAdapter<PresetsShortcut, PresetsWebAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: PresetsShortcut?) {
        item?.let {
            holder.binding.entranceName.text = item.description
            // Glide is given the application context, so the load is tied to the application's
            // lifecycle rather than to the hosting screen. The icon is a drawable resource id, not
            // a URL.
            Glide.with(holder.itemView.context.applicationContext)
                .load(item.iconRes)
                .into(holder.binding.entranceIcon)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent = parent)
    }

    class VH(val binding: PresetsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            parent.run {
                PresetsItemViewBinding.inflate(LayoutInflater.from(context), this, false)
            }
        )
    }

    companion object {
        /**
         * Returns the backing list itself, not a copy, so every caller sees the same instance and
         * the same order.
         */
        fun getData(): List<PresetsShortcut> {
            return shortcuts
        }

        /** Some common websites or apps */
        private val shortcuts = ArrayList<PresetsShortcut>().apply {
            // Each entry holds a label, a URL and a mipmap icon. There are seven entries, and
            // tiles appear in this order.
            add(
                PresetsShortcut(
                    "TikTok",
                    "https://www.tiktok.com/",
                    R.mipmap.tiktok_icon_browser
                )
            )
            add(
                PresetsShortcut(
                    "X\uff08Twitter)",
                    "https://twitter.com/",
                    R.mipmap.x_icon_browser
                )
            )
            add(
                PresetsShortcut(
                    "Facebook",
                    "https://www.facebook.com/",
                    R.mipmap.facebook_icon_browser
                )
            )
            add(
                PresetsShortcut(
                    "IMDB",
                    "https://www.imdb.com/",
                    R.mipmap.imdb
                )
            )
            add(
                PresetsShortcut(
                    "Netflix",
                    "https://www.netflix.com/",
                    R.mipmap.net_icon_browser
                )
            )
            add(
                PresetsShortcut(
                    "Instagram",
                    "https://www.instagram.com/",
                    R.mipmap.ins_icon_browser
                )
            )
            add(
                PresetsShortcut(
                    "Rotten Tomatoes",
                    "https://www.rottentomatoes.com/",
                    R.mipmap.tom_icon_browser
                )
            )
        }
    }
}
