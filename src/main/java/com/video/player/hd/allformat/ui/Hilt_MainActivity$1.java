package com.video.player.hd.allformat.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Performs member injection once the activity's context is available.
 */
class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public Hilt_MainActivity$1(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        Hilt_MainActivity activity = this.activity;
        // The flag keeps inject from running more than once; g() must return a
        // MainActivity_GeneratedInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivity_GeneratedInjector) activity.g()).inject((MainActivity) activity);
        }
    }
}
