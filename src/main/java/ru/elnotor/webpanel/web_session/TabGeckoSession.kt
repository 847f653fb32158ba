/*
 * Extends GeckoSession for one tab and keeps its own back and forward history in two stacks of URL
 * strings, along with currentUrl and startUrl. set() records each new location, and goBack and
 * goForward move entries between the stacks. When isPdf is true, navigation reloads or loads
 * currentUrl instead of using GeckoSession's history. close() clears both stacks and drops data.
 */
package ru.elnotor.webpanel.web_session

import java.util.Stack

import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSessionSettings

import ru.elnotor.webpanel.model.UrlModel

class TabGeckoSession(settings: GeckoSessionSettings) : GeckoSession(settings) {

    var data: ByteArray? = null
    var url: UrlModel? = null
        private set
    var startUrl: String = ""
        private set
    var currentUrl: String = ""
        private set

    /**
     * Set by goForward through nextUrlRemoveIfNeeded, so the next set() pops the forward entry
     * just visited.
     */
    private var next = false
    private val nextUrls = Stack<String>()
    private val prevUrls = Stack<String>()
    var blank: Boolean = false
    private var reloadFile = false

    fun set(uri: String) {
        blank = false
        // True when prevUrls is empty or its top differs from uri. For example, with top "a" and
        // uri "b" it is true.
        val urlEqualWithPrev = prevUrls.isEmpty() || !UrlModel.isUrlEqual(uri, prevUrls.peek())
        // A new navigation that is not a forward step and not to the forward top discards the
        // forward history.
        if (!nextUrls.isEmpty() &&
            !next &&
            urlEqualWithPrev
        ) {
            if (!UrlModel.isUrlEqual(uri, nextUrls.peek())) {
                nextUrls.clear()
            }
        }

        if (next) {
            next = false
            nextUrls.pop()
        }

        // Skipped when uri equals the top, so revisiting the same page does not grow history.
        if (urlEqualWithPrev) {
            prevUrls.push(uri)
        }

        if (currentUrl.isBlank() || !UrlModel.isUrlEqual(uri, currentUrl)) {
            currentUrl = uri
        }
    }

    /**
     * True when the latest history entry, or currentUrl if there is none, is the start address and
     * nothing lies ahead.
     */
    val isFirstPage: Boolean
        get() = if (prevUrls.isEmpty())
            UrlModel.isUrlEqual(startUrl, currentUrl) && nextUrls.isEmpty()
        else
            startUrl == prevUrls.peek() && nextUrls.isEmpty()

    fun loadUri(url: UrlModel) {
        this.url = url
        // Saved for isFirstPage comparisons.
        this.startUrl = url.getFullAddress(false)
        super.loadUri(startUrl)
    }

    override fun reload() {
        if (isPdf) return
        reloadFile = true
        super.reload()
    }

    override fun goBack() {
        val flagIsPdf = isPdf
        // Avoids pushing currentUrl twice onto the forward stack.
        if (nextUrls.isEmpty() || nextUrls.peek() != currentUrl)
            nextUrls.push(currentUrl)
        if (!prevUrls.isEmpty()) {
            currentUrl = prevUrls.pop()
        }

        // isPdf is captured before currentUrl changes, because isPdf reads currentUrl.
        if (flagIsPdf) {
            super.reload()
            return
        }

        super.goBack()
    }

    override fun goForward() {
        nextUrlRemoveIfNeeded()
        // At this point currentUrl already holds the forward target.
        if (isPdf) {
            super.loadUri(currentUrl)
            return
        }
        super.goForward()
    }

    override fun close() {
        nextUrls.clear()
        prevUrls.clear()
        data = null
        super.close()
    }

    val isGoForward: Boolean
        get() = !nextUrls.isEmpty()

    val isGoBack: Boolean
        get() = prevUrls.size > 1

    private fun nextUrlRemoveIfNeeded() {
        if (isGoForward) {
            currentUrl = nextUrls.peek()
            next = true
        }
    }

    fun getName(): String {
        val slashPos = currentUrl.lastIndexOf('/')
        var name = if (slashPos == -1) currentUrl else currentUrl.substring(slashPos + 1)
        name = getNameWithout(name)
        return name
    }

    private fun getNameWithout(s: String): String {
        val dotPos = s.lastIndexOf('.')
        return if (dotPos != -1) s.substring(0, dotPos) else s
    }

    private fun isBlank(): Boolean {
        // about:blank counts as blank only when the tab did not start there.
        return currentUrl == "about:blank" && startUrl != "about:blank"
    }

    val isPdf: Boolean
        get() = if (isBlank())
            false
        else {
            // For "a.pdf", the index is 1 and 1 + 4 = 5, which equals the length.
            val flagPdfAtEnd = currentUrl.length == currentUrl.indexOf(".pdf") + 4
            flagPdfAtEnd || currentUrl.contains(".pdf&") || currentUrl.contains(".pdf?")
        }

    val isFile: Boolean
        get() = !isBlank() && UrlModel.isDownloadFile(currentUrl)

    /**
     * Read-and-clear: true once after reload(), then false until the next reload().
     */
    val isReloadFile: Boolean
        get() {
            val value = reloadFile
            reloadFile = false
            return value
        }
}
