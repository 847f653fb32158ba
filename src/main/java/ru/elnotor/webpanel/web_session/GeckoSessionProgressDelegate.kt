/*
 * Turns GeckoView page-load events into view-model visibility changes for a web panel fragment,
 * and hands PDF and file addresses to loaders that report back through onPdfLoad, onLoad and
 * onError. onPageStart picks one path per address: it skips blank, invalid, blob and data
 * addresses, starts a PDF loader, starts a file saver, or only shows progress. onPageStop hides
 * progress, restores the periodic-update flag that setData set aside, and may schedule a Timer
 * that reloads the session. The loaders, flags, data and timer task are reached from Gecko
 * callbacks, the timer thread and loader callbacks, and most of these accesses hold one Mutex
 * through runBlocking.
 */
package ru.elnotor.webpanel.web_session

import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.mozilla.geckoview.GeckoSession
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.fragments.MessageDialogFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel
import ru.elnotor.webpanel.ui.views.GeckoViewEx
import ru.elnotor.webpanel.ui.views.PdfViewEx

/**
 * The fragment is held only weakly and clear() empties the reference; when it is empty, most UI
 * steps below are skipped, but the view-model is still written in several places.
 */
class GeckoSessionProgressDelegate(
    private val fragmentRef: WeakReference<WebPagesFragment>,
    private val vm: WebPagesViewModel,
) : GeckoSession.ProgressDelegate, LoadPdfFromUrl.IPdfLoader {

    companion object {
        const val TAG = "Web"
        const val MOZ_NULL_PRINCIPAL  = "moz-nullprincipal:"
    }

    /**
     * The caller's periodic-update wish is kept here, apart from data, until a successful
     * onPageStop copies it back.
     */
    private var updatePeriodEnabled: Boolean = false
    private var timerTask: TimerTask? = null
    /**
     * The current PDF loader is kept after it succeeds, so a later onPageStart for the same
     * address returns early instead of loading again.
     */
    private var pdfFromUrl: LoadPdfFromUrl? = null
    /**
     * Set when a PDF load starts and cleared by onPdfLoad, onError or a non-PDF start.
     */
    private var isPdfLoading = false
    private var fileSaverFromUrl: FileSaverFromUrl? = null
    private var isFileLoading = false
    /**
     * Until setData runs, nav and visible are false, so no navigation buttons are touched, and
     * updatePeriodEnabled is false, so no timer is scheduled.
     */
    private var data: UrlModel = UrlModel(-1,"","",false,false)

    /**
     * Kotlin's Mutex is not reentrant, so blocks posted to the view take it again separately
     * rather than inside the outer lock.
     */
    private val mutex = Mutex()

    /**
     * Atomic so it can be read without the mutex; it is true from a real page start until a
     * non-PDF stop, a PDF or file load, or an error.
     */
    val isWebLoading = AtomicBoolean(false)

    /**
     * The old timer is cancelled first so the previous period stops at once. The flag is stored as
     * false in data, so timer ticks do nothing until onPageStop restores it; for example,
     * updatePeriodEnabled true with period 30 is stored as false, and after the page stops it
     * becomes true with reloads every 30000 ms.
     */
    fun setData(data: UrlModel){
        val timerTask = this.timerTask
        if(timerTask != null){
            timerTask.cancel()
            this.timerTask = null
        }
        runBlocking {

            mutex.withLock {

                // Periodic update is switched back on once the page has stopped loading
                this@GeckoSessionProgressDelegate.updatePeriodEnabled = data.updatePeriodEnabled
                this@GeckoSessionProgressDelegate.data = data.copy(updatePeriodEnabled = false)
            }
        }
    }

    /**
     * After this, callbacks find no fragment and skip their UI steps, and no further scheduled
     * reload runs.
     */
    fun clear(){

        runBlocking {
            mutex.withLock {

                fragmentRef.clear()

                timerTask?.cancel()
                timerTask = null
            }
        }
    }

    override fun onPageStart(session: GeckoSession, url: String) {
        super.onPageStart(session, url)

        android.util.Log.i(TAG, "onPageStart ${url}")

        // Marking the session blank makes onPageStop return early, leaving progress and the timer
        // untouched.
        if(url == "about:blank"){
            (session as? TabGeckoSession)?.blank = true
            return
        }

        (session as? TabGeckoSession)?.blank = false

            // The data: error page that onError loads also ends here, so showing it starts no
            // loader.
            if (UrlModel.isValid(url) != UrlModel.UrlError.NO) return

        if( UrlModel.isBlob(url) || UrlModel.isData(url)){
            return
        }

        isWebLoading.set(true)

        runBlocking {

            // The address is recorded in the view-model and the tab before the PDF and file
            // decisions.
            vm.currentWebSession.set(url)
            (session as? TabGeckoSession)?.set(url)

            mutex.withLock {

                if((session as? TabGeckoSession)?.isPdf == true){

                    // The same address already loading or loaded returns early; a different
                    // address cancels a running loader, while a finished one is simply replaced.
                    if(pdfFromUrl != null){

                        if(isPdfLoading) {
                            if (pdfFromUrl!!.isUrlEqual(url)) return@runBlocking
                            pdfFromUrl!!.cancel()
                            pdfFromUrl = null
                            isPdfLoading = false
                        }else if(pdfFromUrl!!.isUrlEqual(url)) return@runBlocking
                    }

                    // Without a fragment nothing starts and isPdfLoading stays false.
                    val fragment = fragmentRef.get() ?: return@runBlocking

                    isPdfLoading = true
                    vm.currentWebSession.isFileLoading = true

                    // The previous document is released before the new one is loaded into the same
                    // view.
                    fragment.view?.findViewById<PdfViewEx>(R.id.pdf_view)?.recycle()

                    vm.progressVisibility.value = View.VISIBLE
                    vm.pdfViewVisibility.value = View.VISIBLE

                    // While the PDF loads, the forward button is swapped for its disabled variant,
                    // but only when the navigation bar is shown.
                    if(data.nav && data.visible) {
                        vm.forwardButtonVisibility.value = View.GONE
                        vm.disabledForwardButtonVisibility.value = View.VISIBLE
                    }

                    // The loader gets weak references to the fragment and to this delegate and
                    // reports through onPdfLoad or onError.
                    pdfFromUrl = LoadPdfFromUrl(url, WeakReference(fragment), WeakReference(this@GeckoSessionProgressDelegate))
                    pdfFromUrl!!.run()

                    return@runBlocking
                }

                // A non-PDF page cancels any PDF loader and hides the PDF view and download button
                // if they are showing.
                isPdfLoading = false

                pdfFromUrl?.cancel()
                pdfFromUrl = null

                if (fragmentRef.get() != null) {

                    if(vm.pdfViewVisibility.value == View.VISIBLE) {
                        vm.pdfViewVisibility.value = View.GONE
                    }

                    if(vm.pdfDownloadButtonVisibility.value == View.VISIBLE) {
                        vm.pdfDownloadButtonVisibility.value = View.GONE
                    }
                }
            }

            if( (session as? TabGeckoSession)?.isFile == true ){

                mutex.withLock {

                    // The shared session says a file is loading while this delegate has no saver
                    // of its own, so that load is left alone.
                    if (!isFileLoading && vm.currentWebSession.isFileLoading && fileSaverFromUrl == null) {

                        return@runBlocking
                    }

                    // isReloadFile forces a new saver even for the same address; otherwise the
                    // same-address rules of the PDF path apply.
                    if(!(session as? TabGeckoSession)!!.isReloadFile && fileSaverFromUrl != null){

                        if(vm.currentWebSession.isFileLoading) {
                            if (fileSaverFromUrl!!.isUrlEqual(url)) return@runBlocking
                            fileSaverFromUrl!!.cancel()
                            fileSaverFromUrl = null
                            vm.currentWebSession.isFileLoading = false
                        }else if(fileSaverFromUrl!!.isUrlEqual(url)) return@runBlocking
                    }

                    val fragment = fragmentRef.get() ?: return@runBlocking

                    isFileLoading = true
                    vm.currentWebSession.isFileLoading = true

                    vm.progressVisibility.value = View.VISIBLE

                    fileSaverFromUrl?.cancel()
                    fileSaverFromUrl = FileSaverFromUrl(url, WeakReference(fragment), WeakReference(this@GeckoSessionProgressDelegate))
                    fileSaverFromUrl!!.run()
                }

            }else {

                // Plain page: the file flag is cleared and progress is shown only if the fragment
                // still exists.
                vm.currentWebSession.isFileLoading = false

                fragmentRef.get() ?: return@runBlocking

                vm.progressVisibility.value = View.VISIBLE
            }
        }
    }

    override fun onPageStop(session: GeckoSession, success: Boolean) {
        super.onPageStop(session, success)

        android.util.Log.i(TAG, "onPageStop success = $success")

        // On failure, progress is hidden except for PDF sessions, where the loader callbacks own
        // it; the flag restore and the timer are skipped.
        if(!success) {

            if ((session as? TabGeckoSession)?.isPdf != true) {

                vm.progressVisibility.value = View.GONE

                isWebLoading.set(false)
            }

            return
        }

        if((session as? TabGeckoSession)?.blank == true){
            return
        }

        runBlocking {

            mutex.withLock {

                if( (session as? TabGeckoSession)?.isPdf != true) {

                    fragmentRef.get()?.vm?.progressVisibility?.value = View.GONE

                    isWebLoading.set(false)
                }

                // Each successful stop restores the flag and schedules again from scratch after
                // cancelling the old task.
                data = data.copy(updatePeriodEnabled = updatePeriodEnabled)

                timerTask?.cancel()
                timerTask = null

                if( data.nav && data.visible && fragmentRef.get() != null) {

                    vm.updateButtonVisibility.value = View.VISIBLE
                    vm.updateButtonEnabled.value = true
                    vm.startHideNavigationTimerTask()
                }

                // With updatePeriod 15, the first reload comes 15000 ms after the stop and then
                // every 15000 ms; a period of 0 or less schedules nothing.
                if (data.updatePeriodEnabled && data.updatePeriod > 0) {

                    val timer = Timer("Update web by period", false)
                    val delay = data.updatePeriod * 1000L
                    val period = data.updatePeriod * 1000L

                    timerTask = object : TimerTask() {

                        override fun run() {
                            // The task runs on the timer thread and only looks up the view there;
                            // the reload is posted so it runs on the view's thread.
                            runBlocking {

                                mutex.withLock {

                                    // Ticks stop reloading once setData has stored data with the
                                    // flag cleared.
                                    if (!data.updatePeriodEnabled) return@withLock // return from lambda

                                    val fragment = fragmentRef.get() ?: return@withLock
                                    val view = fragment.view ?: return@withLock
                                    val geckoView = view.findViewById<GeckoViewEx>(R.id.gecko_view) ?: return@withLock

                                    geckoView.post {

                                        runBlocking {

                                            mutex.withLock {

                                                // PDF sessions are never reloaded by the timer.
                                                if( (session as? TabGeckoSession)?.isPdf != true) {

                                                    fragmentRef.get()?.vm?.progressVisibility?.value = View.VISIBLE

                                                    session.reload()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    timer.schedule(timerTask!!, delay, period)
                }
            }
        }
    }

    /**
     * Only progress of 100 or more acts: it hides the ProgressBar directly on the view for non-PDF
     * sessions; 99 does nothing.
     */
    override fun onProgressChange(session: GeckoSession, progress: Int) {

        if (progress >= 100) {
            runBlocking {

                mutex.withLock {

                    if( (session as? TabGeckoSession)?.isPdf != true) {

                        fragmentRef.get()?.view?.findViewById<ProgressBar>(R.id.progress)?.visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    override fun onSecurityChange(
        session: GeckoSession,
        securityInfo: GeckoSession.ProgressDelegate.SecurityInformation
    ) {
        android.util.Log.i(TAG, "onSecurityChange securityInfo.host=${securityInfo.host} securityInfo.isSecure=${securityInfo.isSecure} securityInfo.securityMode=${securityInfo.securityMode} ")
        super.onSecurityChange(session, securityInfo)
    }

    /**
     * Keeps the text after the last "O=" and before the last ",C=" of the issuer name, so
     * "CN=a,O=Org,C=RU" gives "Org"; without "O=" the whole name is kept.
     */
    internal val GeckoSession.ProgressDelegate.SecurityInformation.issuerName
        get(): String? {

            return certificate?.issuerDN?.name?.substringAfterLast("O=")?.substringBeforeLast(",C=")
        }

    override fun onSessionStateChange(session: GeckoSession, sessionState: GeckoSession.SessionState) {

        android.util.Log.i(TAG, "onSessionStateChange sessionState=${sessionState}")
        super.onSessionStateChange(session, sessionState)
    }

    /**
     * The PDF loader's success callback clears the loading flags, records the file name and shows
     * the download button; the back button follows the session's isGoBack, and both forward
     * variants are hidden.
     */
    override fun onPdfLoad(fileName: String) {

        runBlocking {

            mutex.withLock {

                isWebLoading.set(false)
                isPdfLoading = false

                vm.currentWebSession.isFileLoading = false

                val fragment = fragmentRef.get()

                if( fragment != null ){

                    vm.currentWebSession.fileName = fileName

                    vm.progressVisibility.value = View.GONE
                    vm.pdfDownloadButtonVisibility.value = View.VISIBLE

                    if (data.nav && data.visible) {
                        vm.forwardButtonVisibility.value = View.GONE
                        vm.disabledForwardButtonVisibility.value = View.GONE
                        val session = fragment.view?.findViewById<GeckoViewEx>(R.id.gecko_view)?.session as? TabGeckoSession
                        if(session != null) {
                            vm.backButtonVisibility.value = if (session.isGoBack) View.VISIBLE else View.GONE
                            vm.disabledBackButtonVisibility.value = if (session.isGoBack) View.GONE else View.VISIBLE
                        }
                        vm.startHideNavigationTimerTask()
                    }
                }
            }
        }
    }

    /**
     * The file saver's success callback drops the saver, unlike the PDF loader, so the same
     * address can be saved again later.
     */
    override fun onLoad(fileName: String) {

        runBlocking {

            mutex.withLock {

                isWebLoading.set(false)
                isFileLoading = false
                fileSaverFromUrl = null
                vm.currentWebSession.isFileLoading = false

                fragmentRef.get()?.let { fragment ->

                    vm.progressVisibility.value = View.GONE

                    if (data.nav && data.visible) {

                        vm.forwardButtonVisibility.value = View.GONE
                        vm.disabledForwardButtonVisibility.value = View.VISIBLE

                        vm.startHideNavigationTimerTask()
                    }
                }
            }
        }
    }

    /**
     * All loading state is reset first, whatever the error.
     */
    override fun onError(uri: String, error: ru.elnotor.webpanel.data.Error) {

        runBlocking {

            mutex.withLock {

                isWebLoading.set(false)
                vm.progressVisibility.value = View.GONE
                vm.pdfViewVisibility.value = View.GONE
                vm.currentWebSession.isFileLoading = false
                isPdfLoading = false
                isFileLoading = false
                fileSaverFromUrl = null

                // A cancellation ends here without a dialog and keeps pdfFromUrl, so the same PDF
                // address is not loaded again.
                if(error.errorCode == LoadFileFromUrl.FileError.Cancel.code  || error.errorCode == UsbService.ExportCode.CANCEL.code) return@runBlocking
                // A failed loader is dropped, so the same address can be loaded again.
                pdfFromUrl = null

                // An invalid address gets no navigation or dialog changes.
                if(UrlModel.isValid(uri) != UrlModel.UrlError.NO) return@runBlocking

                val fragment = fragmentRef.get() ?: return@runBlocking

                if (data.nav && data.visible) {

                    vm.forwardButtonVisibility.value = View.GONE
                    vm.disabledForwardButtonVisibility.value = View.VISIBLE

                    vm.startHideNavigationTimerTask()
                }

                // A file error on the session's first page replaces it with an inline HTML page
                // naming the start address and the error message; the session is looked up again
                // inside the posted block because the fragment may have changed.
                if(error.errorCode == LoadFileFromUrl.FileError.FileException.code &&
                    ((fragment.view?.findViewById<GeckoViewEx>(R.id.gecko_view)?.session as? TabGeckoSession)?.isFirstPage == true)
                ) {

                    // The first page could not be loaded: show an error page in its place
                    (fragment.view?.findViewById<GeckoViewEx>(R.id.gecko_view) ?: return@runBlocking).post {

                        runBlocking {

                            val tabSession = mutex.withLock {

                                fragmentRef.get()?.view?.findViewById<GeckoViewEx>(R.id.gecko_view)?.session as? TabGeckoSession
                            }

                            tabSession?.run {

                                loadUri("data:text/html," + Uri.encode(
                                    "<html>\n" +
                                            "<head>\n" +
                                            "<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\" />\n" +
                                            "</head>" +
                                            "<body>" +
                                            " Страница по адресу '${this.startUrl}' не может быть загружена (${error.message})." +
                                            "</body>\n" +
                                            "</html>"
                                ))
                            }
                        }
                    }

                    return@runBlocking
                }

                // A missing USB drive shows the save-file dialog with a fixed message; any other
                // error shows the load-file dialog with the error's own message.
                if(error.errorCode == UsbService.ExportCode.NO_USB.code ) {

                    val title = fragment.requireContext().getString(R.string.save_file_title)

                    val message = fragment.requireContext().getString(R.string.usb_is_off)

                    MessageDialogFragment(title, message)
                        .show(fragment.childFragmentManager, null)

                }else {

                    val title = fragment.requireContext().getString(R.string.load_file_title)

                    val message = error.message

                    MessageDialogFragment(title, message)
                        .show(fragment.childFragmentManager, null)
                }
            }
        }
    }
}
