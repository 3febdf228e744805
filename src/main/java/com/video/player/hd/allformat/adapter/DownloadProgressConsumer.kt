/*
 * Takes Progress events for one downloading row and writes them into that row's binding.
 * DownloadingAdapter subscribes it with delivery on the main thread, so accept() can set views
 * directly.
 */
package com.video.player.hd.allformat.adapter

import android.annotation.SuppressLint
import android.text.format.Formatter
import com.tortero.http.progress.Progress
import com.video.player.hd.allformat.databinding.ListDownloadItemViewBinding
import com.video.player.hd.allformat.showView
import io.reactivex.rxjava3.functions.Consumer

internal class DownloadProgressConsumer(
    private val binding: ListDownloadItemViewBinding, private val adapter: DownloadingAdapter
) : Consumer<Progress> {
    @SuppressLint("SetTextI18n")
    override fun accept(progress: Progress) {
        Thread.currentThread().name
        // The bar's max is fixed at 100, so progress.progress is taken as a percentage.
        binding.progressBar.apply {
            showView()
            this.max = 100
            this.progress = progress.progress
        }
        // Current and total sizes use the platform file-size formatter, joined by a slash.
        binding.videoCurrentSize.text =
            (Formatter.formatFileSize(binding.rootLayout.context, progress.currentSize) + "/" + Formatter.formatFileSize(
                binding.rootLayout.context, progress.totalSize
            ))
        // The total is shown again in megabytes, e.g. 10485760 bytes gives "10.00 MB".
        binding.videoTotalSize.text =
            String.format("%.2f MB", progress.totalSize / 1024f / 1024f)

    }
}
