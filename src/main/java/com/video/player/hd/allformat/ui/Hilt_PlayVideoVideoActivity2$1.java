/*
 * Listener the Hilt_PlayVideoVideoActivity2 constructor registers; when a context becomes
 * available, it performs member injection of the activity, cast to PlayVideoVideoActivity2, using
 * the component from generatedComponent(). The injected flag is raised before inject runs, so a
 * failing inject call is not attempted again on a later callback.
 */
package com.video.player.hd.allformat.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PlayVideoVideoActivity2$1 implements OnContextAvailableListener {
    public final Hilt_PlayVideoVideoActivity2 activity;

    public Hilt_PlayVideoVideoActivity2$1(Hilt_PlayVideoVideoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_PlayVideoVideoActivity2 activity = this.activity;
        // The flag keeps inject from running more than once; generatedComponent() must return a
        // PlayVideoVideoActivity2_GeneratedInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((PlayVideoVideoActivity2_GeneratedInjector) activity.generatedComponent()).inject((PlayVideoVideoActivity2) activity);
        }
    }
}
