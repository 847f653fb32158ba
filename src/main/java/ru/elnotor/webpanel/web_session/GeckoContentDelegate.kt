/*
 * Acts as the GeckoView content delegate for the web pages screen: most callbacks only log, but
 * onExternalResponse downloads the response body into a temp file and passes that file to the view
 * model for saving. The view model flag vm.currentWebSession.isFileLoading lets only one download
 * start at a time. Every download coroutine runs under job, and UI work happens only while
 * fragmentRef still holds the fragment. Call clear when the fragment goes away, so that the
 * reference is dropped and any running download is cancelled.
 */
package ru.elnotor.webpanel.web_session

import android.util.Log
import android.view.View
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.SlowScriptResponse
import org.mozilla.geckoview.WebResponse
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.PathService
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel

class GeckoContentDelegate(
    private val fragmentRef: WeakReference<WebPagesFragment>,
    private val vm: WebPagesViewModel
) : GeckoSession.ContentDelegate, KoinComponent {
    private val TAG = "GeckoContentDelegate"
    private val mutex = Mutex()
    /**
     * Parent of the download coroutines and also passed to fileService.save, so cancelling it
     * stops a download that is still running.
     */
    private val job = Job()
    private val fileService: FileService by inject()
    private val pathService: PathService by inject()

    /**
     * Clears the weak reference before cancelling, so Main-thread blocks that are still queued
     * find no fragment and skip their UI updates; runBlocking holds the caller until the mutex is
     * taken.
     */
    fun clear() = runBlocking {
        // The runBlocking scope is the lock owner
        mutex.lock(this)
        fragmentRef.clear()
        job.cancel()
        mutex.unlock()
    }

    override fun onTitleChange(session: GeckoSession, title: String?) {
        Log.i(TAG, "onTitleChange: Content title changed to '$title'")
    }

    override fun onFullScreen(
        session: GeckoSession,
        fullScreen: Boolean,
    ) {
        Log.i(TAG, "onFullScreen fullScreen=$fullScreen")
    }

    override fun onFocusRequest(session: GeckoSession) {
        Log.i(TAG, "onFocusRequest: Content requesting focus")
    }

    override fun onCloseRequest(session: GeckoSession) {
        Log.i(TAG, "onCloseRequest")
    }

    override fun onContextMenu(
        session: GeckoSession,
        screenX: Int,
        screenY: Int,
        element: GeckoSession.ContentDelegate.ContextElement,
    ) {
        Log.i(
            TAG, "onContextMenu " +
                    "screenX=" + screenX + " " +
                    "screenY=" + screenY + " " +
                    "type=" + element.type + " " +
                    "linkUri=" + element.linkUri + " " +
                    "title=" + element.title + " " +
                    "alt=" + element.altText + " " +
                    "srcUri=" + element.srcUri
        )
    }

    override fun onMetaViewportFitChange(session: GeckoSession, viewportFit: String) {
        Log.i(TAG, "onMetaViewportFitChange viewportFit=$viewportFit")
        super.onMetaViewportFitChange(session, viewportFit)
    }

    override fun onExternalResponse(session: GeckoSession, webResponse: WebResponse) {
        Log.i(
            TAG, "onExternalResponse " +
                    "response.statusCode=" + webResponse.statusCode + " " +
                    "response.isSecure=" + webResponse.isSecure + " " +
                    "response.redirected=" + webResponse.redirected
        )
        super.onExternalResponse(session, webResponse)

        // Drops this response while another download is in progress.
        if (vm.currentWebSession.isFileLoading)
            return

        // Responses whose URI UrlModel.isPdf accepts are never downloaded by this path.
        if (UrlModel.isPdf(webResponse.uri))
            return

        // Set before launching, so a second callback that arrives before the coroutine starts is
        // already rejected by the check above.
        vm.currentWebSession.isFileLoading = true

        runBlocking{
            // The given context carries job, so the coroutine becomes a child of job rather than
            // of runBlocking, and runBlocking returns without waiting for the download.
            launch(CoroutineScope(job + Dispatchers.IO).coroutineContext){
                vm.currentWebSession.isFileLoading = true

                val res = webResponse.toResponse()
                // Only status 200 goes on; any other status resets the flag so that later
                // responses can be handled.
                if (res.status != 200) {
                    vm.currentWebSession.isFileLoading = false
                    return@launch
                }

                val mimeType = webResponse.headers["Content-Type"]?.trim()
                val fileSize = webResponse.headers["Content-Length"]?.trim()?.toLong()
                val contentDisposition = webResponse.headers["Content-Disposition"]?.trim()

                // A missing or negative Content-Length stops the download before anything is
                // written, and (as for a failed status) later responses are not blocked.
                if (fileSize == null || fileSize < 0) {
                    vm.currentWebSession.isFileLoading = false
                    return@launch
                }

                // The same name is used for the save call and for the path rebuilt below, so the
                // two must stay consistent.
                val fileName = DownloadUtils.guessFileName(contentDisposition, null, webResponse.uri, mimeType)
                Log.i(TAG, "onExternalResponse fileName='$fileName' fileSize=$fileSize")

                val body = res.body

                // As a child of the download coroutine, this UI switch is cancelled along with
                // job; it hides the PDF viewer and the PDF download button and shows progress.
                launch(Dispatchers.Main) {
                    if (fragmentRef.get() != null){
                        vm.currentWebSession.isFileLoading = true
                        if (vm.pdfViewVisibility.value == View.VISIBLE)
                            vm.pdfViewVisibility.value = View.GONE
                        if (vm.pdfDownloadButtonVisibility.value == View.VISIBLE)
                            vm.pdfDownloadButtonVisibility.value = View.GONE
                        vm.progressVisibility.value = View.VISIBLE
                    }
                }

                // useStream closes the body stream once save returns.
                body.useStream {
                    fileService.save(it, pathService.getTempPath(), fileName, job)
                }

                // Rebuilt from the same temp directory and name that save was given.
                val filePath = "${pathService.getTempPath()}/$fileName"
                // onLoad reads the fragment and updates view model state, so it runs on Main.
                launch(Dispatchers.Main) { onLoad(filePath, fileName) }
            }
        }
    }

    override fun onPreviewImage(session: GeckoSession, previewImageUrl: String) {
        Log.i(TAG, "onCloseRequest previewImageUrl=$previewImageUrl")
        super.onPreviewImage(session, previewImageUrl)
    }

    override fun onSlowScript(
        geckoSession: GeckoSession,
        scriptFileName: String
    ): GeckoResult<SlowScriptResponse>? {
        Log.i(TAG, "onSlowScript scriptFileName=$scriptFileName")
        // Returns the interface's default result, so slow-script handling is left as GeckoView
        // does it by default.
        return super.onSlowScript(geckoSession, scriptFileName)
    }

    override fun onCrash(session: GeckoSession) {
        Log.i(TAG, "onCrash")
        super.onCrash(session)
    }

    override fun onFirstComposite(session: GeckoSession) {
        Log.i(TAG, "onFirstComposite")
    }

    override fun onWebAppManifest(session: GeckoSession, manifest: JSONObject) {
        Log.i(TAG, "onWebAppManifest: $manifest")
    }

    /**
     * Hides the progress indicator and passes the bytes to vm.saveFile together with the
     * fragment's child fragment manager and context; it does nothing once the fragment reference
     * is cleared.
     */
    private fun onLoad(fileBytes: ByteArray, title: String) {
        fragmentRef.get()?.let {
            vm.progressVisibility.value = View.GONE
            vm.saveFile(
                fileBytes,
                UrlModel.getName(title, true),
                it.childFragmentManager,
                it.requireContext()
            )
        }
    }

    /**
     * Here fileName is the full temp path and title is the bare file name, from which
     * UrlModel.getName(title, true) derives the name passed to saveFile; nothing happens if the
     * fragment is gone.
     */
    private fun onLoad(fileName: String, title: String) {
        fragmentRef.get()?.let {
            vm.progressVisibility.value = View.GONE
            vm.saveFile(
                fileName,
                UrlModel.getName(title, true),
                it.childFragmentManager,
                it.requireContext()
            )
        }
    }
}
