/*
 * Runnable posted by the player screen to update its frame preview after a delay, with the action
 * fixed at construction.
 */
package com.video.player.hd.allformat.ui;

import com.video.player.hd.allformat.databinding.FragmentPlayVideo2Binding;

public final class PlayVideoDelayedRunnable implements Runnable {
    // 1 hides the preview views, every other value extracts a frame at the seek position
    public final int actionId;
    public final PlayVideoVideoActivity2 activity;

    public PlayVideoDelayedRunnable(PlayVideoVideoActivity2 playVideoVideoActivity2, int i) {
        this.actionId = i;
        this.activity = playVideoVideoActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayVideoVideoActivity2 owner = this.activity;
        switch (this.actionId) {
            case 0:
                // The seek position is read when the task runs, not when it is created, so a
                // delayed post extracts the frame for the latest position.
                owner.extractFrameAt(owner.getSeekPosition());
                return;
            case 1: {
                FragmentPlayVideo2Binding binding = owner.getBinding();
                // 8 is View.GONE; the frame container and its time label are hidden together.
                binding.framCenterContainer.setVisibility(8);
                binding.videoFramTime.setVisibility(8);
                return;
            }
            case 2:
                owner.extractFrameAt(owner.getSeekPosition());
                return;
            default:
                owner.extractFrameAt(owner.getSeekPosition());
                return;
        }
    }
}
