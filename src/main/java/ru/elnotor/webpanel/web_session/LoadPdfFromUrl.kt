/*
 * Downloads a PDF over HTTP with OkHttp on a background coroutine, saves the bytes to a temp file,
 * then on the main thread hands that file to a PdfViewEx and reports success or failure to a
 * weakly held listener. download enqueues an asynchronous call and polls a shared result variable
 * until a callback fills it, so it blocks the thread that calls it. run drives download inside the
 * loader's own job. cancel sets a shared flag, cancels that job and the active call, and clears
 * the fragment reference, and each later stage checks the flag so a late result is reported as
 * Cancel.
 */
package ru.elnotor.webpanel.web_session

import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.Error
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.AnalyticsService
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.PathService
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.views.PdfViewEx

/**
 * Downloads the PDF at uri, saves it into the temp folder, renders that file into the fragment's
 * PdfViewEx and reports the outcome to the loader. Both are held weakly so this loader does not
 * keep them alive.
 */
class LoadPdfFromUrl(
    val uri: String,
    val fragmentRef : WeakReference<WebPagesFragment>,
    val pdfLoaderRef : WeakReference<IPdfLoader>
) : KoinComponent {

    private val fileService: FileService by inject()
    private val pathService: PathService by inject()
    /**
     * Recomputed on each access from the temp path and the URL-derived name; download writes to
     * this path and run renders from it, so both must resolve to the same file.
     */
    private val fileName: String
        get() = pathService.getTempPath() + "/" + UrlModel.getName(uri, true)

    /**
     * Equality follows UrlModel's rules rather than a plain string comparison of the two URLs.
     */
    fun isUrlEqual(uri : String): Boolean{
        return UrlModel.isUrlEqual(this.uri, uri)
    }

    /**
     * onPdfLoad receives the saved file path, while onError receives the original uri together
     * with the error.
     */
    interface IPdfLoader : LoadFileFromUrl.IFileLoader {
        fun onPdfLoad(fileName: String)
        override fun onError(uri: String, error: Error)
    }

    /**
     * Codes are borrowed from LoadFileFromUrl.FileError so listeners can treat both loaders'
     * errors alike; PdfException reuses the FileException code.
     */
    enum class PdfError(val code: Int) {
        NetException(LoadFileFromUrl.FileError.NetException.code),
        ConnectionError(LoadFileFromUrl.FileError.ConnectionError.code),
        Cancel(LoadFileFromUrl.FileError.Cancel.code),
        PdfException(LoadFileFromUrl.FileError.FileException.code),
    }

    /**
     * Becomes true on the main thread as soon as download has returned, before rendering starts,
     * so it does not mean the view has finished loading.
     */
    var isFinished = false
    private val TAG = "LoadPdfFromUrl"
    /**
     * Read from OkHttp callback threads, the IO coroutine and the main thread; the shown code
     * never resets it once cancel sets it.
     */
    var canceled: AtomicBoolean = AtomicBoolean(false)
    /**
     * Volatile so that cancel, called from another thread, sees the call stored by download.
     */
    @Volatile
    private var activeCall: Call? = null
    /**
     * Seconds, applied separately to the connect, write and read timeouts below.
     */
    private val time: Long = 15
    private val client = OkHttpClient.Builder()
        .connectTimeout(time, TimeUnit.SECONDS)

        .writeTimeout(time, TimeUnit.SECONDS)
        .readTimeout(time, TimeUnit.SECONDS)
        .build()

    /**
     * Returns Cancel at once if already cancelled; otherwise the result is whatever the OkHttp
     * callback stores, and the caller's thread blocks until then.
     */
    fun download(sourceURL: String, job: Job): ResultData<ByteArray> {
        if(job.isCancelled || canceled.get()){
            return ResultData(PdfError.Cancel.code, "")
        }
        var result: ResultData<ByteArray>? = null
        try {
            val request: Request = Request.Builder()
                .url(sourceURL).build()
            val newCall = client.newCall(request)
            activeCall = newCall
            // Covers a cancel that ran before activeCall was assigned; the cancelled call then
            // ends in onFailure, which maps it to Cancel.
            if (job.isCancelled || canceled.get()) newCall.cancel()
            newCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                        Log.e("fail", e.toString())

                        // onFailure also fires when cancel() cancels the call, so the flag decides
                        // between Cancel and ConnectionError.
                        if(job.isCancelled || canceled.get()){
                            result = ResultData(PdfError.Cancel.code, "")
                        }
                        else {
                            result = ResultData(PdfError.ConnectionError.code, "Error: $e")
                        }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                    if(job.isCancelled || canceled.get()){
                        result = ResultData(PdfError.Cancel.code, "")
                    }
                    else {

                        if (!response.isSuccessful) {
                            result = ResultData(PdfError.ConnectionError.code, "Статус: ${response.code()}, ${response.message()}")
                            Log.e("fail", "Download error")
                        } else {
                            // Only 200 and 206 are accepted; any other successful code, such as
                            // 204, falls through to the ConnectionError branch below.
                            if (response.code() == 200 || response.code() == 206) {
                                var resultBytes: ByteArray? = null
                                val body: ResponseBody = response.body()!!

                                val source: BufferedSource = body.source()
                                try {
                                    val stream = ByteArrayOutputStream()
                                    // 262144 bytes (256 KiB) per read; each chunk is drained from
                                    // sink into stream, so sink holds at most one chunk at a time.
                                    val read_length = 262144L

                                    val sink = Buffer()
                                    while (!source.exhausted() && source.read(
                                            sink,
                                            read_length
                                        ) > 0
                                    ) {
                                        val byteArray = sink.readByteArray()
                                        stream.write(byteArray)
                                        // Checked after every chunk; returning here skips the file
                                        // write, and the finally block still closes the response.
                                        if(job.isCancelled || this@LoadPdfFromUrl.canceled.get()){
                                            result = ResultData(PdfError.Cancel.code, "")
                                            return
                                        }
                                    }

                                    resultBytes = stream.toByteArray()
                                    stream.close()

                                    // The directory is ensured before each write, and any earlier
                                    // file of the same name is overwritten.
                                    fileService.createDir(pathService.getTempPath())
                                    File(fileName).writeBytes(resultBytes)

                                    result = ResultData(resultBytes)
                                } catch (e: SocketTimeoutException) {
                                    // A timeout while reading the body is reported as
                                    // ConnectionError; any other failure while reading or saving
                                    // becomes NetException.
                                    result = ResultData(
                                        PdfError.ConnectionError.code,
                                        "Статус: ${response.code()}, ${response.message()}"
                                    )
                                } catch (ex: Exception) {
                                    result = ResultData(
                                        PdfError.NetException.code,
                                        "Статус: ${response.code()}, ${response.message()}"
                                    )
                                }

                            } else {
                                result = ResultData(
                                    PdfError.ConnectionError.code,
                                    "Статус: ${response.code()}, ${response.message()}"
                                )
                            }
                        }
                    }
                    } finally {
                        // Runs on every path, including cancellation, so the connection is always
                        // released.
                        response.close()
                    }
                }
            })
            // Wait until the callback delivers a result
            runBlocking {
                // Rechecks every 100 ms, so the result can reach the caller up to about 100 ms
                // after the callback stores it.
                async {
                    while (true) {
                        if (result == null) {
                            delay(100)
                        } else {
                            break
                        }
                    }
                }.await()
            }
        } catch (e: java.io.IOException) {
            // Logged to analytics and returned as ConnectionError with the exception text.
            AnalyticsService.logError("$e")
            result = ResultData(PdfError.ConnectionError.code, message = e.toString())
        }
        // Non-null here because the wait loop exits only once result is set, and the catch block
        // sets it too.
        return result!!
    }

    /**
     * Parent of the download coroutine; cancel() cancels it.
     */
    var job: CompletableJob = Job()

    suspend fun run(): Job = coroutineScope {
        isFinished = false
       // Passing job's context makes the launched coroutine a child of job rather than of this
       // coroutineScope, so run returns the launched Job without waiting for the download.
       launch(CoroutineScope(job + Dispatchers.IO).coroutineContext){
            val data = download(uri, job)
            launch(Dispatchers.Main) {
                isFinished = true
                // Checked first, so a cancel that arrives after the download finishes is still
                // reported as Cancel instead of the data.
                if (canceled.get()) {
                    pdfLoaderRef.get()?.onError(uri, Error(PdfError.Cancel.code, ""))
                    return@launch
                }
                if(data.isError){
                    pdfLoaderRef.get()?.onError(uri, Error(data.errorCode, data.message))
                    return@launch
                }
                // After cancel() clears the reference, or once the fragment is collected, nothing
                // further is reported to the loader.
                val fragment = fragmentRef.get() ?: return@launch

                val bytes = data.data!!
                val view = fragment.view
                val pdfView = view?.findViewById<PdfViewEx>(R.id.pdf_view)!!
                // Renders the file saved by download rather than the bytes held in memory.
                pdfView.fromFile(File(fileName))
                    .onLoad {
                        Log.i(TAG, "onLoad: $it")

                        // The flag is checked again because cancel can arrive while the view is
                        // still rendering.
                        if (canceled.get()) {
                            pdfLoaderRef.get()?.onError(uri, Error(PdfError.Cancel.code, ""))
                        } else {
                            pdfLoaderRef.get()?.onPdfLoad(fileName)
                        }
                    }
                    .onError {

                        Log.e(TAG, "onError: $it")
                        if (canceled.get()) {
                            pdfLoaderRef.get()?.onError(uri, Error(PdfError.Cancel.code, ""))
                        } else {
                            // A rendering failure is reported with the PdfException code and the
                            // error's text.
                            pdfLoaderRef.get()?.onError(uri, Error(PdfError.PdfException.code, it.toString()))
                        }
                    }.load()
            }
        }
    }

    /**
     * Clearing fragmentRef makes a pending main-thread step in run stop before it reaches the
     * view.
     */
    fun cancel(){
        job.cancel()
        canceled.set(true)
        activeCall?.cancel()
        fragmentRef.clear()
    }
}
