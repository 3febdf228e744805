/*
 * Runnable that collects the download id of each video in the view model's current list into a
 * long array and passes it to getBytesAndStatus while holding the view model's monitor.
 */
package com.video.player.hd.allformat.manger.download;

import com.blankj.utilcode.util.GsonUtils;
import com.video.player.hd.allformat.data.db.EntityDownloadVideo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DownloadBytesLoader implements Runnable {
    public final DownloadManagerViewModel viewModel;

    public DownloadBytesLoader(DownloadManagerViewModel downloadManagerViewModel) {
        this.viewModel = downloadManagerViewModel;
    }

    @Override
    public final void run() {
        long[] result;
        DownloadManagerViewModel viewModel = this.viewModel;
        List<EntityDownloadVideo> videos = viewModel.getVideosLiveData().getValue();
        // If the LiveData holds no list yet, ids stays null and getBytesAndStatus still receives
        // null.
        result = null;
        if (videos != null) {
            ArrayList<Long> downloadIds = new ArrayList<>(videos.size());
            for (EntityDownloadVideo video : videos) {
                downloadIds.add(Long.valueOf(video.getDownloadId()));
            }
            // Ids keep the order of the LiveData list, one per video.
            result = CollectionsKt.toLongArray(downloadIds);
        }
        long[] ids = result;
        GsonUtils.toJson(ids);
        // Locks on the view model instance, so other blocks synchronized on it cannot run at the
        // same time as this call.
        synchronized (viewModel) {
            viewModel.getBytesAndStatus(ids);
        }
    }
}
