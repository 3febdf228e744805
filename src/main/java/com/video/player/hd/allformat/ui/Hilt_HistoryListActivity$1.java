/*
 * Listener registered by Hilt_HistoryListActivity's constructor; once the context is available, it
 * injects the activity, cast to HistoryListActivity, through its generated component. The flag is
 * set before inject is called, so a later callback skips injection even if that call threw.
 */
package com.video.player.hd.allformat.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HistoryListActivity$1 implements OnContextAvailableListener {
    public final Hilt_HistoryListActivity activity;

    public Hilt_HistoryListActivity$1(Hilt_HistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_HistoryListActivity activity = this.activity;
        // The flag keeps inject from running more than once; generatedComponent() must return a
        // HistoryListActivity_GeneratedInjector.
        if (!activity.injected) {
            activity.injected = true;
            ((HistoryListActivity_GeneratedInjector) activity.generatedComponent()).inject((HistoryListActivity) activity);
        }
    }
}
