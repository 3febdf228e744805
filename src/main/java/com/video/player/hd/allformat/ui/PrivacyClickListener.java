/*
 * Handles clicks for PrivacyActivity according to the kind fixed at construction. Kind 0 finishes
 * the activity; any other kind logs the video_private_page_add event through Ad.INSTANCE, then
 * starts AddPrivacyActivity with the activity as context.
 */
package com.video.player.hd.allformat.ui;

import android.content.Intent;
import android.view.View;

import com.video.player.hd.allformat.manger.advertising.Ad;

import kotlin.reflect.KProperty;

public final class PrivacyClickListener implements View.OnClickListener {
    // Selects the action: 0 = close the screen, else open the add-privacy screen.
    public final int kind;
    public final PrivacyActivity activity;

    public PrivacyClickListener(PrivacyActivity privacyActivity, int i) {
        this.kind = i;
        this.activity = privacyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacyActivity privacyActivity = this.activity;
        switch (this.kind) {
            case 0:
                privacyActivity.finish();
                return;
            // Kind 1 and the default run the same two steps. Logging comes first, so the event is
            // recorded even if starting the activity throws.
            case 1:
                Ad.INSTANCE.logAdEvent("video_private_page_add");
                privacyActivity.startActivity(new Intent(privacyActivity, AddPrivacyActivity.class));
                return;
            default:
                Ad.INSTANCE.logAdEvent("video_private_page_add");
                privacyActivity.startActivity(new Intent(privacyActivity, AddPrivacyActivity.class));
                return;
        }
    }
}
