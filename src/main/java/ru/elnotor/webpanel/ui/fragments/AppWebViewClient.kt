/*
 * Drives one WebView's page lifecycle for a fragment held by weak reference. It keeps the
 * navigation buttons in step with the WebView's history, hides the fragment's progress bar once a
 * page is visible, and reloads the page on a fixed period. setData arms the client, and
 * page-finish callbacks then count a shared counter down from 2, clearing history and restarting a
 * Timer on the settled load. clear and reset set the counter to -1, so every callback and pending
 * timer tick returns early. The counter, the model and the timer are shared between UI callbacks
 * and the timer thread under one Mutex.
 */
package ru.elnotor.webpanel.ui.fragments

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.model.UrlModel

/**
 * index is used only in log lines and in the timer thread's name.
 */
class AppWebViewClient(
    private val fragmentRef: WeakReference<WebPagesFragment>,
    val index: Int = 1
) : WebViewClient() {
    companion object {
        const val TAG = "Web"
    }

    /**
     * Load state: -1 means inactive and 2 is set by setData. Each non-redirect page finish lowers
     * it by one until it reaches 0, after which finishes only refresh navigation.
     */
    private var change = 0
    /**
     * Holds the period flag from the latest setData, kept out of data until the first page finish
     * so that no timer tick can reload before then.
     */
    private var updatePeriodEnabled = false
    private var data = UrlModel(-1, "", "", false, false)
    private var timerTask: TimerTask? = null
    private var timer: Timer? = null
    /**
     * Guards change and data between UI callbacks and the timer thread; runBlocking makes each
     * lock wait synchronous.
     */
    private val mutex = Mutex()

    /**
     * Stops any running timer first, so the old period cannot fire against the new model.
     */
    fun setData(data: UrlModel) {
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
        timer = null
        updatePeriodEnabled = data.updatePeriodEnabled
        runBlocking {
            mutex.withLock {
                change = 2
            }
        }

        // Stored with the period off; onPageFinished copies the saved flag back in.
        this.data = data.copy(
            updatePeriodEnabled = false
        )
    }


    /**
     * Also drops the fragment reference, so later navigation and progress-bar updates find no
     * fragment.
     */
    fun clear() {
        runBlocking {
            mutex.withLock {
                fragmentRef.clear()
                change = -1
                timerTask?.cancel()
                timerTask = null
                timer?.cancel()
                timer = null
            }
        }

    }

    /**
     * Like clear, but keeps the fragment reference so that setData can reactivate this client.
     */
    fun reset() {
        runBlocking {
            mutex.withLock {
                change = -1
                timerTask?.cancel()
                timerTask = null
                timer?.cancel()
                timer = null
            }
        }

    }

    /**
     * Returning false lets the WebView load every link itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }

    /**
     * Refreshes the back and forward buttons as soon as a load begins, unless the client is
     * inactive.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        runBlocking {
            mutex.withLock {
                if (change < 0) {
                    return@runBlocking
                }
                view?.let { it1 -> updateNavigation(it1, fragmentRef.get()) }
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        runBlocking {
            mutex.withLock {
                if (change < 0) {
                    return@runBlocking
                }
                // At 0 the running timer is left alone, so periodic reloads continue.
                if (change == 0) {
                    //нужно только обновление навигации
                    view?.let { updateNavigation(it, fragmentRef.get()) }
                    return@runBlocking
                }
                // Restores the period flag saved by setData; from here on, timer ticks may reload.
                data = data.copy(
                    updatePeriodEnabled = updatePeriodEnabled
                )
                // With change at 1, a finish at a URL other than the model's address is treated as
                // a redirect. change drops to 0 without clearing history or restarting the timer.
                if (change == 1 && data.getFullAddress() != url) {
                    //пока идёт редирект просто отобразить кнопки навигации
                    view?.let { updateNavigation(it, fragmentRef.get()) }
                    change = 0
                    return@runBlocking
                }
                // Example: after setData, a finish at any URL takes change from 2 to 1, and a
                // further finish at the model's address takes it from 1 to 0. Both finishes clear
                // history and restart the timer.
                if (change > 0) {
                    change--
                }

                // Clearing history here makes this page the start of back navigation before the
                // buttons are refreshed.
                view?.let {

                    it.clearHistory()
                    it.clearCache(true)
                    it.clearMatches()
                    updateNavigation(it, fragmentRef.get())
                }

                timerTask?.cancel()
                timerTask = null
                timer?.cancel()
                timer = null

                // updatePeriod is in seconds: 30 gives a first reload after 30000 ms and then one
                // every 30000 ms, while 0 or below schedules nothing.
                if (data.updatePeriodEnabled && data.updatePeriod > 0) {
                    val task = object : TimerTask() {
                        override fun run() {
                            runBlocking {
                                mutex.withLock {
                                    // Rechecked on every tick, because reset, clear or a new
                                    // setData may have run since scheduling.
                                    if (change < 0 || !data.updatePeriodEnabled) {
                                        return@runBlocking
                                    }
                                    // Posted to the WebView's thread, which shows the progress bar
                                    // and reloads; onPageCommitVisible hides the bar again.
                                    view?.post {
                                        runBlocking {
                                            mutex.withLock {
                                                fragmentRef.get()?.view?.findViewById<ProgressBar>(
                                                    R.id.progress
                                                )?.visibility = View.VISIBLE
                                                view?.reload()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The isDaemon argument is false, so this is a non-daemon timer thread.
                    Timer("Update web by period $index", false)
                        .also { timer = it }
                        .schedule(
                            task,
                            (data.updatePeriod * 1000).toLong(),
                            (data.updatePeriod * 1000).toLong()
                        )
                    timerTask = task
                }
            }
        }
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        Log.e(TAG, "$index : $errorCode - $description - $failingUrl")
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        Log.e(TAG, "onReceivedHttpError $index")
        errorResponse?.let {
            Log.e(TAG, "${it.statusCode} - ${it.reasonPhrase}")

        }
    }

    /**
     * Hides the progress bar shown by a timed reload once the new content is visible.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        runBlocking {
            mutex.withLock {
                if (change < 0) {
                    return@runBlocking
                }
                fragmentRef.get()?.view?.findViewById<ProgressBar>(
                    R.id.progress
                )?.visibility = View.GONE
            }
        }
    }

    /**
     * Controls are shown only when the model enables both nav and visible and the fragment still
     * exists; otherwise their visibility is left unchanged.
     */
    private fun updateNavigation(wv: WebView, fragment: Fragment?) {
        if (data.nav && data.visible && fragment != null) {
            fragment.view?.findViewById<ImageView>(R.id.web_navigation)?.visibility = View.VISIBLE
            // For each direction exactly one of the active and disabled buttons is visible.
            fragment.view?.findViewById<ImageView>(R.id.backButton)?.visibility =
                if (wv.canGoBack()) View.VISIBLE else View.GONE
            fragment.view?.findViewById<ImageView>(R.id.forwardButton)?.visibility =
                if (wv.canGoForward()) View.VISIBLE else View.GONE

            fragment.view?.findViewById<ImageView>(R.id.disabledBackButton)?.visibility =
                if (wv.canGoBack()) View.GONE else View.VISIBLE
            fragment.view?.findViewById<ImageView>(R.id.disabledForwardButton)?.visibility =
                if (wv.canGoForward()) View.GONE else View.VISIBLE

            fragment.view?.findViewById<ImageView>(R.id.updateButton)?.visibility = View.VISIBLE
            fragment.view?.findViewById<ImageView>(R.id.updateButton)?.isEnabled = true

        }
        // Applied on every call, even with no fragment, so the WebView takes no focus while
        // keyboardHide is set.
        wv.isFocusable = !data.keyboardHide
        wv.isFocusableInTouchMode = !data.keyboardHide
    }

}
