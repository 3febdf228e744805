/*
 * Turns an OkHttp response into a value of type T.
 */
package com.tortero.http.converter

import okhttp3.Response

/**
 * 转换器接口类
 */
interface Converter<T> {
    fun convert(response: Response): T
}
