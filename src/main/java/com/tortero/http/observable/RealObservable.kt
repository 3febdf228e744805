package com.tortero.http.observable

import com.tortero.http.converter.Converter
import com.tortero.http.progress.Progress
import com.tortero.http.progress.ProgressBus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.Exceptions

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer

/**
 * 发送请求: runs the call on subscribe, hands the response to the converter and emits its result
 * once. A non-null tag posts the body's read progress on [ProgressBus]; disposing cancels the call.
 */
class RealObservable<T : Any>(
    private val client: OkHttpClient,
    private val request: Request,
    private val tag: String?,
    private val converter: Converter<T>
) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        val call = client.newCall(request)
        val disposable = Disposable.fromAction { call.cancel() }
        observer.onSubscribe(disposable)
        if (disposable.isDisposed) return
        try {
            val value = call.execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("HTTP ${response.code} ${response.message}: ${request.url}")
                }
                converter.convert(if (tag == null) response else withProgress(response, tag))
            }
            if (!disposable.isDisposed) {
                observer.onNext(value)
                observer.onComplete()
            }
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            // After a dispose the error is the cancelled call's own: nobody is left to receive it.
            if (!disposable.isDisposed) observer.onError(e)
        }
    }

    private fun withProgress(response: Response, key: String): Response {
        val body = response.body ?: return response
        val total = body.contentLength()
        var current = 0L
        var lastPercent = -1
        val source = object : ForwardingSource(body.source()) {
            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                if (read != -1L) current += read
                // Without a length the percent stays 0 until the end of the body.
                val percent = if (read == -1L) 100 else if (total > 0) (current * 100 / total).toInt() else 0
                if (percent != lastPercent) {
                    lastPercent = percent
                    ProgressBus.post(key, Progress(percent, current, total))
                }
                return read
            }
        }
        return response.newBuilder().body(source.buffer().asResponseBody(body.contentType(), total)).build()
    }

}
