/*
 * Lists downloads still in progress. Each bind subscribes the row to ProgressBus and feeds events
 * to DownloadProgressConsumer on the main thread. The holder keeps that subscription, so a rebind
 * cancels the older one. The state icon pauses or starts the download through the view model.
 * Delete hands the subscription to DownloadItemClickListener with the code 1. The record's status
 * then chooses the icon and the status text.
 */
package com.video.player.hd.allformat.adapter

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.tortero.http.progress.ProgressBus
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.db.EntityDownloadVideo
import com.video.player.hd.allformat.databinding.ListDownloadItemViewBinding
import com.video.player.hd.allformat.manger.download.DownloadManagerViewModel
import com.video.player.hd.allformat.setViewHiddenState
import com.video.player.hd.allformat.showView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadingAdapter(val downloadManagerViewModel: DownloadManagerViewModel) :
    BaseQuickAdapter<EntityDownloadVideo, DownloadingAdapter.VH>() {

    class VH(val binding: ListDownloadItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the one live progress subscription for this holder. Each bind replaces it.
         */
        var progressDisposable: Disposable? = null
        constructor(parent: ViewGroup) : this(
            ListDownloadItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: EntityDownloadVideo?) {
        item?.let {
            holder.binding.apply {
                // The key joins url, filePath and creatTime with no separator, so the same record
                // always listens on the same key. Errors go to Functions.ON_ERROR_MISSING, which
                // passes them to RxJava's global error handler.
                val disposablespr = ProgressBus.listen(it.url + it.filePath + it.creatTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DownloadProgressConsumer(this, this@DownloadingAdapter), Functions.ON_ERROR_MISSING)
                // The older subscription is disposed before the new one is stored. Without this, a
                // recycled holder would receive progress for two records, and both would write
                // into the same views.
                holder.progressDisposable?.dispose()
                holder.progressDisposable = disposablespr

                videoTitle.text = it.fileName
                Glide.with(rootLayout.context).asDrawable()
                    .placeholder(R.mipmap.wxz_video_tab)
                    .error(R.mipmap.wxz_video_tab)
                    .fallback(R.mipmap.wxz_video_tab)
                    .load(it.url)
                    .into(coverImageView)

                videoStateIcon.setOnClickListener {
                    // The item is looked up by the holder's position at tap time, not by the
                    // position captured at bind. If the row is no longer bound, the position is
                    // -1, getOrNull gives null and the tap is ignored.
                    val video = items.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
                    // Statuses 1 and 2 (pending, running) pause on tap. Statuses 4 and 16 go through
                    // start(), and any other status, including 8, ignores the tap.
                    when (video.status) {
                        DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING -> {
                            // The subscription stops before the pause, so no further progress
                            // updates reach this row.
                            disposablespr.dispose()
                            downloadManagerViewModel.pause(video)
                        }

                        DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_FAILED -> {
                            downloadManagerViewModel.start(video)
                        }
                    }
                }


                // Asks first (DownloadDeleteDialog); progress into this row stops before its entry is
                // removed.
                deleteDownload.setOnClickListener(
                    DownloadItemClickListener(this@DownloadingAdapter, position, disposablespr, 1)
                )

                // status codes: 8 = finished, 16 = failed
                when (it.status) {

                    // A pending row starts its bar at 0.
                    DownloadManager.STATUS_PENDING -> {
                        progressBar.progress = 0
                        videoStateIcon.showView()
                        videoStateIcon.setImageResource(R.mipmap.zt_icon_download)
                    }

                    DownloadManager.STATUS_RUNNING -> {
                        videoStateIcon.showView()
                        videoStateIcon.setImageResource(R.mipmap.ks_icon_download)
                    }

                    DownloadManager.STATUS_PAUSED -> {
                        videoStateIcon.showView()
                        videoStateIcon.setImageResource(R.mipmap.zt_icon_download)
                    }

                    // A finished row fills the bar to 100 and shows white success text.
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        videoCurrentSize.showView()
                        videoCurrentSize.text =
                            "Download Success"
                        videoCurrentSize.setTextColor(Color.WHITE)
                        progressBar.progress = 100
                        videoStateIcon.setViewHiddenState(true)
                    }

                    // A failed row keeps its icon visible because a tap in this status calls
                    // start().
                    DownloadManager.STATUS_FAILED -> {
                        videoCurrentSize.showView()
                        videoCurrentSize.text =
                            "Download Failed"
                        videoCurrentSize.setTextColor(Color.parseColor("#FF7F53"))
                        videoStateIcon.showView()
                        videoStateIcon.setImageResource(R.mipmap.cs_icon_download)
                    }

                    else -> {
                        videoStateIcon.showView()
                        videoStateIcon.setImageResource(R.mipmap.zt_icon_download)
                    }
                }
            }
        }
    }

    /**
     * There is one view type, so every row inflates the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
