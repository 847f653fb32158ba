// Stand-in for the browser helper code (not served) that builds an error page: ErrorPage.createUrlEncodedErrorPage.
package ru.elnotor.webpanel.web_session

import android.content.Context
import android.net.Uri
import android.text.TextUtils

object ErrorPage {
    /**
     * Builds an HTML page for errorType about uri and returns it as a data: URL whose content is
     * url-encoded, e.g. "data:text/html;charset=utf-8,%3C!DOCTYPE%20html%3E...".
     */
    fun createUrlEncodedErrorPage(context: Context, errorType: ErrorType, uri: String?): String {
        val title = TextUtils.htmlEncode(errorType.title)
        val address = TextUtils.htmlEncode(uri ?: "")
        val html = "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\" />\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />\n" +
                "<title>$title</title>\n</head>\n<body>\n<h1>$title</h1>\n" +
                "<p>${TextUtils.htmlEncode(errorType.message)}</p>\n" +
                "<p>$address</p>\n</body>\n</html>"
        return "data:text/html;charset=utf-8," + Uri.encode(html)
    }
}
