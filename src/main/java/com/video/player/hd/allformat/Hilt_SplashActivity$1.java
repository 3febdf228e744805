/*
 * Registered by the activity's constructor so that Hilt injects SplashActivity's fields through
 * the generated component as soon as a Context is available, before onCreate can use them; the
 * activity's shared injected flag guards the call.
 */
package com.video.player.hd.allformat;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SplashActivity$1 implements OnContextAvailableListener {
    /**
     * The activity to inject, held from construction on.
     */
    public final Hilt_SplashActivity activity;

    public Hilt_SplashActivity$1(Hilt_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SplashActivity activity = this.activity;
        // The flag keeps inject from running more than once; generatedComponent() must return a
        // SplashActivity_GeneratedInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((SplashActivity_GeneratedInjector) activity.generatedComponent()).inject((SplashActivity) activity);
        }
    }
}
