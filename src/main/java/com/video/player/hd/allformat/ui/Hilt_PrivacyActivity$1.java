/*
 * Listener registered in the Hilt_PrivacyActivity constructor; when a context becomes available,
 * it injects the activity, cast to PrivacyActivity, through the generated component. Raising the
 * flag before calling inject means a throwing inject is never repeated by a later callback.
 */
package com.video.player.hd.allformat.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PrivacyActivity$1 implements OnContextAvailableListener {
    public final Hilt_PrivacyActivity activity;

    public Hilt_PrivacyActivity$1(Hilt_PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_PrivacyActivity activity = this.activity;
        // The flag keeps inject from running more than once; generatedComponent() must return a
        // PrivacyActivity_GeneratedInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((PrivacyActivity_GeneratedInjector) activity.generatedComponent()).inject((PrivacyActivity) activity);
        }
    }
}
