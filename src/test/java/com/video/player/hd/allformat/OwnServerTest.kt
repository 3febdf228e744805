package com.video.player.hd.allformat

import android.app.Application
import com.video.player.hd.allformat.data.PersonalGuard
import com.video.player.hd.allformat.data.ResultAdConfig
import com.video.player.hd.allformat.manger.ApiUrl
import com.video.player.hd.rxhttp.RxVideoPlayHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.parse.SmartParser
import server.OwnServer

/**
 * The app's HTTP layer against the own-server stand-in, called the way the splash loader and the
 * event tracker call it (their files don't compile yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OwnServerTest {

    private lateinit var server: OwnServer

    @Before
    fun startServer() {
        server = OwnServer(OwnServer.defaultDataDir()).start()
        System.setProperty(ApiUrl.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ApiUrl.BASE_URL_PROPERTY)
    }

    @Test
    fun placementsLoadFromTheServer() = runBlocking {
        val reply = RxVideoPlayHttp.createGetParam("/center/roof/apps/vers/adsList").apply {
            addAll(mapOf("kphvjdcuxujvw" to "31512037", "ggkgtn" to ""))
        }.toAwait<PersonalGuard<ResultAdConfig>>().awaitResult().getOrThrow()
        val payload = reply.aorzfkbpzjiz!![0].jwgxer!!
        assertEquals(200, payload.ffmzvhktp)
        val configs = payload.agobckoubj!!
        assertEquals(12, configs.size)
        // The browser home's native placement is switched off on the server.
        assertEquals(listOf(1776877994293202944L), configs.filter { it.adsyjo == "1" }.map { it.sisruoek })
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Test
    fun eventPostReachesTheServer() = runBlocking {
        val request = RxVideoPlayHttp.postJson().setUrl("/center/roof/apps/vers/recorded")
            .addAll(linkedMapOf("glf" to "10005", "jmou" to "com.video.player.hd.allformat", "mkbybr" to 1700000000000L))
        CallFlow(request, SmartParser.wrap<PersonalGuard<ResultAdConfig>>(typeOf<PersonalGuard<ResultAdConfig>>().javaType)).single()
        val event = server.events.single()
        assertEquals("10005", event.get("glf").asString)
        assertEquals("com.video.player.hd.allformat", event.get("jmou").asString)
        assertEquals(1700000000000L, event.get("mkbybr").asLong)
    }
}
