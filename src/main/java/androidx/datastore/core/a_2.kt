/*
 * Implements a DisposableHandle whose dispose undoes a registration chosen by X. For code 0 it
 * holds a lock on MulticastFileObserver.b, subtracts callback Z from the observer stored for path
 * Y, and once that observer's a is empty removes the entry from c and stops watching. Other codes
 * call removeCallbacks with Runnable Z.
 */
package androidx.datastore.core

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.android.HandlerContext

class a_2(val X: Int, val Y: Any?,val Z: Any?) :DisposableHandle{

    override fun dispose(): Unit = when (X) {
        0 -> {
            val path = Y as String
            val callback = Z as Function1<Any?, Unit>
            synchronized(MulticastFileObserver.b) {
                val observer = MulticastFileObserver.c[path] as MulticastFileObserver?
                if (observer != null) {
                    observer.a -= callback
                    if (observer.a.isEmpty()) {
                        MulticastFileObserver.c.remove(path)
                        observer.stopWatching()
                    }
                }
                Unit
            }
        }
        else -> {
            (Y as HandlerContext).Y.removeCallbacks(Z as Runnable)
        }
    }
}
