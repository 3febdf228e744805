package com.tortero.http.builder

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 请求构造器
 */
class RequestBuilder(
    methodBuilder: MethodBuilder,
    urlBuilder: UrlBuilder,
    headerBuilder: HeaderBuilder,
    requestBodyBuilder: RequestBodyBuilder,
    okHttpClient: OkHttpClient
) : Builder<Request> {

    val urlBuilder = urlBuilder

    val headerBuilder = headerBuilder

    val client = okHttpClient

    /**
     * Stays null until assigned; names the request on the [com.tortero.http.progress.ProgressBus].
     */
    var tag: String? = null

}
