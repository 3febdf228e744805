/*
 * A Kotlin no-argument callback bound to a BrowserVideoListFragment; id 0 and every other id alike
 * call dismissLoading and return Unit.
 */
package com.video.player.hd.allformat.ui.fram;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrowserVideoListLambda implements Function0<Unit> {
    public final BrowserVideoListFragment fragment;
    public final int switchId;

    /**
     * The id only selects a switch branch, and both branches act the same, so any int value is
     * accepted.
     */
    public BrowserVideoListLambda(BrowserVideoListFragment browserVideoListFragment, int i) {
        this.switchId = i;
        this.fragment = browserVideoListFragment;
    }

    @Override
    public final Unit invoke() {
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
