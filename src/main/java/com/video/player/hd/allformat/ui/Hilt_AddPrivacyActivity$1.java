/*
 * Listener that the Hilt_AddPrivacyActivity constructor registers; the first time a context
 * becomes available, it sets the activity's injected flag and injects the activity, cast to
 * AddPrivacyActivity, through its generated component.
 */
package com.video.player.hd.allformat.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AddPrivacyActivity$1 implements OnContextAvailableListener {
    public final Hilt_AddPrivacyActivity activity;

    public Hilt_AddPrivacyActivity$1(Hilt_AddPrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_AddPrivacyActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((AddPrivacyActivity_GeneratedInjector) activity.generatedComponent()).inject((AddPrivacyActivity) activity);
        }
    }
}
