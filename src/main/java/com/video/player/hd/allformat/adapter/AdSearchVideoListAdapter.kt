/*
 * Shows search results that mix video rows and native ad rows in a RecyclerView. A HomeEntity
 * becomes type 0 when it carries entityVideo and type 1 otherwise. Type 0 binds the name, type,
 * duration, size, month and year, a cover and a more menu that calls back into SlideshowViewModel.
 * Type 1 loads a native ad into its container and spans the full row. The two view holder classes
 * only hold the inflated bindings.
 */
package com.video.player.hd.allformat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.base.BaseActivity
import com.video.player.hd.allformat.data.HomeEntity
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.databinding.ListAdVideoItemViewBinding
import com.video.player.hd.allformat.databinding.ListVideoItemViewBinding
import com.video.player.hd.allformat.formatDuration
import com.video.player.hd.allformat.getVideoCover
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.widget.VideoMoreMenu
import com.video.player.hd.allformat.formatFileSize
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.ui.SlideshowViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AdSearchVideoListAdapter(
    val activity: BaseActivity,
    val videoViewModel: SlideshowViewModel
) : BaseMultiItemAdapter<HomeEntity>() {

    init {
        // For video rows, a null item or an entityVideo that is not an EntityVideo skips all
        // binding, so a recycled row keeps whatever it showed before.
        addItemType(0, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, ItemVH> {

            override fun onBind(holder: ItemVH, position: Int, item: HomeEntity?) {
                item?.run {
                    val data = item.entityVideo
                    if (data != null && data is EntityVideo) {
                        // The lambdas capture data from this bind, so rename and remove act on the
                        // video shown when the menu opened. Each rebind replaces the listener.
                        holder.binding.videoMore.setOnClickListener {
                            // The more menu renames, deletes or shares this video.
                            VideoMoreMenu(
                                activity,
                                data.showName,
                                { videoViewModel.changeVideoName(data, it) },
                                { videoViewModel.removeVideo(data) }
                            ).showPopupWindow(it)
                        }

                        holder.binding.run {
                            // Paths starting with "android.resource:" are flagged as bundled
                            // resources. The callback hides the cover view when nothing loads.
                            root.context.getVideoCover(
                                data.path.startsWith("android.resource:"),
                                data.folderId,
                                data.path,
                                videoCover
                            ) {
                                if (it == null) videoCover.setViewHiddenState(null)
                            }

                            meadType.text = data.type
                            videoName.text = data.showName
                            videoTime.text = formatDuration(data.duration)
                            videoSize.text = formatFileSize(data.size)

                            // Only the month and year are shown, as a two-digit month, a slash and
                            // a four-digit year. data.date is read as epoch milliseconds, and a
                            // new formatter in the device locale is built on every bind.
                            val formattedTime =
                                SimpleDateFormat(
                                    "MM/yyyy", Locale.getDefault()
                                ).format(Date(data.date))
                            videoData.text = formattedTime

                            // Load a single video frame as the cover
                            val requestOptions = RequestOptions().set(
                                VideoDecoder.TARGET_FRAME, 0L
                            ).centerCrop()
                            // TARGET_FRAME 0 asks VideoDecoder for the frame at time zero of
                            // data.path. It is centre-cropped into the same videoCover view that
                            // getVideoCover also targets.
                            Glide.with(root.context).load(data.path).apply(requestOptions).into(videoCover)
                        }
                    }
                }
            }

            // The row is inflated without attaching it to parent, because RecyclerView attaches
            // item views itself.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                return ItemVH(
                    ListVideoItemViewBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                )
            }
        })

        addItemType(1, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, HeaderVH> {

            // Returning true makes every ad row span all columns when the layout manager is a
            // grid.
            override fun isFullSpanItem(itemViewType: Int): Boolean {
                return true
            }

            override fun onBind(holder: HeaderVH, position: Int, item: HomeEntity?) {
                // loadShowNativeAd is called on every bind, including rebinds of a recycled row,
                // with adContainer and the ad_native_a layout.
                Ad.loadShowNativeAd(
                    activity, 1776877994239201280L,
                    holder.binding.adContainer, R.layout.ad_native_a
                )
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                return HeaderVH(
                    ListAdVideoItemViewBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }
        })

        // Items carrying a video use the video layout, the others the ad layout
        onItemViewType { position, list ->
            if (list[position].entityVideo != null) 0 else 1
        }
    }

    class ItemVH(binding: ListVideoItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ListVideoItemViewBinding = binding
    }

    /**
     * HeaderVH uses rootContainer as its item view rather than the binding's root.
     */
    class HeaderVH(binding: ListAdVideoItemViewBinding) : RecyclerView.ViewHolder(
        binding.rootContainer
    ) {
        val binding: ListAdVideoItemViewBinding = binding
    }

    companion object {
        const val defaultViewType = 0
    }
}
