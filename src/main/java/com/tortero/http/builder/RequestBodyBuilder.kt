/*
 * Keeps text form fields and files by name, each in insertion order.
 */
package com.tortero.http.builder

import java.io.File
import java.util.LinkedHashMap

import okhttp3.RequestBody

/**
 * 请求体构造器
 */
class RequestBodyBuilder : Builder<RequestBody> {

    companion object

    val fields = LinkedHashMap<String, String>()
    val files = LinkedHashMap<String, File>()

}
