// Stand-in for part of rxhttp (com.github.liujingxing.rxhttp, not served): the await helpers. The call is sent with OkHttp's enqueue; the coroutine resumes on its own
// dispatcher and cancelling it cancels the call.
package rxhttp

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        val call = newCall()
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = runCatching { response.use { parser.onParse(it) } }
                    result.onSuccess { continuation.resume(it) }.onFailure { continuation.resumeWithException(it) }
                }
            })
        }
    }
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toAwait(): Await<T> = toAwait(SmartParser.wrap<T>(typeOf<T>().javaType))

fun CallFactory.toAwaitString(): Await<String> = toAwait()

suspend fun <T> Await<T>.awaitResult(): Result<T> = runCatching { await() }
