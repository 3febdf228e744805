// Stand-in for part of rxhttp (com.github.liujingxing.rxhttp, not served): turns a response into a value.
package rxhttp.wrapper.parse

import okhttp3.Response

interface Parser<T> {
    fun onParse(response: Response): T
}
