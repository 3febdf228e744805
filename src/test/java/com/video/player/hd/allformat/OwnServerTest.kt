package com.video.player.hd.allformat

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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.parse.SmartParser
import server.OwnServer

@RunWith(RobolectricTestRunner::class)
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
    fun placementsLoadFromTheServer() {
        val reply = RxVideoPlayHttp.createGetParam("/center/roof/apps/vers/adsList").apply {
            addAll(mapOf("kphvjdcuxujvw" to "31512037", "ggkgtn" to ""))
        }.toObservable(PersonalGuard::class.java).blockingFirst()
        println(reply)
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Test
    fun eventPostReachesTheServer() = runBlocking {
        val request = RxVideoPlayHttp.postJson().setUrl("/center/roof/apps/vers/recorded")
            .addAll(mapOf("glf" to "10005", "mkbybr" to 1L))
        val reply = CallFlow(request, SmartParser.wrap<PersonalGuard<ResultAdConfig>>(typeOf<PersonalGuard<ResultAdConfig>>().javaType)).single()
        assertEquals(200, reply.aorzfkbpzjiz!![0].jwgxer!!.ffmzvhktp)
        assertEquals("10005", server.events.single().get("glf").asString)
    }
}
