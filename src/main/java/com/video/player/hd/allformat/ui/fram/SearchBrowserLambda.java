/*
 * A Kotlin no-argument callback bound to a SearchBrowserFragment. Id 0 returns the fragment's
 * "URL" argument as a String, while ids 1 to 4 and any other id call dismissLoading and return
 * Unit. SearchBrowserEditorListener passes id 4 as the last callback to Ad.showInterAd.
 */
package com.video.player.hd.allformat.ui.fram;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchBrowserLambda implements Function0 {
    public final SearchBrowserFragment fragment;
    public final int switchId;

    public SearchBrowserLambda(SearchBrowserFragment fragment, int i) {
        this.switchId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0: {
                BaseBundle arguments = this.fragment.getArguments();
                String url;
                // A missing arguments bundle and a missing "URL" entry both give an empty string,
                // so id 0 never returns null.
                if (arguments == null || (url = arguments.getString("URL")) == null) {
                    url = "";
                }
                return url;
            }
            case 1:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
            case 2:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
            case 3:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
            case 4:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
            default:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
        }
    }
}
