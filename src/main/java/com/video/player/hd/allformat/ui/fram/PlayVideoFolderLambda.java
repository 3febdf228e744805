/*
 * A Kotlin no-argument callback bound to a PlayVideoListFragment that has two roles chosen by id.
 * Id 0 reads the "videoFolder" entry from the fragment's arguments and returns it as a String; any
 * other id calls dismissLoading and returns Unit.
 */
package com.video.player.hd.allformat.ui.fram;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayVideoFolderLambda implements Function0 {
    public final PlayVideoListFragment fragment;
    public final int switchId;

    public PlayVideoFolderLambda(PlayVideoListFragment fragment, int i) {
        this.switchId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0: {
                BaseBundle arguments = this.fragment.getArguments();
                String folder;
                // Missing arguments and a missing "videoFolder" key both yield an empty string, so
                // callers never get null.
                if (arguments == null || (folder = arguments.getString("videoFolder")) == null) {
                    folder = "";
                }
                // Because invoke is declared to return Object, callers using id 0 must cast the
                // result to String.
                return folder;
            }
            default:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
        }
    }
}
