// Stand-in for part of rxhttp (com.github.liujingxing.rxhttp, not served): parses a response body as text, or as JSON (Gson) into the given type. A status outside
// 2xx is an error.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response

class SmartParser<T>(private val type: Type) : Parser<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}: ${response.request.url}")
        val text = response.body?.string() ?: throw IOException("ResponseBody is null!")
        return if (type == String::class.java) text as T else Gson().fromJson(text, type)
    }

    companion object {
        fun <T> wrap(type: Type): Parser<T> = SmartParser(type)
    }
}
