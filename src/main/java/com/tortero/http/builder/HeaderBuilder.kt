/*
 * Keeps custom headers and default headers in separate insertion-ordered maps.
 */
package com.tortero.http.builder

import java.util.LinkedHashMap

import okhttp3.Headers

/**
 * 请求头构造器
 */
class HeaderBuilder : Builder<Headers> {

    val headers = LinkedHashMap<String, String>()

    val defaults = LinkedHashMap<String, String>()

}
