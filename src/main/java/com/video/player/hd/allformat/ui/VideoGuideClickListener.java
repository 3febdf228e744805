/*
 * Handles a click in VideoGuideActivity by starting the next screen through ActivityUtils and then
 * finishing the guide. Kind 0 opens VideoGuideDownloadActivity, and any other kind opens
 * MainActivity.
 */
package com.video.player.hd.allformat.ui;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

public final class VideoGuideClickListener implements View.OnClickListener {
    // Selects the target: 0 = download guide screen, else the main screen.
    public final int kind;
    public final VideoGuideActivity activity;

    public VideoGuideClickListener(int i, VideoGuideActivity videoGuideActivity) {
        this.kind = i;
        this.activity = videoGuideActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoGuideActivity videoGuideActivity = this.activity;
        switch (this.kind) {
            case 0:
                ActivityUtils.startActivity(VideoGuideDownloadActivity.class);
                videoGuideActivity.finish();
                // Passing 0 for both the enter and exit animations means no transition animation
                // is played. The call comes right after startActivity and finish, which is when
                // the platform applies it.
                videoGuideActivity.overridePendingTransition(0, 0);
                return;
            default:
                ActivityUtils.startActivity(MainActivity.class);
                videoGuideActivity.finish();
                videoGuideActivity.overridePendingTransition(0, 0);
                return;
        }
    }
}
