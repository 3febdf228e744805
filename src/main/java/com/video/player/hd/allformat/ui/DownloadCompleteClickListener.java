/*
 * Click handler for VideoGuideDownloadCompleteActivity that leaves it for MainActivity. The action
 * code picks either a plain start of MainActivity or a start that carries a download-page flag.
 * Both paths then finish the screen without a transition animation.
 */
package com.video.player.hd.allformat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

public final class DownloadCompleteClickListener implements View.OnClickListener {
    // 0 goes back to MainActivity, any other value opens MainActivity on its download page
    public final int action;
    public final VideoGuideDownloadCompleteActivity activity;

    public DownloadCompleteClickListener(VideoGuideDownloadCompleteActivity videoGuideDownloadCompleteActivity, int action) {
        this.action = action;
        this.activity = videoGuideDownloadCompleteActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (action) {
            case 0:
                {
                    ActivityUtils.startActivity(MainActivity.class);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    return;
                }
            default:
                {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("is_download_page", true);
                    // The new activity is started from the top activity. If that context is not an
                    // Activity, NEW_TASK is added, because a non-Activity context needs that flag
                    // to start an activity.
                    Context context = ActivityUtils.getTopActivity();
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    // Finishing and then passing 0, 0 drops the exit animation.
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    return;
                }
        }
    }
}
