// Stand-in for the app's own server (its address is missing from the app): a small HTTP server on
// the JDK's com.sun.net.httpserver that answers the endpoints the app calls, in the envelope the app
// parses, from the JSON files in stubs/server/data, and serves the files in data/media. Events
// posted to it are kept in [OwnServer.events]; any other path names a file under data/media (media
// for downloads). Run: OwnServer.main([port], [data folder]).
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.UUID

class OwnServer(private val dataDir: File, port: Int = 0) {

    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The bodies of the events posted to [RECORDED], oldest first. */
    val events: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, "text/plain", (e.message ?: e.toString()).toByteArray())
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): OwnServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = queryParams(exchange.requestURI.rawQuery)
        val base = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port")
        when {
            path == ADS_LIST -> {
                // Placements are kept per app code; an unknown app gets none.
                val ads = read("ads.json").asJsonObject.get(query["kphvjdcuxujvw"] ?: "") ?: JsonArray()
                ok(exchange, JsonObject().apply { add("agobckoubj", ads) })
            }
            path == COVERS -> {
                val covers = read("covers.json", base).asJsonArray.toList()
                val size = query["size"]?.toIntOrNull()?.takeIf { it > 0 } ?: 100
                val current = query["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
                val page = JsonArray().apply { covers.drop((current - 1) * size).take(size).forEach { add(it) } }
                ok(exchange, JsonObject().apply {
                    add("zshuwart", JsonObject().apply {
                        addProperty("current", current)
                        addProperty("dhkbmstddjqe", size)
                        addProperty("jsqkieftahxdy", covers.size)
                        addProperty("znbldfvmtz", (covers.size + size - 1) / size)
                        add("lfzaalm", page)
                    })
                })
            }
            path == EPISODES -> {
                val list = read("episodes.json", base).asJsonObject.get(query["pid"] ?: "") ?: JsonArray()
                ok(exchange, JsonObject().apply { add("aekotzsj", JsonObject().apply { add("iuentgq", list) }) })
            }
            path == RECORDED && exchange.requestMethod == "POST" -> {
                val event = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
                events.add(event)
                println("own server: event ${event.get("glf")?.asString} recorded")
                ok(exchange, JsonObject())
            }
            File(dataDir, "media$path").isFile && !path.contains("..") -> {
                val file = File(dataDir, "media$path")
                val type = if (file.name.endsWith(".png")) "image/png" else "video/mp4"
                reply(exchange, 200, type, file.readBytes())
            }
            else -> reply(exchange, 404, "text/plain", "not found: $path".toByteArray())
        }
    }

    /** A data file, with "{base}" in it replaced by the address the client reached this server on. */
    private fun read(name: String, base: String = ""): JsonElement =
        JsonParser.parseString(File(dataDir, name).readText().replace("{base}", base))

    /** The envelope: the payload sits in the first element's "jwgxer" beside the status fields. */
    private fun ok(exchange: HttpExchange, payload: JsonObject) {
        payload.addProperty("awpjubvn", 200)
        payload.addProperty("sshgwnzqgxo", true)
        payload.addProperty("zquamdezhzsp", "操作成功")
        val element = JsonObject().apply {
            addProperty("bolsnlakbwy", token())
            addProperty("jbhtefwczo", token())
            add("jwgxer", payload)
            addProperty("pnxukzkeakks", token())
            addProperty("zlxiwrsjfif", token())
        }
        val body = JsonObject().apply {
            add("aorzfkbpzjiz", JsonArray().apply { add(element) })
            addProperty("pnnbznxgtem", token())
            addProperty("vrghtgbciju", token())
        }
        reply(exchange, 200, "application/json; charset=utf-8", Gson().toJson(body).toByteArray())
    }

    private fun token() = UUID.randomUUID().toString().replace("-", "").take(14)

    private fun reply(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        if (exchange.requestMethod == "HEAD") {
            // A HEAD answer tells the length of the body it does not send.
            exchange.responseHeaders.set("Content-Length", bytes.size.toString())
            exchange.sendResponseHeaders(code, -1)
            return
        }
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun queryParams(raw: String?): Map<String, String> =
        raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore("=")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }

    companion object {
        const val ADS_LIST = "/center/roof/apps/vers/adsList"
        const val COVERS = "/zek/case/v1-1/cont/essay"
        const val EPISODES = "/zek/case/vdot/subs/thing"
        const val RECORDED = "/center/roof/apps/vers/recorded"

        /** stubs/server/data, looked for from the working directory upwards. */
        fun defaultDataDir(): File {
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null && !File(dir, "stubs/server/data").isDirectory) dir = dir.parentFile
            return File(dir ?: File("."), "stubs/server/data")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toIntOrNull() ?: 8080
            val dataDir = args.getOrNull(1)?.let { File(it) } ?: defaultDataDir()
            val server = OwnServer(dataDir, port).start()
            println("own server: ${server.baseUrl} serving ${dataDir.path}")
        }
    }
}
