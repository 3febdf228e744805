/*
 * A Kotlin no-argument callback bound to a BrowserFragment; ids 0, 1, 2 and any other id all call
 * dismissLoading and return Unit. Separate instances can therefore be handed to different
 * completion paths and have the same effect.
 */
package com.video.player.hd.allformat.ui.fram;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrowserFragmentLambda implements Function0<Unit> {
    public final BrowserFragment fragment;
    public final int switchId;

    public BrowserFragmentLambda(BrowserFragment fragment, int i) {
        this.switchId = i;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.switchId) {
            case 0:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
            case 1:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
            case 2:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
            default:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
        }
    }
}
