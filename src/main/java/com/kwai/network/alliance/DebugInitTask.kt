/*
 * Starts an embedded HTTP debugging server on loopback port 6666 during init. The server object
 * and the started flag live on NeoDebuggerService, so repeated init calls reuse them and set the
 * server up at most once.
 */
package com.kwai.network.alliance

import android.content.Context
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket

class DebugInitTask : InitTask() {

    override val name: String
        get() = "DebugInitTask"

    override fun init(context: Context?) {
        AllianceLog.debug("NeoDebuggerService", "start")
        // The server is created lazily, and only once per process, through the shared field.
        if (NeoDebuggerService.server == null) {
            NeoDebuggerService.server = EmbedHttpServer(DebuggerCore.getInstance(), 6666)
        }
        if (!NeoDebuggerService.started) {
            AllianceLog.debug("NeoDebuggerService", "real started")
            val server = NeoDebuggerService.server!!
            try {
                // A server whose socket is already open is only rewired to the core. No second
                // socket or thread is created.
                if (server.serverSocket == null) {
                    server.serverSocket = ServerSocket(server.port, 50, InetAddress.getLoopbackAddress())
                    Thread(server, "embed-http-server").start()
                }
                val core = server.core
                core.server = server
                core.dispatcher.addListener(server.listener)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Set even when binding threw IOException. Later init calls then skip setup, so a
            // failed bind is not retried.
            NeoDebuggerService.started = true
        }
    }

    override fun getVersionCode(): Int {
        return 1002010
    }

    /**
     * Ignores the throwable and always returns the same fixed text.
     */
    override fun getErrorMessage(throwable: Throwable?): String {
        return "Debug Task Error enableInitCrash:" + "false" + " enableInitTaskError:" + "false"
    }
}
