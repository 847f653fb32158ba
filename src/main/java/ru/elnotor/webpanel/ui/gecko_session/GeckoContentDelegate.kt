/*
 * Receives GeckoView page events for a fragment, mostly by logging them, and keeps the fragment
 * only through a weak reference so the session does not hold it alive. External responses go to an
 * Android view intent, with a fallback to the fragment's download. Once clear() has run, fragment
 * lookups return null and external responses are silently dropped.
 */
package ru.elnotor.webpanel.ui.gecko_session

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import org.mozilla.geckoview.GeckoSession
import ru.elnotor.webpanel.ui.fragments.WebGeckoPagesFragment
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel

class GeckoContentDelegate(
    private val fragmentRef: WeakReference<WebGeckoPagesFragment>,
    private val vm: WebPagesViewModel
) : GeckoSession.ContentDelegate {
    private val TAG = "GeckoContentDelegate"

    private val mutex = Mutex()

    /**
     * Blocks the calling thread until the mutex is free, then empties the weak reference; no other
     * method here takes the mutex.
     */
    fun clear() {
        runBlocking {
            mutex.lock()
            fragmentRef.clear()
            mutex.unlock()
        }
    }

    override fun onTitleChange(session: GeckoSession, title: String?) {
        Log.i(TAG, "Content title changed to $title")
    }

    override fun onFocusRequest(session: GeckoSession) {
        Log.i(TAG, "Content requesting focus")
    }

    override fun onContextMenu(
        session: GeckoSession,
        screenX: Int,
        screenY: Int,
        element: ContextElement
    ) {
        Log.d(
            TAG,
            "onContextMenu screenX=" + screenX +
                    " screenY=" + screenY +
                    " type=" + element.type +
                    " linkUri=" + element.linkUri +
                    " title=" + element.title +
                    " alt=" + element.altText +
                    " srcUri=" + element.srcUri
        )
    }

    // Opens the response in an external app, or downloads it when no app can handle it.
    fun onExternalResponse(session: GeckoSession?, response: GeckoSession.WebResponseInfo) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Normalizing lowercases the scheme and strips MIME parameters, e.g. "Text/HTML;
            // charset=utf-8" becomes "text/html", so apps' intent filters can match.
            intent.setDataAndTypeAndNormalize(Uri.parse(response.uri), response.contentType)
            // With no live fragment nothing starts and no exception is thrown, so the download
            // fallback is skipped too.
            fragmentRef.get()?.requireContext()?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Reached only when no installed activity accepts this URI and type.
            fragmentRef.get()?.downloadFile(response)
        }
    }

    /**
     * Close and full-screen requests are ignored.
     */
    override fun onCloseRequest(session: GeckoSession) {}

    override fun onFullScreen(session: GeckoSession, fullScreen: Boolean) {}

    /**
     * Uses the interface's default crash handling.
     */
    override fun onCrash(session: GeckoSession) {
        super.onCrash(session)
    }


    override fun onFirstComposite(session: GeckoSession) {
        Log.d(TAG, "onFirstComposite")
    }

    override fun onWebAppManifest(session: GeckoSession, manifest: JSONObject) {
        Log.d(TAG, "onWebAppManifest: $manifest")
    }
}
