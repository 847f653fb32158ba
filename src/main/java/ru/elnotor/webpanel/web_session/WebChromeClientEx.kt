/*
 * Hides the hosting fragment's progress bar once a page finishes loading and suppresses page
 * console output.
 */
package ru.elnotor.webpanel.web_session

import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import java.lang.ref.WeakReference
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel

class WebChromeClientEx(private val fragmentRef: WeakReference<WebPagesFragment>,
                        private val vm: WebPagesViewModel) : WebChromeClient() {
    companion object{
        const val TAG = "Web"
    }

    /**
     * Releases the fragment so later progress callbacks do nothing.
     */
    fun clear() {
        fragmentRef.clear()
    }
    override fun onProgressChanged(view: WebView?, progress: Int) {
        // Only 100 hides the bar; a collected fragment or absent view skips it.
        if(progress == 100) {
            fragmentRef.get()?.view?.findViewById<ProgressBar?>(R.id.progress)?.visibility = View.GONE
        }
    }
    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {}

    /**
     * Returning true marks the message handled, so WebView does not log it.
     */
    override fun onConsoleMessage(message: ConsoleMessage): Boolean {
        return true
    }
}
