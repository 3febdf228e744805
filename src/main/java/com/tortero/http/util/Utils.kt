/*
 * Shared helpers: a UTF-8 charset, a bulk close for Closeable values, and a test for whether an
 * OkHttp MediaType holds text-like content.
 */
package com.tortero.http.util

import java.io.Closeable
import java.nio.charset.Charset

import okhttp3.MediaType

/**
 * 常用工具类
 *
 */
object Utils {
    val UTF_8: Charset = Charset.forName("UTF-8")

    fun closeAll(vararg closeable: Closeable?) {
        closeable.forEach {
            try {
                it?.close()
            } catch (rethrown: RuntimeException) {
                // A runtime exception ends the loop, so later items stay open; only checked
                // exceptions are swallowed.
                throw rethrown
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * 是否 text 格式数据
     */
    fun isTextMediaType(type: MediaType?): Boolean {
        return type != null &&
                (type.type == "text" ||
                        type.subtype?.lowercase()?.let {
                            // Substring match on the lowercased subtype, so application/ld+json
                            // also counts as text.
                            it.contains("x-www-form-urlencoded")
                                    || it.contains("json")
                                    || it.contains("xml")
                                    || it.contains("plain")
                                    || it.contains("html")
                        } ?: false)
    }

}
