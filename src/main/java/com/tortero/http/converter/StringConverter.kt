/*
 * Reads the whole response body into a String and throws IOException when there is no body.
 */
package com.tortero.http.converter

import java.io.IOException

import okhttp3.Response

/**
 * 解析返回结果为String
 */
class StringConverter : Converter<String> {

    override fun convert(response: Response): String {
        return response.body?.string() ?: throw IOException("ResponseBody is null!")
    }

}
