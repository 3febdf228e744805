/*
 * Builds a RecyclerView adapter over HomeEntity items with three row kinds. onItemViewType
 * inspects each item's entityVideo and type fields to pick a view type, and BaseMultiItemAdapter
 * then sends creation and binding to the listener registered for that type. Local video rows pass
 * rename and delete choices to the shared VideoViewModel. Remote video rows show only a cover and
 * a title. Ad rows ask the Ad manager to fill a container, using the hosting activity.
 */
package com.video.player.hd.allformat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.base.BaseActivity
import com.video.player.hd.allformat.data.HomeEntity
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.databinding.ListAdVideoItemViewBinding
import com.video.player.hd.allformat.databinding.ListDownloadSuItemViewBinding
import com.video.player.hd.allformat.formatDuration
import com.video.player.hd.allformat.formatFileSize
import com.video.player.hd.allformat.getVideoCover
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.ui.VideoViewModel
import com.video.player.hd.allformat.widget.VideoMoreMenu

/**
 * Three row types share this list. Type 0 shows a local EntityVideo with a more menu. Type 1
 * shows a VideoContent in the same row layout with its extra fields hidden. Type 2 is a full-span
 * native ad slot.
 */
class AdVideoListAdapter(
    pushTag: String,
    val activity: BaseActivity,
    val videoViewModel: VideoViewModel,
) : BaseMultiItemAdapter<HomeEntity>() {

    init {
        // Registered under defaultViewType (0), which onItemViewType returns for any item that is
        // neither a VideoContent nor has type 1.
        addItemType(defaultViewType,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, ItemVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                    return ItemVH(
                        ListDownloadSuItemViewBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                @SuppressLint("SetTextI18n")
                override fun onBind(holder: ItemVH, position: Int, item: HomeEntity?) {
                    // A null item, or a payload other than EntityVideo, returns before any view in
                    // the row is touched.
                    item ?: return

                    val entity = item.entityVideo
                    if (entity !is EntityVideo) {
                        return
                    }
                    // The listener captures this bind's entity and is replaced on every bind; the
                    // first callback passes the new name it receives to changeVideoName, and the
                    // second removes the entity through the view model.
                    holder.binding.actionMore.setOnClickListener {
                        // The more menu renames, deletes or shares this video.
                        VideoMoreMenu(
                            activity,
                            entity.showName,
                            { videoViewModel.changeVideoName(entity, it) },
                            { videoViewModel.removeVideo(entity) }
                        ).showPopupWindow(it)
                    }

                    with(holder.binding) {
                        // The first argument tells getVideoCover whether the path uses the
                        // android.resource: scheme, and the callback writes whatever drawable it
                        // produces into the cover view.
                        root.context.getVideoCover(
                            entity.path.startsWith("android.resource:"),
                            entity.folderId,
                            entity.path,
                            this.coverImageview,
                        ) {
                            coverImageview.setImageDrawable(it)
                        }
                        videoTitle.text = entity.showName
                        videoTotalSize.text = formatFileSize(entity.size)
                        times.text = formatDuration(entity.duration)
                        // Glide then requests the center-cropped frame at time 0 of the same path
                        // into the same cover view, so both this load and the getVideoCover
                        // callback write to coverImageview.
                        Glide.with(context).load(entity.path).apply(
                                RequestOptions()
                                    .frame(0L)
                                    .centerCrop()
                            ).into(coverImageview)
                    }
                }
            }).addItemType(1,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, ItemVH2> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH2 {
                    return ItemVH2(
                        ListDownloadSuItemViewBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                @SuppressLint("SetTextI18n")
                override fun onBind(holder: ItemVH2, position: Int, item: HomeEntity?) {
                    item ?: return

                    val entity = item.entityVideo
                    if (entity !is VideoContent) {
                        return
                    }

                    with(holder.binding) {
                        // The video tab mipmap is shown while loading, when the load fails, and
                        // when vheroe is null.
                        Glide.with(root.context)
                            .asDrawable()
                            .placeholder(R.mipmap.wxz_video_tab)
                            .error(R.mipmap.wxz_video_tab)
                            .fallback(R.mipmap.wxz_video_tab)
                            .load(entity.vheroe)
                            .into(coverImageview)

                        // These views can stay INVISIBLE without being restored, because
                        // RecyclerView pools holders by view type and so never reuses an ItemVH2
                        // for a type 0 row; INVISIBLE keeps their layout space, so the title does
                        // not shift.
                        actionMore.visibility = View.INVISIBLE
                        times.visibility = View.INVISIBLE
                        videoTotalSize.visibility = View.INVISIBLE

                        videoTitle.text = entity.uclicmpzsima
                    }
                }
            }).addItemType(2,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, HeaderVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                    return HeaderVH(
                        ListAdVideoItemViewBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(holder: HeaderVH, position: Int, item: HomeEntity?) {
                    // The item is ignored, and every bind of an ad row calls Ad.loadShowNativeAd
                    // again to fill adContainer with the ad_native_b layout.
                    Ad.loadShowNativeAd(
                        activity,
                        1776877994239201280L,
                        holder.viewBinding.adContainer,
                        R.layout.ad_native_b
                    )
                }

                // Returning true makes the ad row span all columns when the list uses a grid or
                // staggered layout.
                override fun isFullSpanItem(itemViewType: Int): Boolean {
                    return true
                }
            }).onItemViewType { position, list ->
            val item = list[position]
            // VideoContent is checked first, so a VideoContent item whose type is 1 still becomes
            // a view type 1 row rather than an ad; an EntityVideo item with type 1 maps to view
            // type 2, and one with type 0 maps to view type 0.
            if (item.entityVideo is VideoContent) {
                1
            } else if (item.type == 1) {
                2
            } else {
                0
            }
        }
    }

    /**
     * ItemVH and ItemVH2 wrap the same row layout; having separate classes lets each listener
     * declare its own holder type.
     */
    class ItemVH(val binding: ListDownloadSuItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ItemVH2(val binding: ListDownloadSuItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for the ad row; it exposes the container that loadShowNativeAd fills.
     */
    class HeaderVH(val viewBinding: ListAdVideoItemViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    companion object {
        const val defaultViewType = 0
    }
}
