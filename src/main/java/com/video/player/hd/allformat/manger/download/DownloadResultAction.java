/*
 * Deferred callback, run through Kotlin's Function0, that publishes an (isEpisode, video) pair on
 * the view model's progress LiveData and then broadcasts the download-refresh message. The
 * constructor stores the view model and video in Object fields, and invoke casts them back to
 * those types before calling the helper that kind selects. Both helpers perform the same two steps
 * in the same order.
 */
package com.video.player.hd.allformat.manger.download;

import com.blankj.utilcode.util.UiMessageUtils;
import com.video.player.hd.allformat.data.db.EntityDownloadVideo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadResultAction implements Function0<Unit> {
    public final int kind;
    public final boolean flag;
    public final Object receiver;
    public final Object argument;

    /**
     * kind is 0 or 1 here; any value but 0 takes the second branch.
     */
    public DownloadResultAction(DownloadManagerViewModel downloadManagerViewModel, boolean isEpisode, EntityDownloadVideo entityDownloadVideo, int kind) {
        this.kind = kind;
        this.receiver = downloadManagerViewModel;
        this.flag = isEpisode;
        this.argument = entityDownloadVideo;
    }

    /**
     * Both kinds return Unit.INSTANCE.
     */
    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                postProgressCase0((DownloadManagerViewModel) receiver, flag, (EntityDownloadVideo) argument);
                return Unit.INSTANCE;
            default:
                postProgressCase1((DownloadManagerViewModel) receiver, flag, (EntityDownloadVideo) argument);
                return Unit.INSTANCE;
        }
    }

    /**
     * Posts the (isEpisode, video) pair to progressLiveData, then sends the download-refresh message.
     */
    private static void postProgressCase0(DownloadManagerViewModel viewModel, boolean isEpisode, EntityDownloadVideo video) {
        // postValue may be called off the main thread; LiveData delivers on the main thread, and
        // if several posts arrive before delivery, only the last value reaches observers.
        viewModel.getProgressLiveData().postValue(new Pair<>(isEpisode, video));
        UiMessageUtils.getInstance().send(DownloadManagerViewModel.DOWNLOAD_REFRESH);
    }

    /**
     * Same steps as postProgressCase0: the pair is posted first and the refresh message is sent
     * second.
     */
    private static void postProgressCase1(DownloadManagerViewModel viewModel, boolean isEpisode, EntityDownloadVideo video) {
        viewModel.getProgressLiveData().postValue(new Pair<>(isEpisode, video));
        UiMessageUtils.getInstance().send(DownloadManagerViewModel.DOWNLOAD_REFRESH);
    }
}
