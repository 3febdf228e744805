/*
 * Collects headers and params on a builder typed as its own subclass. It turns them into an OkHttp
 * request each time a call or an observable is made. buildRequest resolves the URL against
 * ApiUrl.baseUrl. For GET it puts the params in the query; for other methods it serialises them
 * with Gson into a JSON body. All instances share the companion's single OkHttpClient.
 */
package com.video.player.hd.rxhttp

import com.google.gson.Gson
import com.tortero.http.converter.Converter
import com.tortero.http.observable.RealObservable
import com.video.player.hd.allformat.manger.ApiUrl
import io.reactivex.rxjava3.core.Observable
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.SmartParser

/**
 * The app's request builder (what rxhttp generates from the app's domain): a path without a
 * scheme goes after [ApiUrl.baseUrl]. GET requests carry their params in the query, the others
 * as one JSON object in the body.
 */
@Suppress("UNCHECKED_CAST")
open class RxVideoPlayHttp<R : RxVideoPlayHttp<R>>(
    private val method: String,
    private var url: String
) : CallFactory {

    /**
     * LinkedHashMap keeps insertion order, so headers and query params go out in the order they
     * were added. A repeated key overwrites the earlier value.
     */
    private val headers = LinkedHashMap<String, String>()
    private val params = LinkedHashMap<String, Any?>()

    fun setUrl(url: String): R {
        this.url = url
        // The unchecked cast holds because R is the subclass itself, which lets chained calls keep
        // subclass methods such as addDefaultParam.
        return this as R
    }

    fun addHeaders(headers: Map<String, String>): R {
        this.headers.putAll(headers)
        return this as R
    }

    fun add(key: String, value: Any?): R {
        params[key] = value
        return this as R
    }

    fun addAll(params: Map<String, Any?>): R {
        this.params.putAll(params)
        return this as R
    }

    private fun buildRequest(): Request {
        // Any url starting with http, https included, is used as it is. Otherwise "/list" becomes
        // ApiUrl.baseUrl + "/list".
        val fullUrl = if (url.startsWith("http")) url else ApiUrl.baseUrl + url
        val builder = Request.Builder()
        headers.forEach { (key, value) -> builder.header(key, value) }
        if (method == "GET") {
            // toHttpUrl throws IllegalArgumentException when the combined string is not a valid
            // http or https URL.
            val httpUrl = fullUrl.toHttpUrl().newBuilder()
            // Null values are left out of the query; every other value is sent as its toString.
            params.forEach { (key, value) -> if (value != null) httpUrl.addQueryParameter(key, value.toString()) }
            return builder.url(httpUrl.build()).get().build()
        }
        val body = Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
        return builder.url(fullUrl).method(method, body).build()
    }

    /**
     * Each call builds a fresh request, so params added after one call take effect on the next.
     */
    override fun newCall(): Call = client.newCall(buildRequest())

    fun <T : Any> toObservable(type: Class<T>): Observable<T> {
        val parser = SmartParser.wrap<T>(type)
        return RealObservable(client, buildRequest(), null, object : Converter<T> {
            override fun convert(response: Response): T = parser.onParse(response)
        })
    }

    companion object {

        val client = OkHttpClient()

        fun createGetParam(url: String): RxHttpNoBodyParam = RxHttpNoBodyParam(url)

        /**
         * The url starts empty, so callers set it with setUrl. Left empty, the request goes to
         * ApiUrl.baseUrl alone.
         */
        fun postJson(): RxHttpJsonParam = RxHttpJsonParam("")
    }
}
