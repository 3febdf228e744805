// Stand-in for part of rxhttp (com.github.liujingxing.rxhttp, not served): the request side that awaits and flows start from.
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
