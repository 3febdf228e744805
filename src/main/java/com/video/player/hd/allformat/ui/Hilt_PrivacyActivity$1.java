package com.video.player.hd.allformat.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Performs member injection once the activity's context is available.
 */
class Hilt_PrivacyActivity$1 implements OnContextAvailableListener {
    public final Hilt_PrivacyActivity activity;

    public Hilt_PrivacyActivity$1(Hilt_PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        Hilt_PrivacyActivity activity = this.activity;
        // The flag keeps inject from running more than once; g() must return a
        // PrivacyActivity_GeneratedInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((PrivacyActivity_GeneratedInjector) activity.g()).inject((PrivacyActivity) activity);
        }
    }
}
