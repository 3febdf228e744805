/*
 * A Kotlin no-argument callback whose behaviour is fixed by an id given at construction; ids 0 and
 * 1 do nothing and return Unit, so it can be passed wherever an empty Function0 action is
 * expected.
 */
package com.video.player.hd.allformat.ui.fram;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppConfigLambda implements Function0 {
    public final int switchId;

    public AppConfigLambda(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            // Any other id throws IllegalArgumentException (ids 2 to 8 are in AppConfigLambda.library.java).
            default:
                throw new IllegalArgumentException("Call 'setCache(File,long)' method to set the cache directory and size before using the cache");
        }
    }
}
