// Stand-in for part of rxhttp (com.github.liujingxing.rxhttp, not served): a request to be awaited in a coroutine.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
