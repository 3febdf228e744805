package rxhttp.wrapper.callback

import rxhttp.wrapper.coroutines.a_2
import rxhttp.wrapper.utils.Speeder

class ProgressCallbackHelper(
    val a: Int,
    callback: a_2
) {
    /**
     * b is the constructor's callback; c and d start at zero, e at null.
     */
    val b: a_2 = callback
    var c: Long = 0
    var d: Long = 0
    var e: Speeder? = null
}
