/*
 * Holds a base URL, an encoded flag that starts false, and ordered query and path parameters.
 */
package com.tortero.http.builder

import java.util.LinkedHashMap

/**
 * URL构造器
 */
class UrlBuilder(
    val url: String
) : Builder<String> {

    var isEncoded = false

    val queryParams = LinkedHashMap<String, String>()

    val pathParams = LinkedHashMap<String, String>()

}
