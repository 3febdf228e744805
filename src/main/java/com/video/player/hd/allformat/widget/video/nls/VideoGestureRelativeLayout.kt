/*
 * Routes every touch on the player surface through a GestureDetector and reports it to one
 * VideoGestureListener: press down, release, single and double taps, and scrolls. Scrolls are
 * classified once per gesture as horizontal, left vertical or right vertical. The inner PlayerView
 * has its controller turned off. It takes the player and resize mode passed through this layout.
 */
package com.video.player.hd.allformat.widget.video.nls

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import kotlin.math.abs

/**
 * The player surface of PlayVideoVideoActivity2: a PlayerView without its own controls, and the
 * gestures over it. A horizontal drag seeks; a vertical drag on the left half sets brightness and on
 * the right half volume; the direction is fixed by the first scroll of a gesture.
 */
class VideoGestureRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * For one gesture the listener gets onDown first, then taps or scrolls, then onUp on release.
     * The Float is the scroll distance along the chosen axis since the previous scroll event.
     */
    interface VideoGestureListener {
        fun onDown(e: MotionEvent)
        fun onSingleTap(e: MotionEvent)
        fun onDoubleTap2(e: MotionEvent)
        fun onHorizontalScroll(e1: MotionEvent, e2: MotionEvent, f: Float)
        fun onLeftScroll(e1: MotionEvent, e2: MotionEvent, f: Float)
        fun onRightScroll(e1: MotionEvent, e2: MotionEvent, f: Float)
        fun onUp(e: MotionEvent)
    }

    private val playerView = PlayerView(context).apply { useController = false }
    private var listener: VideoGestureListener? = null

    // 0 none yet, 1 horizontal, 2 left vertical, 3 right vertical
    private var scrollMode = 0

    var resizeMode: Int
        get() = playerView.resizeMode
        set(value) {
            playerView.resizeMode = value
        }

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Each new gesture clears the mode, so the first scroll of the gesture picks the
            // direction again.
            scrollMode = 0
            listener?.onDown(e)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onSingleTap(e)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener?.onDoubleTap2(e)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Without the down event there is no start point for the side test, so the scroll is
            // left unhandled.
            val start = e1 ?: return false
            if (scrollMode == 0) {
                scrollMode = when {
                    // Ties count as horizontal. A first move of 6 px sideways and 4 px down gives
                    // mode 1. A move of 3 px sideways and 8 px down, started at x 300 on a 1080 px
                    // wide view, is left of 540 and gives mode 2.
                    abs(distanceX) >= abs(distanceY) -> 1
                    // The side comes from where the finger went down, so a drag that crosses the
                    // middle keeps its side.
                    start.x < width / 2f -> 2
                    else -> 3
                }
            }
            when (scrollMode) {
                // Horizontal passes distanceX and both vertical modes pass distanceY; the other
                // axis is dropped for the rest of the gesture.
                1 -> listener?.onHorizontalScroll(start, e2, distanceX)
                2 -> listener?.onLeftScroll(start, e2, distanceY)
                else -> listener?.onRightScroll(start, e2, distanceY)
            }
            return true
        }
    })

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setVideoGestureListener(listener: VideoGestureListener) {
        this.listener = listener
    }

    fun setPlayer(player: Player) {
        playerView.player = player
    }

    /**
     * Always intercepting means children, the PlayerView included, never receive touches; every
     * event comes to onTouchEvent here.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // The release is passed on after the detector has handled the same event. ACTION_CANCEL
        // does not produce onUp.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            listener?.onUp(event)
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true
    }
}
