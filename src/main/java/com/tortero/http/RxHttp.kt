/*
 * Holds a request's headers, parameters and OkHttp client; the nested Builder collects these in
 * insertion order.
 */
package com.tortero.http

import java.util.LinkedHashMap

import okhttp3.OkHttpClient

/**
 * 默认网络访问
 */
class RxHttp(
    val headers: LinkedHashMap<String, String>,
    val params: LinkedHashMap<String, String>,
    val client: OkHttpClient
) {

    /**
     * [RxHttp]构造器
     */
    class Builder {
        val clientBuilder = OkHttpClient.Builder()
        val headers = LinkedHashMap<String, String>()
        val params = LinkedHashMap<String, String>()
    }

}
