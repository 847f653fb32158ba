/*
 * Tracks GeckoView page loads for one tab and turns them into the view-model's progress, PDF and
 * navigation visibility values. Ordinary pages show the progress indicator in onPageStart and hide
 * it in onPageStop. When a TabGeckoSession reports isPdf, onPageStart instead starts a
 * LoadPdfFromUrl download, and its result comes back through onLoad or onError. After a successful
 * stop, a Timer can reload the page every updatePeriod seconds. A coroutine Mutex, taken through
 * runBlocking, guards the model, flags and timer shared by GeckoView callbacks, the timer thread
 * and work posted to the view.
 */
package ru.elnotor.webpanel.ui.gecko_session

import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.schedule
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.mozilla.geckoview.GeckoSession
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.Error
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.ui.fragments.WebGeckoPagesFragment
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel
import ru.elnotor.webpanel.ui.views.GeckoViewEx
import ru.elnotor.webpanel.ui.views.PdfViewEx

/**
 * The fragment is held only weakly, so most UI steps first check fragmentRef.get() and do nothing
 * once the fragment is gone or clear has run.
 */
class GeckoSessionProgressDelegate(
    private val fragmentRef: WeakReference<WebGeckoPagesFragment>,
    private val vm: WebPagesViewModel
) : GeckoSession.ProgressDelegate, LoadPdfFromUrl.IPdfLoader {

    companion object {
        const val TAG = "Web"
    }

    /**
     * Holds the requested auto-update flag while data keeps it false until the next successful
     * onPageStop copies it back, so the timer task cannot reload between setData and that stop.
     */
    private var updatePeriodEnabled = false
    private var isPdfLoading = false
    /**
     * Placeholder model used until setData supplies the real one.
     */
    private var data = UrlModel(-1, "", "", false, false)
    /**
     * The kotlinx Mutex is not reentrant, so every early return below unlocks first, and a locked
     * block must not call another locking method here on the same path.
     */
    private val mutex = Mutex()
    private var timerTask: TimerTask? = null
    private var timer: Timer? = null
    private var pdfFromUrl: LoadPdfFromUrl? = null
    /**
     * Atomic so other threads can read it without the mutex.
     */
    val isWebLoading = AtomicBoolean(false)

    /**
     * Example: a model with updatePeriodEnabled true and updatePeriod 30 stores true here and
     * false in data; the next successful stop schedules reloads every 30000 ms.
     */
    fun setData(data: UrlModel) {
        // The old timer is cancelled before the new model is stored, so no reload fires with the
        // previous period.
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
        timer = null
        runBlocking {
            mutex.lock(this)
            updatePeriodEnabled = data.updatePeriodEnabled
            this@GeckoSessionProgressDelegate.data = data.copy(updatePeriodEnabled = false)
            mutex.unlock()
        }
    }

    /**
     * Afterwards fragmentRef.get() is null, so later callbacks skip fragment-guarded updates; the
     * unguarded vm writes in onPageStop and onError still run.
     */
    fun clear() {
        runBlocking {
            mutex.lock(this)
            fragmentRef.clear()
            timerTask?.cancel()
            timerTask = null
            timer?.cancel()
            timer = null
            mutex.unlock()
        }
    }

    override fun onPageStart(session: GeckoSession, url: String) {
        super.onPageStart(session, url)
        Log.i(TAG, "onPageStart $url")
        // A blank page only marks the tab and returns before any flag or view changes, and
        // onPageStop then skips it through the same blank marker.
        if(url == "about:blank") {
            if(session is TabGeckoSession) {
                session.blank = true
            }
            return
        } else {
            if(session is TabGeckoSession) {
                session.blank = false
            }
        }

        // Invalid URLs leave loading state and views untouched.
        if(!UrlModel.isValid(url))
            return

        isWebLoading.set(true)
        runBlocking {
            // set runs before isPdf is read, so the check below sees the state recorded for this
            // URL.
            if(session is TabGeckoSession)
                session.set(url)

            // A non-PDF page cancels any running PDF download and hides the PDF view and its
            // download button.
            if(session !is TabGeckoSession || !session.isPdf) {
                mutex.lock(this)
                isPdfLoading = false
                pdfFromUrl?.cancel()
                pdfFromUrl = null
                if (fragmentRef.get() != null) {
                    vm.progressVisibility.value = View.VISIBLE
                    if (vm.pdfViewVisibility.value == View.VISIBLE)
                        vm.pdfViewVisibility.value = View.GONE
                    if (vm.pdfDownloadButtonVisibility.value == View.VISIBLE)
                        vm.pdfDownloadButtonVisibility.value = View.GONE
                }
                mutex.unlock()
                return@runBlocking
            }
            // Example: starting b.pdf while a.pdf is downloading cancels a.pdf; starting a.pdf
            // again, whether or not it is still downloading, keeps the existing loader and
            // returns.
            mutex.lock(this)
            pdfFromUrl?.also {
                if(isPdfLoading) {
                    if(it.isUrlEqual(url)) {
                        mutex.unlock()
                        return@runBlocking
                    }
                    it.cancel()
                    pdfFromUrl = null
                } else {
                    if(it.isUrlEqual(url)) {
                        mutex.unlock()
                        return@runBlocking
                    }
                }
            }
            // If the fragment is gone, no download starts and isPdfLoading stays false.
            fragmentRef.get()?.let { fragment ->
                isPdfLoading = true
                fragment.requireView().findViewById<PdfViewEx>(R.id.pdf_view).recycle()
                vm.progressVisibility.value = View.VISIBLE
                vm.pdfViewVisibility.value = View.VISIBLE
                // While the PDF downloads, forward is swapped for its disabled form; onLoad hides
                // both and onError shows the disabled one.
                if(data.nav &&  data.visible) {
                    vm.forwardButtonVisibility.value = View.GONE
                    vm.disabledForwardButtonVisibility.value = View.VISIBLE
                }
                pdfFromUrl = LoadPdfFromUrl(
                    url,
                    WeakReference(fragment),
                    WeakReference(this@GeckoSessionProgressDelegate)
                )
                pdfFromUrl!!.run()
            }
            mutex.unlock()
        }
    }

    override fun onPageStop(session: GeckoSession, success: Boolean) {
        super.onPageStop(session, success)
        Log.i(TAG, "onPageStop success = $success")
        // On failure, PDF sessions keep their progress indicator because the download reports its
        // own end through onLoad or onError.
        if(!success) {
            if(session !is TabGeckoSession || !session.isPdf) {
                vm.progressVisibility.value = View.GONE
                isWebLoading.set(false)
            }
            return
        } else {
            // Blank pages never start the reload timer or show navigation.
            if((session as? TabGeckoSession)?.blank == true)
                return
        }
        runBlocking {
            mutex.lock(this)
            if(session !is TabGeckoSession || !session.isPdf) {
                fragmentRef.get()?.vm?.progressVisibility?.value = View.GONE
                isWebLoading.set(false)
            }

            // The first successful stop after setData re-enables auto-update in data.
            data = data.copy(updatePeriodEnabled = updatePeriodEnabled)
            // Cancelling first means each successful stop restarts the period instead of stacking
            // timers.
            timerTask?.cancel()
            timerTask = null
            timer?.cancel()
            timer = null
            if( data.nav &&  data.visible && fragmentRef.get() != null) {
                vm.updateButtonVisibility.value = View.VISIBLE
                vm.updateButtonEnabled.value = true
                vm.startHideNavigationTimerTask()
            }
            // Periodically reload the page on the UI thread while auto-update is enabled
            if( data.updatePeriodEnabled &&  data.updatePeriod > 0) {
                // Example: updatePeriod 60 gives a first reload after 60000 ms, then every 60000
                // ms. The reload's own successful onPageStop cancels and reschedules this timer,
                // so reloads end up spaced from each finished load.
                timerTask = Timer("Update web by period", false)
                    .also { timer = it }
                    .schedule(
                        ( data.updatePeriod * 1000).toLong(),
                        ( data.updatePeriod * 1000).toLong()
                    ) {
                        runBlocking {
                            mutex.lock(this)
                            if (data.updatePeriodEnabled) {
                                // The lookup runs on the timer thread, but the reload is posted to
                                // the view so it and the progress update run on the UI thread.
                                fragmentRef.get()?.view?.findViewById<GeckoViewEx>(R.id.gecko_view)
                                    ?.also { myGeckoView ->
                                        myGeckoView.post {
                                            runBlocking {
                                                mutex.lock(this)
                                                // isPdf is checked again when the posted block runs,
                                                // because the tab may have switched to a PDF since
                                                // the timer fired.
                                                if (session !is TabGeckoSession || !session.isPdf) {
                                                    fragmentRef.get()?.vm?.progressVisibility?.value = View.VISIBLE
                                                    session.reload()
                                                }
                                                mutex.unlock()
                                            }
                                        }
                                    }
                            }
                            mutex.unlock()
                        }
                    }
            }
            mutex.unlock()
        }
    }

    override fun onProgressChange(session: GeckoSession, progress: Int) {
        // Only completion matters here; it hides the progress bar view directly rather than
        // through the view-model.
        if(progress >= 100) {
            runBlocking {
                mutex.lock(this)
                if (session !is TabGeckoSession || !session.isPdf)
                    fragmentRef.get()?.view?.findViewById<ProgressBar>(R.id.progress)?.visibility =
                        View.GONE
                mutex.unlock()
            }
        }
    }

    /**
     * Called when the PDF download finishes; the bytes go to vm.currentSession for display.
     */
    override fun onLoad(bytes: ByteArray) {
        runBlocking {
            mutex.lock(this)
            isWebLoading.set(false)
            isPdfLoading = false
            if (fragmentRef.get() != null) {
                vm.currentSession.setData(bytes)
                vm.progressVisibility.value = View.GONE
                vm.pdfDownloadButtonVisibility.value = View.VISIBLE
                if (data.nav && data.visible) {
                    vm.forwardButtonVisibility.value = View.GONE
                    vm.disabledForwardButtonVisibility.value = View.GONE
                    vm.startHideNavigationTimerTask()
                }
            }
            // Unlocked with the same owner passed to lock; a different owner would make unlock
            // throw.
            mutex.unlock(this)
        }
    }

    override fun onError(uri: String, error: Error) {
        runBlocking {
            mutex.lock(this)
            // A cancelled download leaves the flags, views and navigation buttons alone, because a
            // newer load owns them.
            if(error.errorCode == LoadPdfFromUrl.PdfError.Cancel.code) {
                mutex.unlock(this)
                return@runBlocking
            }
            // Any other error hides progress and the PDF view even when the fragment is gone.
            isWebLoading.set(false)
            vm.progressVisibility.value = View.GONE
            vm.pdfViewVisibility.value = View.GONE
            isPdfLoading = false
            // An invalid uri stops after the reset, with no navigation or error-page changes.
            if(UrlModel.isNotValid(uri)) {
                mutex.unlock(this)
                return@runBlocking
            }

            fragmentRef.get()?.let { fragment ->
                if (data.nav && data.visible) {
                    vm.forwardButtonVisibility.value = View.GONE
                    vm.disabledForwardButtonVisibility.value = View.VISIBLE
                    vm.startHideNavigationTimerTask()
                }
                // A PdfException on the tab's first page replaces the content with an inline HTML
                // error page naming startUrl and error.message.
                if (error.errorCode == LoadPdfFromUrl.PdfError.PdfException.code) {
                    (fragment.requireView().findViewById<GeckoViewEx>(R.id.gecko_view).session as? TabGeckoSession)
                        ?.let { tabSession ->
                            if (tabSession.isFirstPage) {
                                // Posted to run on the UI thread after the outer block has
                                // released the mutex.
                                fragment.requireView().findViewById<GeckoViewEx>(R.id.gecko_view).post {
                                    runBlocking {
                                        mutex.lock(this)
                                        var html = "<html>\n"
                                        html += "<head>\n"
                                        html += "<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\" />\n"
                                        html += "</head>"
                                        html += "<body> Страница по адресу '${tabSession.startUrl}' не может быть загружена (${error.message}).</body>\n"
                                        html += "</html>"
                                        val currentSession = fragmentRef.get()?.view
                                            ?.findViewById<GeckoViewEx>(R.id.gecko_view)?.session as? TabGeckoSession
                                        // Released before loadUri, so the onPageStart that the new
                                        // URI triggers can take the mutex.
                                        mutex.unlock()
                                        // NO_WRAP keeps the Base64 text free of line breaks, which
                                        // would otherwise split the data URI.
                                        currentSession?.loadUri(
                                            "data:text/html;base64," +
                                                Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                                        )
                                    }
                                }
                            }
                        }
                }
            }
            mutex.unlock(this)
        }
    }
}
