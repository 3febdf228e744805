/*
 * A click handler for VideoFragment whose id picks the destination: id 0 opens HistoryListActivity
 * and any other id opens PrivacyActivity. Each branch first logs its own Ad event and then starts
 * the activity from the fragment.
 */
package com.video.player.hd.allformat.ui.fram;

import android.content.Intent;
import android.view.View;

import com.video.player.hd.allformat.manger.advertising.Ad;
import com.video.player.hd.allformat.ui.HistoryListActivity;
import com.video.player.hd.allformat.ui.PrivacyActivity;

public final class VideoFragmentClickListener implements View.OnClickListener {
    public final VideoFragment fragment;
    public final int switchId;

    public VideoFragmentClickListener(VideoFragment videoFragment, int i) {
        this.switchId = i;
        this.fragment = videoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchId) {
            case 0:
                VideoFragment videoFragment = this.fragment;
                Ad.INSTANCE.logAdEvent("video_click_history");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this click must arrive while the fragment is inside an activity.
                videoFragment.startActivity(new Intent(videoFragment.requireActivity(), HistoryListActivity.class));
                return;
            default:
                VideoFragment videoFragment2 = this.fragment;
                Ad.INSTANCE.logAdEvent("video_click_private");
                videoFragment2.startActivity(new Intent(videoFragment2.requireActivity(), PrivacyActivity.class));
                return;
        }
    }
}
