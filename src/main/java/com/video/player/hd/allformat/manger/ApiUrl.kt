package com.video.player.hd.allformat.manger

/**
 * The own server's address, put before every request path that has no scheme. It is a setting:
 * the system property [BASE_URL_PROPERTY] points runs and tests at a server of their choice (the
 * stand-in in stubs/server answers on http://127.0.0.1:8080 unless told another port).
 */
object ApiUrl {

    const val BASE_URL_PROPERTY = "video.api.baseUrl"

    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: "http://127.0.0.1:8080"
}
