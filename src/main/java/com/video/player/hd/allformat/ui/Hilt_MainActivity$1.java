/*
 * Listener added by the Hilt_MainActivity constructor that, when the context is available, injects
 * the activity as a MainActivity via its generated component. Since the flag is set before inject
 * runs, an inject call that throws is not retried.
 */
package com.video.player.hd.allformat.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public Hilt_MainActivity$1(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MainActivity activity = this.activity;
        // The flag keeps inject from running more than once; generatedComponent() must return a
        // MainActivity_GeneratedInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivity_GeneratedInjector) activity.generatedComponent()).inject((MainActivity) activity);
        }
    }
}
