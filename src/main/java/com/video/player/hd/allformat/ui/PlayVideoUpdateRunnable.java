/*
 * Runnable that carries one value to the player screen: either a preview Bitmap to display, or an
 * ExoPlayer whose progress the activity refreshes.
 */
package com.video.player.hd.allformat.ui;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayVideoUpdateRunnable implements Runnable {
    // 0 shows a preview bitmap, anything else refreshes the player progress
    public final int actionId;
    public final PlayVideoVideoActivity2 activity;
    /**
     * Its runtime type must match actionId, Bitmap for 0 and ExoPlayer otherwise, or the cast in
     * run throws ClassCastException.
     */
    public final Object value;

    public PlayVideoUpdateRunnable(PlayVideoVideoActivity2 playVideoVideoActivity2, Object obj, int i) {
        this.actionId = i;
        this.activity = playVideoVideoActivity2;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.value;
        PlayVideoVideoActivity2 owner = this.activity;
        if (this.actionId != 0) {
            owner.updateProgress((ExoPlayer) obj);
            return;
        }
        owner.getBinding().videoFramView.setImageBitmap((Bitmap) obj);
    }
}
