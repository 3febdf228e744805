/*
 * Shows a movable video overlay. Each start command with a non-empty path first removes any
 * earlier window and releases any earlier player. It then builds a new ExoPlayer seeked to the
 * given position, wraps it in a PlayerView and adds that view to the WindowManager as an overlay.
 * The touch listener gets the same layout params the window is added with. onDestroy removes the
 * view and releases the player, so at most one overlay and one player exist at a time.
 */
package com.video.player.hd.allformat.widget.video.nls

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.video.floating.FloatingWindowTouchListener
import com.video.player.hd.allformat.ui.AppConst

/**
 * Plays a video in a small window over other apps; the window is dragged by touch. The path comes
 * in the intent under AppConst.KEY_VIDEO_PATH, and the playback position (ms) under "position".
 */
class FloatingWindowService : Service() {
    lateinit var windowManager: WindowManager
    var floatingView: View? = null
    var initialX = 0
    var initialY = 0
    var touchX = 0f
    var touchY = 0f
    private var player: ExoPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val path = intent?.getStringExtra(AppConst.KEY_VIDEO_PATH)
        // Without a path there is nothing to play, so the service stops itself and adds no window.
        if (path.isNullOrEmpty()) {
            stopSelf()
            return START_NOT_STICKY
        }
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // A repeated start replaces the old window and player instead of stacking a second
        // overlay.
        floatingView?.let { windowManager.removeView(it) }
        player?.release()
        val exoPlayer = ExoPlayer.Builder(this).build().apply {
            setMediaItem(MediaItem.fromUri(path))
            // The position extra defaults to 0, so playback starts from the beginning when the
            // caller sends none.
            seekTo(intent.getLongExtra("position", 0L))
            prepare()
            playWhenReady = true
        }
        player = exoPlayer
        val view = PlayerView(this).apply { this.player = exoPlayer }
        // From Android O on, windows over other apps must use TYPE_APPLICATION_OVERLAY; older
        // versions use TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        }
        // The window is 640 by 360 pixels, anchored top-left. FLAG_NOT_FOCUSABLE leaves key input
        // to whatever is underneath.
        val params = WindowManager.LayoutParams(
            640, 360, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.START }
        // The listener is handed this exact params object, the one the window is added with.
        view.setOnTouchListener(FloatingWindowTouchListener(this, params))
        windowManager.addView(view, params)
        floatingView = view
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // floatingView becomes non-null only after windowManager has been assigned, so the
        // lateinit is never read uninitialised here.
        floatingView?.let { windowManager.removeView(it) }
        floatingView = null
        player?.release()
        player = null
    }
}
