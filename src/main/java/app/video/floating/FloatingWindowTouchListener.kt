/*
 * Lets the user drag a floating overlay view. On touch down, it saves the window's start position
 * and the finger's raw screen coordinates in fields of the service. On move, it places the window
 * at the start position plus the finger's offset. Other actions return false, so they are not
 * consumed.
 */
package app.video.floating

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.video.player.hd.allformat.widget.video.nls.FloatingWindowService

class FloatingWindowTouchListener(
    val service: FloatingWindowService,
    val layoutParams: WindowManager.LayoutParams
) : View.OnTouchListener {

    override fun onTouch(v: View?, e: MotionEvent): Boolean {
        return when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                service.initialX = layoutParams.x
                service.initialY = layoutParams.y
                // Raw coordinates are screen-based, so the offset is not disturbed by the view
                // moving under the finger.
                service.touchX = e.rawX
                service.touchY = e.rawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: window x=100, down at rawX=300, move to rawX=350.7; the offset 50.7
                // truncates to 50, giving x=150.
                layoutParams.x = service.initialX + (e.rawX - service.touchX).toInt()
                layoutParams.y = service.initialY + (e.rawY - service.touchY).toInt()
                service.windowManager.updateViewLayout(service.floatingView, layoutParams)
                true
            }
            else -> false
        }
    }
}
