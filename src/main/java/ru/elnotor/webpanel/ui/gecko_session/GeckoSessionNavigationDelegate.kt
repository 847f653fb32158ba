/*
 * Keeps a GeckoView session's back and forward state in sync with view-model visibility values for
 * the panel's navigation buttons, replaces failed loads with an inline HTML error page and allows
 * every load request. setData supplies the model whose nav and visible flags decide whether the
 * button callbacks act at all. A coroutine Mutex, taken inside runBlocking, makes clear() and the
 * button callbacks run one at a time. After clear() drops the weak fragment reference, later
 * callbacks stop writing to the view model.
 */
package ru.elnotor.webpanel.ui.gecko_session

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebRequestError
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.ui.fragments.WebGeckoPagesFragment
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel

class GeckoSessionNavigationDelegate(
    private val fragmentRef: WeakReference<WebGeckoPagesFragment>,
    private val vm: WebPagesViewModel
) : GeckoSession.NavigationDelegate {
    /**
     * Guards change and the checks of fragmentRef; because it is locked inside runBlocking, each
     * caller blocks its own thread until the lock is free.
     */
    private val mutex = Mutex()

    /**
     * Set to 2 by setData and to -1 by clear.
     */
    private var change = 0

    private var data = UrlModel(-1, "", "", false, false)
    /**
     * Stores a copy with loading forced to false; the assignment happens after the mutex is
     * released, so data itself is not written under the lock.
     */
    fun setData(data: UrlModel) {
        runBlocking {
            mutex.lock(this)
            change = 2
            mutex.unlock()
        }
        this.data = data.copy(loading = false)
    }

    /**
     * Clears the weak reference under the lock, so any callback that takes the lock afterwards
     * finds null and skips all view-model writes.
     */
    fun clear() {
        runBlocking {
            mutex.lock(this)
            fragmentRef.clear()
            change = -1
            mutex.unlock()
        }
    }

    override fun onCanGoBack(session: GeckoSession, canGoBack: Boolean) {
        super.onCanGoBack(session, canGoBack)

        // Checked before locking: if the model disables navigation or the panel is not visible,
        // the button state is left as it is.
        if (!data.nav || !data.visible) return

        runBlocking {
            mutex.lock(this)
            // The weak reference is null once the fragment is collected or clear() has run.
            if (fragmentRef.get() != null) {
                // 0 is the value of View.VISIBLE.
                vm.webNavigationVisibility.value = 0
                // Exactly one of the enabled and disabled back buttons is shown: canGoBack true
                // shows the enabled one and hides the disabled one, and false does the reverse.
                vm.backButtonVisibility.value = if (canGoBack) View.VISIBLE else View.GONE
                vm.disabledBackButtonVisibility.value = if (canGoBack) View.GONE else View.VISIBLE

                vm.updateButtonVisibility.value = View.VISIBLE
            }

            mutex.unlock()
        }
    }

    override fun onCanGoForward(session: GeckoSession, canGoForward: Boolean) {
        super.onCanGoForward(session, canGoForward)

        if (!data.nav || !data.visible) return

        runBlocking {
            mutex.lock(this)
            if (fragmentRef.get() != null) {
                vm.webNavigationVisibility.value = 0

                // PDF sessions only hide the forward button and leave the disabled one untouched
                if ((session as? TabGeckoSession)?.isPdf() == true) {
                    vm.forwardButtonVisibility.value = View.GONE
                } else {
                    // Forward counts as available if either the engine or the tab session reports
                    // it; for example, canGoForward false with isGoForward() true still shows the
                    // enabled forward button.
                    val fw = canGoForward || (session as? TabGeckoSession)?.isGoForward() == true

                    vm.forwardButtonVisibility.value = if (fw) View.VISIBLE else View.GONE
                    vm.disabledForwardButtonVisibility.value = if (fw) View.GONE else View.VISIBLE
                }

                vm.updateButtonVisibility.value = View.VISIBLE
            }

            mutex.unlock()
        }
    }

    override fun onLocationChange(session: GeckoSession, url: String?) {
        // A null url is logged as an empty string.
        Log.i(TAG, "onLocationChange url = ${url ?: ""}")

        super.onLocationChange(session, url)
    }

    override fun onNewSession(session: GeckoSession, uri: String): GeckoResult<GeckoSession>? {
        Log.i(TAG, "onNewSession uri = $uri")

        return super.onNewSession(session, uri)
    }

    /**
     * Returns a data: URL whose HTML is percent-encoded with Uri.encode; the failed uri is
     * HTML-escaped first so any markup in the address appears as text, and a null uri leaves the
     * quotes empty.
     */
    override fun onLoadError(session: GeckoSession, uri: String?, error: WebRequestError): GeckoResult<String> {
        val errorPage = createErrorPage(error.category, error.code)
        Log.e(TAG, "$uri - $error - $errorPage")
        return GeckoResult.fromValue(
            "data:text/html," + Uri.encode(
                "<html>\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\" />\n</head>" +
                "<body> Страница по адресу '${TextUtils.htmlEncode(uri ?: "")}' не может быть загружена ($errorPage.</body>\n</html>)"
            )
        )
    }

    /**
     * For example, a network-category error with the unknown-host code gives
     * "ERROR_CATEGORY_NETWORK : ERROR_UNKNOWN_HOST".
     */
    private fun createErrorPage(category: Int, error: Int): String {
        val errorCode = categoryToString(category)
        val errorClass = errorToString(error)
        return "$errorCode : $errorClass"
    }

    /**
     * Every request is allowed without inspecting it.
     */
    override fun onLoadRequest(session: GeckoSession, request: GeckoSession.NavigationDelegate.LoadRequest): GeckoResult<AllowOrDeny> {
        return GeckoResult.fromValue(AllowOrDeny.ALLOW)
    }

    /**
     * Returns the name of the matching WebRequestError category constant; any value not listed
     * maps to "UNKNOWN".
     */
    private fun categoryToString(category: Int): String {
        return when (category) {
            WebRequestError.ERROR_CATEGORY_UNKNOWN -> "ERROR_CATEGORY_UNKNOWN"
            WebRequestError.ERROR_CATEGORY_SECURITY -> "ERROR_CATEGORY_SECURITY"
            WebRequestError.ERROR_CATEGORY_NETWORK -> "ERROR_CATEGORY_NETWORK"
            WebRequestError.ERROR_CATEGORY_CONTENT -> "ERROR_CATEGORY_CONTENT"
            WebRequestError.ERROR_CATEGORY_URI -> "ERROR_CATEGORY_URI"
            WebRequestError.ERROR_CATEGORY_PROXY -> "ERROR_CATEGORY_PROXY"
            WebRequestError.ERROR_CATEGORY_SAFEBROWSING -> "ERROR_CATEGORY_SAFEBROWSING"
            else -> "UNKNOWN"
        }
    }

    /**
     * Returns the name of the matching WebRequestError code constant; codes not listed here map to
     * "UNKNOWN".
     */
    private fun errorToString(error: Int): String {
        return when (error) {
            WebRequestError.ERROR_UNKNOWN -> "ERROR_UNKNOWN"
            WebRequestError.ERROR_SECURITY_SSL -> "ERROR_SECURITY_SSL"
            WebRequestError.ERROR_SECURITY_BAD_CERT -> "ERROR_SECURITY_BAD_CERT"
            WebRequestError.ERROR_NET_INTERRUPT -> "ERROR_NET_INTERRUPT"
            WebRequestError.ERROR_NET_RESET -> "ERROR_NET_RESET"
            WebRequestError.ERROR_UNSAFE_CONTENT_TYPE -> "ERROR_UNSAFE_CONTENT_TYPE"
            WebRequestError.ERROR_FILE_NOT_FOUND -> "ERROR_FILE_NOT_FOUND"
            WebRequestError.ERROR_UNKNOWN_HOST -> "ERROR_UNKNOWN_HOST"
            WebRequestError.ERROR_MALFORMED_URI -> "ERROR_MALFORMED_URI"
            WebRequestError.ERROR_REDIRECT_LOOP -> "ERROR_REDIRECT_LOOP"
            WebRequestError.ERROR_SAFEBROWSING_MALWARE_URI -> "ERROR_SAFEBROWSING_MALWARE_URI"
            WebRequestError.ERROR_SAFEBROWSING_UNWANTED_URI -> "ERROR_SAFEBROWSING_UNWANTED_URI"
            WebRequestError.ERROR_SAFEBROWSING_HARMFUL_URI -> "ERROR_SAFEBROWSING_HARMFUL_URI"
            WebRequestError.ERROR_SAFEBROWSING_PHISHING_URI -> "ERROR_SAFEBROWSING_PHISHING_URI"
            WebRequestError.ERROR_CORRUPTED_CONTENT -> "ERROR_CORRUPTED_CONTENT"
            WebRequestError.ERROR_CONTENT_CRASHED -> "ERROR_CONTENT_CRASHED"
            WebRequestError.ERROR_UNKNOWN_SOCKET_TYPE -> "ERROR_UNKNOWN_SOCKET_TYPE"
            WebRequestError.ERROR_CONNECTION_REFUSED -> "ERROR_CONNECTION_REFUSED"
            WebRequestError.ERROR_UNKNOWN_PROTOCOL -> "ERROR_UNKNOWN_PROTOCOL"
            WebRequestError.ERROR_OFFLINE -> "ERROR_OFFLINE"
            WebRequestError.ERROR_FILE_ACCESS_DENIED -> "ERROR_FILE_ACCESS_DENIED"
            WebRequestError.ERROR_PROXY_CONNECTION_REFUSED -> "ERROR_PROXY_CONNECTION_REFUSED"
            WebRequestError.ERROR_UNKNOWN_PROXY_HOST -> "ERROR_UNKNOWN_PROXY_HOST"
            WebRequestError.ERROR_INVALID_CONTENT_ENCODING -> "ERROR_INVALID_CONTENT_ENCODING"
            WebRequestError.ERROR_PORT_BLOCKED -> "ERROR_PORT_BLOCKED"
            WebRequestError.ERROR_NET_TIMEOUT -> "ERROR_NET_TIMEOUT"
            else -> "UNKNOWN"
        }
    }

    companion object {
        /**
         * Log tag used for all messages from this delegate.
         */
        const val TAG = "Web"
    }
}
