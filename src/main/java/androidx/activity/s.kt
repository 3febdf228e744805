package androidx.activity

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.channels.ProducerScope

/**
 * This listener will be invoked whenever the view has a layout change and forwards the view's global
 * visible rect to the ProducerScope associated with this flow. Configure this listener using
 * [View.addOnLayoutChangeListener].
 *
 * @property X the scope from the flow builder.
 */
class s(
    val X: ProducerScope<Rect>
) : View.OnLayoutChangeListener {
    /**
     * Whenever the view's bounds change, obtain the global visible rect of the view and post
     * it to the scope associated with this flow.
     */
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Layout passes that leave all four edges unchanged post nothing, so the flow only sees
        // real bound changes.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            // trySend never suspends; if the channel is full or closed, this rect is dropped
            // without an exception.
            X.trySend(rect)
        }
    }
}
