/*
 * Connects a GeckoView session to the web panel's view model: navigation callbacks set
 * back/forward/refresh button visibility, and top-level link loads can start a file download.
 * User-gesture links to download, PDF or blob URIs start a FileSaverFromUrl, which reports back
 * through onLoad or onError. Failed loads get a generated error page instead. The fragment is held
 * weakly, and after clear() empties the reference, UI updates are skipped. The shared fields are
 * changed under one mutex, taken through runBlocking because Gecko callbacks are plain functions.
 */
package ru.elnotor.webpanel.web_session

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebRequestError
import org.mozilla.geckoview.WebRequestError.ERROR_CATEGORY_CONTENT
import org.mozilla.geckoview.WebRequestError.ERROR_CATEGORY_NETWORK
import org.mozilla.geckoview.WebRequestError.ERROR_CATEGORY_PROXY
import org.mozilla.geckoview.WebRequestError.ERROR_CATEGORY_SAFEBROWSING
import org.mozilla.geckoview.WebRequestError.ERROR_CATEGORY_SECURITY
import org.mozilla.geckoview.WebRequestError.ERROR_CATEGORY_UNKNOWN
import org.mozilla.geckoview.WebRequestError.ERROR_CATEGORY_URI
import org.mozilla.geckoview.WebRequestError.ERROR_CONNECTION_REFUSED
import org.mozilla.geckoview.WebRequestError.ERROR_CONTENT_CRASHED
import org.mozilla.geckoview.WebRequestError.ERROR_CORRUPTED_CONTENT
import org.mozilla.geckoview.WebRequestError.ERROR_FILE_ACCESS_DENIED
import org.mozilla.geckoview.WebRequestError.ERROR_FILE_NOT_FOUND
import org.mozilla.geckoview.WebRequestError.ERROR_INVALID_CONTENT_ENCODING
import org.mozilla.geckoview.WebRequestError.ERROR_MALFORMED_URI
import org.mozilla.geckoview.WebRequestError.ERROR_NET_INTERRUPT
import org.mozilla.geckoview.WebRequestError.ERROR_NET_RESET
import org.mozilla.geckoview.WebRequestError.ERROR_NET_TIMEOUT
import org.mozilla.geckoview.WebRequestError.ERROR_OFFLINE
import org.mozilla.geckoview.WebRequestError.ERROR_PORT_BLOCKED
import org.mozilla.geckoview.WebRequestError.ERROR_PROXY_CONNECTION_REFUSED
import org.mozilla.geckoview.WebRequestError.ERROR_REDIRECT_LOOP
import org.mozilla.geckoview.WebRequestError.ERROR_SAFEBROWSING_HARMFUL_URI
import org.mozilla.geckoview.WebRequestError.ERROR_SAFEBROWSING_MALWARE_URI
import org.mozilla.geckoview.WebRequestError.ERROR_SAFEBROWSING_PHISHING_URI
import org.mozilla.geckoview.WebRequestError.ERROR_SAFEBROWSING_UNWANTED_URI
import org.mozilla.geckoview.WebRequestError.ERROR_SECURITY_BAD_CERT
import org.mozilla.geckoview.WebRequestError.ERROR_SECURITY_SSL
import org.mozilla.geckoview.WebRequestError.ERROR_UNKNOWN
import org.mozilla.geckoview.WebRequestError.ERROR_UNKNOWN_HOST
import org.mozilla.geckoview.WebRequestError.ERROR_UNKNOWN_PROTOCOL
import org.mozilla.geckoview.WebRequestError.ERROR_UNKNOWN_PROXY_HOST
import org.mozilla.geckoview.WebRequestError.ERROR_UNKNOWN_SOCKET_TYPE
import org.mozilla.geckoview.WebRequestError.ERROR_UNSAFE_CONTENT_TYPE
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.Error
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.fragments.MessageDialogFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel

class GeckoSessionNavigationDelegate(private val fragmentRef: WeakReference<WebPagesFragment>,
                                     private val vm: WebPagesViewModel) : GeckoSession.NavigationDelegate, LoadFileFromUrl.IFileLoader  {
    /**
     * Serialises the view-model updates and changes to fileSaverFromUrl and change made by the
     * callbacks; it is taken with runBlocking and is not reentrant.
     */
    private val mutex: Mutex = Mutex()
    /**
     * Only cancelled, in clear().
     */
    private val job: CompletableJob = Job()
    /**
     * The model whose nav and visible flags decide whether the navigation callbacks touch the
     * button visibilities; it is replaced by setData.
     */
    private var data: UrlModel = UrlModel(-1, "", "", false, false)
    /**
     * The latest top-level load request seen by onLoadRequest.
     */
    private var currentRequest: GeckoSession.NavigationDelegate.LoadRequest? = null
    /**
     * Set to 2 by setData and to -1 by clear, always under the mutex.
     */
    private var change: Int = 0
    /**
     * The download in progress, if any. It is created in onLoadRequest and set back to null by
     * onLoad, by onError, or when a download for another URL replaces it.
     */
    private var fileSaverFromUrl: FileSaverFromUrl? = null

    /**
     * Marks the change under the lock, then stores a copy with isLoaded reset to false so the new
     * model starts unloaded.
     */
    fun setData(data: UrlModel) {
        runBlocking {
            mutex.withLock {
                change = 2
            }
        }
        this.data = data.copy(isLoaded = false)
    }

    /**
     * Cancels the job and any running download, then empties the weak fragment reference so that
     * later callbacks see null and skip UI work.
     */
    fun clear() {
        runBlocking {
            mutex.withLock {
                job.cancel()
                fileSaverFromUrl?.cancel()
                fragmentRef.clear()
                change = -1
            }
        }
    }

    /**
     * Shows exactly one of the active or disabled back buttons; for example, canGoBack = false
     * gives back GONE and disabled back VISIBLE.
     */
    override fun onCanGoBack(session: GeckoSession, canGoBack: Boolean) {
        Log.i(TAG, "onCanGoForward canGoBack = $canGoBack")
        super.onCanGoBack(session, canGoBack)
        if(data.nav && data.visible) {
            runBlocking {
                mutex.withLock {
                    if(fragmentRef.get() != null) {
                        vm.webNavigationVisibility.value = View.VISIBLE
                        vm.backButtonVisibility.value = if (canGoBack) View.VISIBLE else View.GONE
                        vm.disabledBackButtonVisibility.value = if (!canGoBack) View.VISIBLE else View.GONE
                        vm.updateButtonVisibility.value = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * A PDF tab hides the forward button and leaves the disabled one as it was. Otherwise
     * isGoForward on a TabGeckoSession counts as forward being possible even when Gecko reports
     * false, so canGoForward = false with isGoForward = true still shows the active button.
     */
    override fun onCanGoForward(session: GeckoSession, canGoForward: Boolean) {
        Log.i(TAG, "onCanGoForward canGoForward = $canGoForward")
        super.onCanGoForward(session, canGoForward)
        if(data.nav && data.visible) {
            runBlocking {
                mutex.withLock {
                    if(fragmentRef.get() != null) {
                        vm.webNavigationVisibility.value = View.VISIBLE
                        val tabSession = session as? TabGeckoSession
                        if(tabSession != null && tabSession.isPdf) {
                            vm.forwardButtonVisibility.value = View.GONE
                        } else {
                            vm.forwardButtonVisibility.value =
                                if (canGoForward || (tabSession != null && tabSession.isGoForward)
                                ) View.VISIBLE else View.GONE
                            vm.disabledForwardButtonVisibility.value =
                                if (canGoForward || (tabSession != null && tabSession.isGoForward)
                                ) View.GONE else View.VISIBLE
                        }
                        vm.updateButtonVisibility.value = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Both location-change overloads only log and defer to the default implementation.
     */
    override fun onLocationChange(session: GeckoSession, url: String?) {
        Log.i(TAG, "onLocationChange url = " + (url ?: ""))
        super.onLocationChange(session, url)
    }

    override fun onLocationChange(session: GeckoSession,
                                  url: String?, perms: MutableList<GeckoSession.PermissionDelegate.ContentPermission>) {
        Log.i(TAG, "onLocationChange url = " + (url ?: "") + "; perms.size = " + perms.size)
        super.onLocationChange(session, url, perms)
    }

    /**
     * Every path returns ALLOW; interception works by side effect, opening a new session or
     * starting a download. Loads without a triggerUri skip all checks.
     */
    override fun onLoadRequest(
        session: GeckoSession,
        request: GeckoSession.NavigationDelegate.LoadRequest
    ): GeckoResult<AllowOrDeny>? {
        Log.i(TAG, "onLoadRequest request = $request")
        val uri: String = request.uri
        currentRequest = request
        if (request.triggerUri != null) {
            // A user-gesture request for a new window that is not a download link is passed to the
            // view model as a new session, and the request is still allowed.
            if(request.target == GeckoSession.NavigationDelegate.TARGET_WINDOW_NEW &&
                request.hasUserGesture && !UrlModel.isDownloadFile(uri)) {
                if(fragmentRef.get() != null) {
                    vm.startNewSession(uri)
                }
                return GeckoResult.fromValue(AllowOrDeny.ALLOW)
            }

            // File links are downloaded by FileSaverFromUrl instead of being opened
            if (request.hasUserGesture &&
                (UrlModel.isDownloadFile(uri) || UrlModel.isPdf(uri) ||
                        UrlModel.isBlob(uri))) {

                Log.i(TAG, "onLoadRequest vm.currentWebSession.isFileLoading=" + vm.currentWebSession.isFileLoading +
                        " (fileSaverFromUrl != null)=" + (fileSaverFromUrl != null))
                // The session is marked as loading a file, but this delegate owns no saver, so the
                // load is allowed without starting another download.
                if(vm.currentWebSession.isFileLoading && fileSaverFromUrl == null)
                    return GeckoResult.fromValue(AllowOrDeny.ALLOW)

                val tabSession = session as? TabGeckoSession
                Log.i(TAG, "onLoadRequest isFirstPage=" + tabSession?.isFirstPage)
                if(!request.hasUserGesture) {
                    if (tabSession != null && tabSession.isFirstPage)
                        return GeckoResult.fromValue(AllowOrDeny.ALLOW)
                }

                // blob: and data: URIs are left to Gecko rather than fetched by FileSaverFromUrl.
                if(UrlModel.isBlob(uri) || UrlModel.isData(uri))
                    return GeckoResult.fromValue(AllowOrDeny.ALLOW)

                runBlocking {
                    mutex.withLock {
                        // Duplicate handling, skipped when the session asks for a file reload. The
                        // same URL as the current saver returns early and starts nothing; a
                        // different URL while loading cancels the old saver first. For example,
                        // clicking a.pdf twice while it loads starts one download.
                        if (!vm.currentWebSession.isReloadFile && fileSaverFromUrl != null) {
                            if (vm.currentWebSession.isFileLoading) {
                                if (fileSaverFromUrl!!.isUrlEqual(uri)) {
                                    return@runBlocking
                                }
                                fileSaverFromUrl!!.cancel()
                                fileSaverFromUrl = null
                                vm.currentWebSession.isFileLoading = false
                            } else {
                                if (fileSaverFromUrl!!.isUrlEqual(uri)) {
                                    return@runBlocking
                                }
                            }
                        }

                        // A download starts only while the fragment is alive. The saver gets weak
                        // references, so it keeps neither the fragment nor this delegate alive,
                        // and it reports through onLoad or onError.
                        val fragment = fragmentRef.get()
                        if(fragment != null) {
                            vm.currentWebSession.isFileLoading = true
                            vm.progressVisibility.value = View.VISIBLE
                            fileSaverFromUrl = FileSaverFromUrl(
                                uri,
                                WeakReference(fragment),
                                WeakReference(this@GeckoSessionNavigationDelegate)
                            )
                            fileSaverFromUrl!!.run()
                        }
                    }
                }

                return GeckoResult.fromValue(AllowOrDeny.ALLOW)
            }
        }
        return GeckoResult.fromValue(AllowOrDeny.ALLOW)
    }

    /**
     * Subframe loads are always allowed without inspection.
     */
    override fun onSubframeLoadRequest(
        session: GeckoSession,
        request: GeckoSession.NavigationDelegate.LoadRequest
    ): GeckoResult<AllowOrDeny>? {
        Log.i(TAG, "onSubframeLoadRequest request = $request")
        return GeckoResult.fromValue(AllowOrDeny.ALLOW)
    }

    override fun onNewSession(
        session: GeckoSession,
        uri: String
    ): GeckoResult<GeckoSession>? {
        Log.i(TAG, "onNewSession uri = $uri")
        return super.onNewSession(session, uri)
    }

    /**
     * The error is turned into text such as "ERROR_CATEGORY_NETWORK : ERROR_UNKNOWN_HOST" for the
     * log and the generic page.
     */
    override fun onLoadError(
        session: GeckoSession,
        uri: String?,
        error: WebRequestError
    ): GeckoResult<String>? {
        val rg = createErrorPage(error.category, error.code)
        Log.e(TAG, "onLoadError: $uri - $error - $rg")

        if(error.category == ERROR_CATEGORY_SECURITY) {
            // Certificate and SSL failures get a page built by ErrorPage. If the fragment is gone,
            // data stays empty and the generic page below is used instead.
            if (error.code == ERROR_SECURITY_BAD_CERT || error.code == ERROR_SECURITY_SSL) {
                var data = ""
                runBlocking {
                    mutex.withLock {
                        if(fragmentRef.get() != null) {
                            val errorType = if (error.code == ERROR_SECURITY_BAD_CERT)
                                ErrorType.ERROR_SECURITY_BAD_CERT else ErrorType.ERROR_SECURITY_SSL
                            data = ErrorPage.createUrlEncodedErrorPage(fragmentRef.get()!!.requireContext(),
                                errorType, uri)
                        }
                    }
                }
                if (data.isNotEmpty()) return GeckoResult.fromValue(data)
            }
        }

        // The generic page is a data: URL with a Russian message saying the page at the address
        // could not be loaded. The URI is HTML-escaped and then percent-encoded, so markup in it
        // is not rendered, and a null uri shows as empty.
        return GeckoResult.fromValue("data:text/html, " +
            "<html>\n<head>\n<meta http-equiv=\"content-type\" " +
            "content=\"text/html; charset=UTF-8\" />\n</head>" +
            "<body> " + "Страница по адресу '" + Uri.encode(TextUtils.htmlEncode(uri ?: "")) +
            "' не может быть загружена (" + rg + ").</body>\n</html>")
    }

    /**
     * Joins the names of the category and the code; for example, a security category with a
     * bad-certificate code gives "ERROR_CATEGORY_SECURITY : ERROR_SECURITY_BAD_CERT".
     */
    private fun createErrorPage(category: Int, error: Int): String {
        val category: String = categoryToString(category)
        val errorString: String = errorToString(error)
        return "$category : $errorString"
    }

    /**
     * Success callback from the saver. It drops the saver and clears the loading flag so the next
     * file link can start a new download; the progress bar is hidden only if the fragment still
     * exists.
     */
    override fun onLoad(fileName: String) {
        runBlocking {
            mutex.withLock {
                fileSaverFromUrl = null
                vm.currentWebSession.isFileLoading = false
                if (fragmentRef.get() != null) {
                    vm.progressVisibility.value = View.GONE
                }
            }
        }
    }

    /**
     * Failure callback. The progress bar, the loading flag and the saver are reset first, on every
     * path, so a failed download never blocks later ones.
     */
    override fun onError(uri: String, error: Error) {
        runBlocking {
            mutex.withLock {
                vm.progressVisibility.value = View.GONE
                vm.currentWebSession.isFileLoading = false
                fileSaverFromUrl = null
                // Cancellation, whether of the load or of the USB export, ends silently with no
                // dialog.
                if(error.errorCode == LoadFileFromUrl.FileError.Cancel.code ||
                    error.errorCode == UsbService.ExportCode.CANCEL.code)
                    return@runBlocking
                // No dialog is shown for a URI that UrlModel reports as invalid.
                if(UrlModel.isValid(uri) != UrlModel.UrlError.NO) // error
                    return@runBlocking

                if(fragmentRef.get() != null) {
                    // A missing USB device gets a save-file dialog with the USB message; any other
                    // error shows its own message under the load-file title.
                    if(error.errorCode == UsbService.ExportCode.NO_USB.code)
                        MessageDialogFragment(
                            fragmentRef.get()!!.requireContext()
                                .getString(R.string.save_file_title), fragmentRef.get()!!
                                .requireContext().getString(R.string.usb_is_off)
                        ).show(fragmentRef.get()!!.childFragmentManager, null)
                    else
                        MessageDialogFragment(fragmentRef.get()!!
                            .requireContext().getString(R.string.load_file_title),error.message)
                            .show(fragmentRef.get()!!.childFragmentManager, null)
                }
            }
        }
    }

    /**
     * Any category not listed maps to "UNKNOWN".
     */
    private fun categoryToString(category: Int): String {
        when (category) {
            ERROR_CATEGORY_UNKNOWN -> return "ERROR_CATEGORY_UNKNOWN"
            ERROR_CATEGORY_SECURITY -> return "ERROR_CATEGORY_SECURITY"
            ERROR_CATEGORY_NETWORK -> return "ERROR_CATEGORY_NETWORK"
            ERROR_CATEGORY_CONTENT -> return "ERROR_CATEGORY_CONTENT"
            ERROR_CATEGORY_URI -> return "ERROR_CATEGORY_URI"
            ERROR_CATEGORY_PROXY -> return "ERROR_CATEGORY_PROXY"
            ERROR_CATEGORY_SAFEBROWSING -> return "ERROR_CATEGORY_SAFEBROWSING"
        }
        return "UNKNOWN"
    }

    /**
     * Any code not listed, including codes added by later GeckoView releases, maps to "UNKNOWN".
     */
    private fun errorToString(error: Int): String {
        return when (error) {
            ERROR_UNKNOWN -> "ERROR_UNKNOWN"
            ERROR_SECURITY_SSL -> "ERROR_SECURITY_SSL"
            ERROR_SECURITY_BAD_CERT -> "ERROR_SECURITY_BAD_CERT"
            ERROR_NET_RESET -> "ERROR_NET_RESET"
            ERROR_NET_INTERRUPT -> "ERROR_NET_INTERRUPT"
            ERROR_NET_TIMEOUT -> "ERROR_NET_TIMEOUT"
            ERROR_CONNECTION_REFUSED -> "ERROR_CONNECTION_REFUSED"
            ERROR_UNKNOWN_SOCKET_TYPE -> "ERROR_UNKNOWN_SOCKET_TYPE"
            ERROR_REDIRECT_LOOP -> "ERROR_REDIRECT_LOOP"
            ERROR_OFFLINE -> "ERROR_OFFLINE"
            ERROR_PORT_BLOCKED -> "ERROR_PORT_BLOCKED"
            ERROR_UNKNOWN_PROTOCOL -> "ERROR_UNKNOWN_PROTOCOL"
            ERROR_FILE_NOT_FOUND -> "ERROR_FILE_NOT_FOUND"
            ERROR_FILE_ACCESS_DENIED -> "ERROR_FILE_ACCESS_DENIED"
            ERROR_UNSAFE_CONTENT_TYPE -> "ERROR_UNSAFE_CONTENT_TYPE"
            ERROR_CORRUPTED_CONTENT -> "ERROR_CORRUPTED_CONTENT"
            ERROR_CONTENT_CRASHED -> "ERROR_CONTENT_CRASHED"
            ERROR_INVALID_CONTENT_ENCODING -> "ERROR_INVALID_CONTENT_ENCODING"
            ERROR_UNKNOWN_HOST -> "ERROR_UNKNOWN_HOST"
            ERROR_MALFORMED_URI -> "ERROR_MALFORMED_URI"
            ERROR_UNKNOWN_PROXY_HOST -> "ERROR_UNKNOWN_PROXY_HOST"
            ERROR_PROXY_CONNECTION_REFUSED -> "ERROR_PROXY_CONNECTION_REFUSED"
            ERROR_SAFEBROWSING_MALWARE_URI -> "ERROR_SAFEBROWSING_MALWARE_URI"
            ERROR_SAFEBROWSING_UNWANTED_URI -> "ERROR_SAFEBROWSING_UNWANTED_URI"
            ERROR_SAFEBROWSING_HARMFUL_URI -> "ERROR_SAFEBROWSING_HARMFUL_URI"
            ERROR_SAFEBROWSING_PHISHING_URI -> "ERROR_SAFEBROWSING_PHISHING_URI"
            else -> "UNKNOWN"
        }
    }

    companion object {
        /**
         * Log tag used by every message in this delegate.
         */
        const val TAG = "Web"
    }
}
