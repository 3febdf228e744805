/*
 * Runs Hilt member injection for VideoGuideDownloadActivity the first time the activity's context
 * becomes available, using the owner's injected flag so that repeated callbacks inject only once.
 */
package com.video.player.hd.allformat.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_VideoGuideDownloadActivity$1 implements OnContextAvailableListener {
    public final Hilt_VideoGuideDownloadActivity owner;

    public Hilt_VideoGuideDownloadActivity$1(Hilt_VideoGuideDownloadActivity owner) {
        this.owner = owner;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        if (this.owner.injected) {
            return;
        }
        // The flag is set before injecting, so any later callback returns at the check above.
        this.owner.injected = true;
        ((VideoGuideDownloadActivity_GeneratedInjector) this.owner.generatedComponent()).inject((VideoGuideDownloadActivity) this.owner);
    }
}
