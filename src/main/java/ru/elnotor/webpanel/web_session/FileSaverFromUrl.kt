/*
 * Saves a file referenced by a URL so it can be exported over USB. run() first checks that USB
 * export is available, then hands blob URLs to fetch() and other URLs to a LoadFileFromUrl that
 * reports back to this object. onLoad and onError drop that loader and pass the result to the
 * listener in fileLoaderRef, and onLoad also asks the fragment's view model to save the file.
 * cancel() stops the loader and the delayed error job and detaches the fragment.
 */
package ru.elnotor.webpanel.web_session

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.Error
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import java.lang.ref.WeakReference

open class FileSaverFromUrl(
    protected var uri: String,
    protected val fragmentRef: WeakReference<WebPagesFragment>,
    protected val fileLoaderRef: WeakReference<LoadFileFromUrl.IFileLoader>
) : LoadFileFromUrl.IFileLoader, KoinComponent{
    protected var loadFileFromUrl: LoadFileFromUrl? = null
    /**
     * A separate parent for the delayed no-USB error, so cancel() can stop it apart from the
     * caller's scope.
     */
    protected var job = Job()
    private val usbService: UsbService by inject()

    fun isUrlEqual(uri: String) : Boolean{
       return UrlModel.isUrlEqual(this.uri, uri)
    }

    /**
     * Empty here; subclasses supply the download for blob URLs, which run() never passes to
     * LoadFileFromUrl.
     */
    protected open suspend fun fetch(uri: String) {}

    suspend fun run(){
        coroutineScope {
            when {
                usbService.exportAvailable() == UsbService.ExportCode.SUCCESS -> {
                    val uriblob = Uri.parse(uri)
                    // blob-ссылки загружаются отдельно через fetch()
                    when {
                        uriblob.scheme?.startsWith("blob") == true -> {
                            fetch(uri)
                        }
                        else -> {
                            // The loader holds only a weak reference to this saver and answers
                            // through onLoad or onError.
                            loadFileFromUrl = LoadFileFromUrl(uri, WeakReference(this@FileSaverFromUrl))
                            loadFileFromUrl!!.run() }
                    }
                }
                else -> {

                    loadFileFromUrl = null
                    // Because this context carries job, the coroutine becomes a child of job
                    // rather than of the surrounding coroutineScope, so run() does not wait for it
                    // and cancel() can drop the report, which is sent on the main thread after a
                    // 200 ms pause.
                    launch(CoroutineScope(job + Dispatchers.IO).coroutineContext) {
                        Thread.sleep(200)
                        launch(Dispatchers.Main) {
                            fileLoaderRef.get()?.onError(
                                uri,
                                Error(
                                    UsbService.ExportCode.NO_USB.code,
                                    ""
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun cancel(){
        loadFileFromUrl?.cancel()
        loadFileFromUrl = null

        job.cancel()
        fragmentRef.clear()
    }

    override fun onLoad(fileName: String) {
        // Clearing the loader first means a later cancel() does not try to cancel a load that has
        // already finished.
        loadFileFromUrl = null
        fileLoaderRef.get()?.onLoad(fileName)
        fragmentRef.get()?.let {
            // The target name comes from UrlModel.getName applied to the saver's own uri, and the
            // fragment supplies its child fragment manager and context, so this step is skipped
            // once the fragment is cleared or collected.
            it.vm.saveFile(fileName, UrlModel.getName(uri, true), it.childFragmentManager, it.requireContext())
        }

    }

    override fun onError(uri: String, error: Error) {
        loadFileFromUrl = null
        fileLoaderRef.get()?.onError(uri, error)
    }
}
