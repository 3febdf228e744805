/*
 * A Kotlin no-argument callback bound to a DonwloadFragment; ids 0 through 3 and any other id all
 * call dismissLoading and return Unit, so the id changes nothing in behaviour.
 */
package com.video.player.hd.allformat.ui.fram;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DonwloadFragmentLambda implements Function0<Unit> {
    public final DonwloadFragment fragment;
    /**
     * Set once in the constructor. Any int is valid, since the default branch catches values
     * outside 0 to 3, negatives included.
     */
    public final int switchId;

    public DonwloadFragmentLambda(DonwloadFragment donwloadFragment, int i) {
        this.switchId = i;
        this.fragment = donwloadFragment;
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
            case 3:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
            default:
                this.fragment.dismissLoading();
                return Unit.INSTANCE;
        }
    }
}
