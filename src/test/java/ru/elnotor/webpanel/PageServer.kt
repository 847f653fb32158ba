/*
 * Answers each request with the function registered for its path through page, file or reply, or
 * with 404 "not found" when the path has none. Every request is logged to requests before it is
 * answered. The function receives the request headers with lower-cased names, keeping only the
 * first value of each.
 */
package ru.elnotor.webpanel

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.Executors

/** A local HTTP server on 127.0.0.1 for the tests' pages and update files. */
class PageServer : AutoCloseable {
    class Reply(val status: Int, val type: String, val body: ByteArray, val headers: Map<String, String> = emptyMap())

    /**
     * Port 0 lets the system pick a free port; url() reads it back from the bound address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val replies = Collections.synchronizedMap(mutableMapOf<String, (Map<String, String>) -> Reply>())
    /** Paths asked for, in order, with the Authorization header if any. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val auth = exchange.requestHeaders.getFirst("Authorization")
            requests.add(if (auth == null) path else "$path $auth")
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            // Matched on the exact path, so a query string never changes which reply is chosen.
            val reply = replies[path]?.invoke(headers) ?: Reply(404, "text/plain", "not found".toByteArray())
            reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
            exchange.responseHeaders.add("Content-Type", reply.type)
            // A length of -1 tells the server that no body follows; otherwise the exact length is
            // sent.
            exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
            if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
            exchange.close()
        }
        // One thread a request, so a reply held back by one test never stalls the next request.
        server.executor = Executors.newCachedThreadPool()
        server.start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    fun page(path: String, html: String) = reply(path) { Reply(200, "text/html", html.toByteArray()) }

    fun file(path: String, type: String, body: ByteArray) = reply(path) { Reply(200, type, body) }

    /**
     * A later reply for the same path replaces the earlier one.
     */
    fun reply(path: String, answer: (Map<String, String>) -> Reply) { replies[path] = answer }

    override fun close() = server.stop(0)
}
