/*
 * Pairs a ProgressCallback with an Int, two Long fields starting at zero, and a nullable Speeder.
 */
package rxhttp.wrapper.callback

import rxhttp.wrapper.utils.Speeder

class ProgressCallbackHelper(
    val a: Int,
    callback: ProgressCallback
) {
    val b: ProgressCallback = callback
    var c: Long = 0
    var d: Long = 0
    var e: Speeder? = null
}
