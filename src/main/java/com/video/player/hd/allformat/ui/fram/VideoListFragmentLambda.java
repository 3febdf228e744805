/*
 * A Kotlin no-argument callback bound to a VideoListFragment; id 0 and every other id call
 * dismissLoading and return Unit.
 */
package com.video.player.hd.allformat.ui.fram;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoListFragmentLambda implements Function0 {
    public final VideoListFragment fragment;
    public final int switchId;

    public VideoListFragmentLambda(VideoListFragment fragment, int i) {
        this.switchId = i;
        this.fragment = fragment;
    }

    /**
     * Because the class implements the raw Function0, invoke is declared to return Object even
     * though it always returns Unit.
     */
    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
            default:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
        }
    }
}
