// Stands in for the viewer's backend and the look-up services (player names, pronouns, collection and skill resources):
// GET <path> answers the JSON file <data>/<path> (or <path>.json, or index.json of a folder), 404 where none, 500 when the file is not JSON.
package me.taldenor.server

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.file.Files
import java.nio.file.Path
import java.util.Collections

class StandInServer(data: Path, port: Int = 0) : AutoCloseable {
    private val root = data.toAbsolutePath().normalize()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Paths asked for, in order. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/", ::answer)
        server.start()
    }

    private fun answer(exchange: HttpExchange) = exchange.use {
        val path = it.requestURI.path
        requests += path
        val file = root.resolve(path.trimStart('/')).normalize().let { f ->
            listOf(f, f.resolveSibling("${f.fileName}.json"), f.resolve("index.json")).firstOrNull { c -> c.startsWith(root) && Files.isRegularFile(c) }
        }
        val (status, body) = when {
            it.requestMethod != "GET" -> 405 to "Only GET is served"
            file == null -> 404 to "Nothing at $path"
            else -> Files.readString(file).let { text ->
                if (runCatching { JsonParser.parseString(text) }.isSuccess) 200 to text else 500 to "Not JSON: $path"
            }
        }
        val bytes = body.toByteArray()
        it.responseHeaders.add("Content-Type", if (status == 200) "application/json" else "text/plain")
        it.sendResponseHeaders(status, bytes.size.toLong())
        it.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}

/** Serves the folder of the first argument (default stubs/data/api) on the port of the second (default 0: any free port). */
fun main(args: Array<String>) {
    val server = StandInServer(Path.of(args.getOrElse(0) { "stubs/data/api" }), args.getOrNull(1)?.toInt() ?: 0)
    println("Stand-in server at ${server.baseUrl} serving ${args.getOrElse(0) { "stubs/data/api" }}")
}
