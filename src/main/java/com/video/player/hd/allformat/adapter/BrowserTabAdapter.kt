/*
 * Lists open browser tabs as X5WebView objects. Each row shows the favicon, the url, a bitmap
 * preview of the page and a highlight on the current tab. The preview is made during binding by
 * drawing the page's captured picture onto a new bitmap. The highlight is chosen by comparing the
 * row's position with WebManger.currentIndex.
 */
package com.video.player.hd.allformat.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.databinding.ListItemBrowserTabListBinding
import com.video.player.hd.allformat.widget.web.WebManger
import com.video.player.hd.allformat.widget.web.X5WebView

class BrowserTabAdapter : BaseQuickAdapter<X5WebView, BrowserTabAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: X5WebView?) {
        item ?: return

        val binding = holder.binding

        binding.run {
            ivIcon.setImageBitmap(item.favicon)
            tvTitle.text = item.url

            val callback: ((Bitmap) -> Unit) = {
                ivWebpage.setImageBitmap(it)
            }

            // Render the page into a square bitmap for the tab preview
            val backData = item.capturePicture()?.run {
                // The bitmap is width by width pixels, or 1000 by 1000 when the view reports a
                // width of 0; a tab 720 wide gives 720x720, so page content below that height is
                // cut off.
                Bitmap.createBitmap(
                    if (item.width == 0) 1000 else item.width,
                    if (item.width == 0) 1000 else item.width,
                    Bitmap.Config.ARGB_8888
                ).run {
                    val canvas = Canvas(this)
                    // Inside this block, draw resolves to the captured picture's draw, which
                    // paints the page onto the new bitmap through the canvas.
                    draw(canvas)

                    this
                }
            }

            // When capturePicture returns null, ivWebpage is left unchanged.
            if (backData != null) {
                callback(backData)
            }

            // Only the row at WebManger.currentIndex shows bgSelect; the highlight moves only
            // after the affected rows are bound again.
            bgSelect.visibility = when (position) {
                WebManger.currentIndex -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup) : RecyclerView.ViewHolder(inflateView(parent)) {
        val binding = ListItemBrowserTabListBinding.bind(itemView)

        companion object {
            private fun inflateView(parent: ViewGroup): View {
                return LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_browser_tab_list, parent, false)
            }
        }
    }

    companion object {
        const val defaultViewType = 0
    }
}
