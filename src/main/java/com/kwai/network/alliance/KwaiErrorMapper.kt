/*
 * Maps numeric response codes to KwaiError values. Only 400 keeps a caller message, and codes not
 * in the map fall back by size.
 */
package com.kwai.network.alliance

import com.kwai.network.sdk.constant.KwaiError

object KwaiErrorMapper {
    @JvmField
    val errorMap: HashMap<Int, KwaiError> = hashMapOf(
            400 to KwaiError.INVALID_REQUEST,
            500 to KwaiError.NETWORK_ERROR,
            -1 to KwaiError.NETWORK_ERROR)

    @JvmStatic
    @JvmOverloads
    fun fromCode(code: Int, msg: String? = null): KwaiError {
        // Example: fromCode(400, "bad") returns INVALID_REQUEST with its message set to "bad".
        // fromCode(500, "x") returns NETWORK_ERROR and drops "x".
        val error = errorMap[code]
        if (error != null) {
            return if (error.code == KwaiError.INVALID_REQUEST.code && msg != null && msg.isNotEmpty()) {
                error.apply { setMessage(msg) }
            } else error
        }
        // Strict comparison: 1000001 maps to INTERNAL_ERROR, while 1000000 and any negative code
        // other than -1 map to UNKNOWN.
        return if (code > 1000000) {
            KwaiError.INTERNAL_ERROR
        } else {
            KwaiError.UNKNOWN
        }
    }
}
