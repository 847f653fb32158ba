/*
 * A WebViewClient that mirrors one web view's loading state into the shared WebPagesViewModel:
 * progress, navigation buttons, and PDF view and download button visibility. It sends each
 * accepted URL to the web view itself, to a LoadPdfFromUrl, or to a FileSaverFromUrl, according to
 * the flags that vm.currentWebSession derives from the URL. setData installs a page description
 * and sets a countdown in change; onPageFinished uses up that countdown, clears history and cache,
 * and may start a periodic reload on a Timer thread. The loaders report back through onPdfLoad,
 * onLoad and onError. A coroutine Mutex, entered through runBlocking from these non-suspending
 * callbacks, guards the page state shared with the timer thread.
 */
package ru.elnotor.webpanel.web_session

import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.concurrent.schedule

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.Error
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.fragments.MessageDialogFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel
import ru.elnotor.webpanel.ui.views.PdfViewEx
import ru.elnotor.webpanel.ui.views.WebViewEx

/**
 * The fragment is held weakly, so every UI update goes through fragmentRef.get() and is skipped
 * once it returns null; index only appears in error log lines.
 */
class WebViewClientEx(            // информация по текущей странице и таймеры
    private val fragmentRef: WeakReference<WebPagesFragment>,
    private val vm : WebPagesViewModel,
    private val index : Int = 1) : WebViewClient(), LoadPdfFromUrl.IPdfLoader {

    /**
     * Placeholder with id -1 that is used until the first setData call.
     */
    private var data : UrlModel = UrlModel(-1, "", "", false, false) // данные по адресу
    private val mutex = Mutex() // мьютекс для синхронизации доступа к состоянию клиента
    /**
     * Public atomic flag that is always set together with vm.isWebLoading.
     */
    val isWebLoading = AtomicBoolean(false) // флаг, показывающий, загружается ли страница

    private var isPdfLoading = false  // флаг, показывающий, загружается ли сейчас pdf-файл
    private var pdfFromUrl : LoadPdfFromUrl? = null // задача загрузки pdf-файла
    private var isFileLoading = false // флаг, показывающий, загружается ли сейчас файл
    private var fileSaverFromUrl: FileSaverFromUrl? = null
    /**
     * Trace: setData sets 2; the first onPageFinished drops it to 1; a second finish at data's
     * address drops it to 0, while a finish at any other address sets 0 without the reset work; at
     * 0 finishes only refresh navigation.
     */
    private var change = 0 // счётчик изменений информации по текущей странице (< 0 - клиент сброшен)

    private var  timerTask: TimerTask? = null
    /**
     * Created on first use by onPageFinished; the false argument makes it a non-daemon thread
     * shared by all reload tasks.
     */
    private val timer by lazy { Timer("Update chrome web by period", false) }

    /**
     * Keeps the requested reload flag while data holds false, until the page finishes loading.
     */
    private var updatePeriodEnabled : Boolean = false // флаг состояния таймера периода
    companion object{
        const val TAG = "Web chrome"
    }
    /**
     * Stores the new page with updatePeriodEnabled cleared, so a timer tick that is already
     * pending finds reloading disabled until onPageFinished restores the flag.
     */
    fun setData(data: UrlModel) {
        timerTask?.let {
            it.cancel()
            timerTask = null
        }
        // runBlocking blocks the calling thread until the suspend mutex is acquired.
        runBlocking {
            mutex.withLock {
                updatePeriodEnabled = data.updatePeriodEnabled
                change = 2
                this@WebViewClientEx.data = data.copy(updatePeriodEnabled = false)
            }
        }
    }

    /**
     * Like reset, but also drops the fragment, so every later fragmentRef.get() returns null and
     * all UI updates stop.
     */
    fun clear(){
        runBlocking {
            mutex.withLock {
                fragmentRef.clear()
                change = -1
                timerTask?.cancel()
                timerTask = null
            }
        }
    }

    /**
     * A negative change makes onPageFinished stop before its navigation and timer work; the
     * cancelled task ends periodic reloads.
     */
    fun reset() {
        runBlocking {
            mutex.withLock {
                change = -1
                timerTask?.cancel()
                timerTask = null
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        Log.i(TAG, "onPageStart $url")
        // Inline error pages from onError are loaded with loadData, so their data: URLs are
        // ignored here.
        if(url.contains("data:text/html")) return

        // URLs that UrlModel.isValid rejects change no state at all.
        if(UrlModel.isValid(url) != UrlModel.UrlError.NO) return
        runBlocking {
            mutex.withLock {
                // This only leaves the first lock block, so after a reset the routing below still
                // runs and only the navigation refresh is skipped.
                if(change < 0) return@withLock
                view?.let{ updateNavigation(it, fragmentRef.get()) }
            }
            isWebLoading.set(true)
            vm.isWebLoading.set(true)
            // Storing the URL in currentWebSession is what sets the isPdf, isFile and isReloadFile
            // flags read below.
            vm.currentWebSession.set(url)
            // Not a PDF: any PDF load is cancelled, and the PDF view and download button are
            // hidden.
            if(!vm.currentWebSession.isPdf) {
                mutex.withLock {
                    isPdfLoading = false
                    pdfFromUrl?.cancel()
                    pdfFromUrl = null
                    if (fragmentRef.get() != null) {
                        if (vm.pdfViewVisibility.value == View.VISIBLE) {
                            vm.pdfViewVisibility.value = View.GONE
                        }
                        if (vm.pdfDownloadButtonVisibility.value == View.VISIBLE) {
                            vm.pdfDownloadButtonVisibility.value = View.GONE
                        }
                    }
                }
                // File URL. Unless the session asks for a reload, a saver already bound to this
                // URL, whether running or finished, makes the handler return so the file is not
                // fetched twice; a running saver for another URL is cancelled.
                if(vm.currentWebSession.isFile) {
                    mutex.withLock {
                        if (!vm.currentWebSession.isReloadFile) {
                            fileSaverFromUrl?.let {
                                if (isFileLoading) {
                                    // return@runBlocking leaves the whole handler; withLock
                                    // releases the mutex on the way out.
                                    if (it.isUrlEqual(url)) return@runBlocking
                                    fileSaverFromUrl!!.cancel()
                                    fileSaverFromUrl = null
                                    isFileLoading = false
                                } else {
                                    if (it.isUrlEqual(url)) return@runBlocking
                                }
                            }
                        }
                        // The new saver gets weak references to the fragment and to this client,
                        // which implements the loader callbacks below.
                        fragmentRef.get()?.let {
                            isFileLoading = true
                            vm.progressVisibility.value = View.VISIBLE
                            fileSaverFromUrl = FileSaverFromUrl(
                                url,
                                WeakReference(it),
                                WeakReference(this@WebViewClientEx),
                            )
                            fileSaverFromUrl!!.run()
                        }
                    }
                }
                else{
                    // Ordinary page: only the progress indicator is shown; onPageCommitVisible or
                    // onPageFinished hides it.
                    isFileLoading = false
                    fragmentRef.get()?.let{
                        vm.progressVisibility.value = View.VISIBLE
                    }
                }
            }
            else {
                // PDF URL, with the same duplicate check as for files but no reload override.
                mutex.withLock {
                    pdfFromUrl?.let {
                        if (isPdfLoading) {
                            if (it.isUrlEqual(url)) return@runBlocking
                            pdfFromUrl!!.cancel()
                            pdfFromUrl = null
                            isPdfLoading = false
                        } else {
                            if (it.isUrlEqual(url)) return@runBlocking
                        }
                    }
                    fragmentRef.get()?.let {
                        isPdfLoading = true
                        // The old document in the PDF view is recycled before a new load starts.
                        it.view?.findViewById<PdfViewEx>(R.id.pdf_view)?.recycle()
                        vm.progressVisibility.value = View.VISIBLE
                        vm.pdfViewVisibility.value = View.VISIBLE
                        // While a PDF is shown, forward navigation is shown as disabled.
                        if (data.nav && data.visible) {
                            vm.forwardButtonVisibility.value = View.GONE
                            vm.disabledForwardButtonVisibility.value = View.VISIBLE
                        }
                        pdfFromUrl = LoadPdfFromUrl(
                            url,
                            WeakReference(it),
                            WeakReference(this@WebViewClientEx),
                        )
                        pdfFromUrl!!.run()
                    }
                }
            }
        }

    }

    override fun onPageFinished(view: WebView?, url: String) {
        Log.i(TAG, "onPageFinished url = $url")
        if(url.contains("data:text/html")) return
        if(UrlModel.isValid(url) != UrlModel.UrlError.NO) return

        runBlocking {
            mutex.withLock {
                // Progress is hidden before the change check, so this happens even after reset;
                // PDF URLs keep the indicator until onPdfLoad or onError.
                if (!UrlModel.isPdf(url)) {
                    fragmentRef.get()?.vm?.progressVisibility?.value = View.GONE
                    isWebLoading.set(false)
                    vm.isWebLoading.set(false)
                }
                if(change < 0) return@runBlocking
                if(change == 0) {
                    view?.let { updateNavigation(it, fragmentRef.get()) }
                    return@runBlocking
                }
                // The page has loaded, so the reload flag held back by setData takes effect again.
                data = data.copy(updatePeriodEnabled = updatePeriodEnabled)
                // At change 1, a finish at a different address, such as a link the user followed,
                // ends the countdown without clearing history.
                if(change == 1 && data.getFullAddress() != url){
                    view?.let { updateNavigation(it, fragmentRef.get()) }
                    change = 0
                    return@runBlocking
                }
                if(change > 0)
                    --change
                // Any earlier task is cancelled first, so at most one periodic reload is
                // scheduled.
                timerTask?.cancel()
                timerTask = null
                if(data.nav && data.visible) {
                    fragmentRef.get()?.let {
                        vm.updateButtonVisibility.value = View.VISIBLE
                        vm.updateButtonEnabled.value = true
                        vm.startHideNavigationTimerTask()
                    }
                }
                // Clearing history makes the configured page the start of back navigation;
                // clearCache(true) also drops cached files on disk.
                view?.let {
                    it.clearHistory()
                    it.clearCache(true)
                    it.clearMatches()
                    updateNavigation(it, fragmentRef.get())
                }

                // Delay and period are both updatePeriod seconds; for example, 30 gives a first
                // reload after 30000 ms and then one every 30000 ms.
                if(data.updatePeriodEnabled && data.updatePeriod > 0){
                    // периодическая перезагрузка страницы
                    timerTask = timer.schedule(
                        (data.updatePeriod * 1000).toLong(),
                        (data.updatePeriod * 1000).toLong()
                    ) {
                        // This runs on the timer thread and reads the flag under the lock, so
                        // setData can pause reloads.
                        runBlocking {
                            mutex.withLock {
                                if (data.updatePeriodEnabled) {
                                    // The reload is posted to the view's thread. The posted block
                                    // runs later, after the outer lock has been released, so
                                    // taking the mutex again there does not deadlock.
                                    view?.post {
                                        runBlocking {
                                            mutex.withLock {
                                                if (!UrlModel.isPdf(url)) {
                                                    fragmentRef.get()?.vm?.progressVisibility?.value = View.VISIBLE
                                                    view.reload()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Only logged, tagged with index; loading flags and progress are left as they are.
     */
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        Log.e(TAG,"$index : $errorCode - $description - $failingUrl")
    }

    /**
     * Only logs the status code and reason phrase when a response is present.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        Log.e(TAG,"onReceivedHttpError $index")
        if(errorResponse != null)
            Log.e(TAG,"${errorResponse.statusCode} - ${errorResponse.reasonPhrase}")
    }

    /**
     * Returning false lets the web view load every URL itself, so each navigation reaches
     * onPageStarted for routing.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }

    /**
     * Hides progress as soon as content is visible, which may be before onPageFinished.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        runBlocking {
            mutex.withLock {
                fragmentRef.get()?.let { fragment ->
                    vm.progressVisibility.value = View.GONE
                    view?.let { updateNavigation(it, fragment) }
                }
            }
        }
    }

    /**
     * Every caller holds the mutex. Each back and forward button is shown either active or as its
     * disabled twin, depending on the web view's history.
     */
    private fun updateNavigation(wv : WebView, fragment: Fragment?){
        fragment?.let{
            if(data.nav && data.visible) {
                vm.webNavigationVisibility.value = View.VISIBLE
                vm.backButtonVisibility.value =
                    if(wv.canGoBack()) View.VISIBLE else View.GONE
                vm.forwardButtonVisibility.value =
                    if(wv.canGoForward()) View.VISIBLE else View.GONE

                vm.disabledBackButtonVisibility.value =
                    if(wv.canGoBack()) View.GONE else View.VISIBLE
                vm.disabledForwardButtonVisibility.value =
                    if(wv.canGoForward()) View.GONE else View.VISIBLE

                vm.updateButtonEnabled.value = true
                vm.updateButtonVisibility.value = View.VISIBLE
            }

        }
        // Applied even when the fragment is gone: with keyboardHide set, the web view cannot take
        // focus.
        wv.isFocusable = !data.keyboardHide
        wv.isFocusableInTouchMode = !data.keyboardHide
    }

    /**
     * A successful PDF load records the file name in the session for the download button and hides
     * both forward buttons.
     */
    override fun onPdfLoad(fileName: String) {
        runBlocking {
        mutex.withLock {
        isWebLoading.set(false)
        vm.isWebLoading.set(false)
        isFileLoading = false
        fragmentRef.get()?.let {
            vm.currentWebSession.fileName = fileName
            vm.progressVisibility.value = View.GONE
            vm.pdfDownloadButtonVisibility.value = View.VISIBLE
            if (data.visible && data.nav) {
                vm.forwardButtonVisibility.value = View.GONE
                vm.disabledForwardButtonVisibility.value = View.GONE
                vm.startHideNavigationTimerTask()
            }
        }
        }
        }
    }

    /**
     * A successful file save hides progress and leaves forward shown as disabled.
     */
    override fun onLoad(fileName: String) {
        runBlocking {
            mutex.withLock {
                isWebLoading.set(false)
                vm.isWebLoading.set(false)
                isFileLoading = false
                fragmentRef.get()?.let {
                    vm.progressVisibility.value = View.GONE
                    if (data.visible && data.nav) {
                        vm.forwardButtonVisibility.value = View.GONE
                        vm.disabledForwardButtonVisibility.value = View.VISIBLE
                        vm.startHideNavigationTimerTask()
                    }
                }
            }
        }
    }

    /**
     * Every error clears the loading flags and hides progress and the PDF view; cancellation codes
     * and invalid URIs stop at that point without a message.
     */
    override fun onError(uri: String, error: Error) {
        runBlocking {
            mutex.withLock {
                isWebLoading.set(false)
                vm.isWebLoading.set(false)
                vm.progressVisibility.value = View.GONE
                vm.pdfViewVisibility.value = View.GONE
                isPdfLoading = false
                isFileLoading = false
                if (error.errorCode != LoadFileFromUrl.FileError.Cancel.code &&
                    error.errorCode != UsbService.ExportCode.CANCEL.code) {
                    if (UrlModel.isValid(uri) != UrlModel.UrlError.NO) return@runBlocking

                    fragmentRef.get()?.let {
                        if (data.nav && data.visible) {
                            vm.forwardButtonVisibility.value = View.GONE
                            vm.disabledForwardButtonVisibility.value = View.VISIBLE
                            vm.startHideNavigationTimerTask()
                        }
                        // A file error on the configured address replaces the web view content
                        // with an inline page; vm.webViewIndex 1 selects web_view, and any other
                        // value selects web_view_2.
                        if (error.errorCode == LoadFileFromUrl.FileError.FileException.code
                            && UrlModel.isUrlEqual(
                                data.getFullAddress(),
                                uri
                            )
                        ) {
                            (it.view?.findViewById<WebViewEx>(if (vm.webViewIndex == 1) R.id.web_view else R.id.web_view_2))
                                ?.apply {
                                    post {
                                        runBlocking {
                                            // The HTML is passed as UTF-8 bytes in Base64 with the
                                            // "base64" encoding argument, so the message text
                                            // reaches loadData unchanged.
                                            this@apply.loadData(
                                                Base64.encodeToString(("<html>\n" +
                                                        "<head>\n" +
                                                        "<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\" />\n" +
                                                        "</head>" +
                                                        "<body> Страница по адресу \'${data.getFullAddress()}\' не может быть загружена (${error.message}).</body>\n</html>")
                                                    .toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
                                                "text/html; charset=utf-8",
                                                "base64"
                                            )
                                        }
                                    }
                                }
                        } else {
                            // Any other error opens a dialog: the USB-off text for NO_USB,
                            // otherwise the error's own message.
                            if (error.errorCode == UsbService.ExportCode.NO_USB.code) {
                                val title = it.requireContext().getString(R.string.save_file_title)
                                val message = it.requireContext().getString(R.string.usb_is_off)
                                MessageDialogFragment(title, message)
                                    .show(it.childFragmentManager, null)
                            } else {
                                val title = it.requireContext().getString(R.string.load_file_title)
                                val message = error.message
                                MessageDialogFragment(title, message)
                                    .show(it.childFragmentManager, null)
                            }
                        }
                    }
                }
            }
        }
    }
}
