// Stand-in for the browser helper code (not served) that turns a GeckoView WebResponse into a fetch-style response: WebResponse.toResponse().
package ru.elnotor.webpanel.web_session

import java.io.ByteArrayInputStream
import java.io.InputStream
import org.mozilla.geckoview.WebResponse

/**
 * A response as the content delegate reads it: status, headers and a body read once as a stream.
 */
class FetchResponse(
    val url: String,
    val status: Int,
    val headers: Map<String, String>,
    val body: Body
) {
    class Body(private val stream: InputStream?) {
        /** Hands the stream to block and closes it afterwards; a missing body reads as empty. */
        fun <R> useStream(block: (InputStream) -> R): R =
            (stream ?: ByteArrayInputStream(ByteArray(0))).use(block)
    }
}

fun WebResponse.toResponse(): FetchResponse =
    FetchResponse(uri, statusCode, headers, FetchResponse.Body(body))
