/*
 * Downloads a PDF over HTTP(S) on a background thread, then shows the bytes in a PdfViewEx inside
 * a WebPagesFragment and reports the outcome to an IPdfLoader. doInBackground opens the
 * connection, follows a single 301 redirect and reads the body into memory through download.
 * onPostExecute then renders the bytes on the main thread or forwards the error code. A shared
 * AtomicBoolean is set by cancel() and checked before the request, after each chunk and in every
 * callback. Both references are weak, so the task does not keep the fragment or the listener
 * alive.
 */
package ru.elnotor.webpanel.ui.gecko_session

import android.os.AsyncTask
import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

import javax.net.ssl.HttpsURLConnection

import org.koin.core.KoinComponent

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.Error
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.views.PdfViewEx

class RetrievePdfFromUrl(
    private val uri: String,
    private val fragmentRef: WeakReference<WebPagesFragment>,
    private val pdfLoaderRef: WeakReference<IPdfLoader>
) :
    AsyncTask<String, Void, ResultData<ByteArray>>(), KoinComponent {
    private val TAG = "RetrievePdfFromUrl"
    /**
     * Set to true only in onCancelled or onPostExecute, and read through isFinished().
     */
    private var isFinished: Boolean = false
    /**
     * Written by cancel() on the caller's thread and read by the worker thread, hence atomic.
     */
    private var canceled: AtomicBoolean = AtomicBoolean(false)

    interface IPdfLoader {
        fun onError(uri: String, error: Error)
        fun onLoad(bytes: ByteArray)
    }

    /**
     * These codes share ResultData.errorCode with HTTP statuses, so a listener may get 1 to 3 or a
     * value such as 404.
     */
    enum class PdfError(val code: Int) {
        NET_EXCEPTION(1),
        CANCEL(2),
        PDF_EXCEPTION(3)
    }

    fun isFinished() = isFinished
    fun isUrlEqual(uri: String): Boolean = UrlModel.isUrlEqual(this.uri, uri)

    /**
     * 512 * 512 = 262144 bytes are read per call.
     */
    private val bufferSize = 512 * 512
    override fun onPreExecute() {
        isFinished = false
        super.onPreExecute()
    }

    /**
     * The URL comes from values[0], and the uri field is used only in reports. An empty call
     * throws inside the try, which is reported as NET_EXCEPTION.
     */
    override fun doInBackground(vararg values: String): ResultData<ByteArray> {
        // Every opened connection is collected so the finally block disconnects the redirect
        // target as well as the first connection.
        val connections = mutableListOf<HttpURLConnection>()
        try {
            if (canceled.get())
                return ResultData(PdfError.CANCEL.code, "")

            val u: String = values[0]
            val url = URL(u)
            val httpConnection = if (u.startsWith("https://"))
                url.openConnection() as HttpsURLConnection
            else
                url.openConnection() as HttpURLConnection
            connections.add(httpConnection)

            // Reading responseCode sends the request. Only 2xx bodies are downloaded.
            if (httpConnection.responseCode in 200..299)
                return if (canceled.get())
                    ResultData(PdfError.CANCEL.code, "")
                else {
                    val stream: InputStream = httpConnection.inputStream
                    download(stream)
                }
            // On 301, follow the Location target
            else if (httpConnection.responseCode == 301)
                // Location is resolved against the first URL, so relative targets work. Only one
                // hop is followed: a second redirect comes back as an error ResultData with its
                // status. Both branches do the same thing.
                if (u.startsWith("https://")) {
                    val u2 = URL(url, httpConnection.getHeaderField("Location")).toString()
                    val httpConnection2 = URL(u2).openConnection() as HttpURLConnection
                    connections.add(httpConnection2)

                    return if (httpConnection2.responseCode in 200..299)
                        return if (canceled.get())
                            ResultData(PdfError.CANCEL.code, "")
                        else {
                            val stream: InputStream = httpConnection2.inputStream
                            download(stream)
                        }
                    else
                        ResultData(httpConnection2.responseCode, httpConnection2.responseMessage)
                } else {
                    val u2 = URL(url, httpConnection.getHeaderField("Location")).toString()
                    val httpConnection2 = URL(u2).openConnection() as HttpURLConnection
                    connections.add(httpConnection2)
                    return if (httpConnection2.responseCode in 200..299)
                        return if (canceled.get())
                            ResultData(PdfError.CANCEL.code, "")
                        else {
                            val stream: InputStream = httpConnection2.inputStream
                            download(stream)
                        }
                    else
                        ResultData(httpConnection2.responseCode, httpConnection2.responseMessage)
                }
            else
                return ResultData(httpConnection.responseCode, httpConnection.responseMessage)
        } catch (e: Exception) {
            Log.e(TAG, "doInBackground: $e")
            // Any failure, such as a malformed URL, an I/O error or a failed cast, comes back as
            // NET_EXCEPTION with e.toString() as the message.
            return ResultData(PdfError.NET_EXCEPTION.code, e.toString())
        } finally {
            connections.forEach { it.disconnect() }
        }
    }

    private fun download(stream: InputStream): ResultData<ByteArray> {
        // use closes the stream even when the loop returns early on cancel.
        return stream.use {

        val baos = ByteArrayOutputStream()

        val buffer = ByteArray(bufferSize)
        var bytesRead = 0
        while (true) {

            bytesRead = stream.read(buffer)
            // read gives -1 at end of stream, and 0 is treated the same way.
            if (bytesRead <= 0)
                break
            baos.write(buffer, 0, bytesRead)
            // Checked after each chunk, so a cancel takes effect within one buffer and the partial
            // bytes are dropped.
            if (canceled.get())
                return ResultData(PdfError.CANCEL.code, "")
        }

        ResultData(baos.toByteArray())
        }
    }

    /**
     * AsyncTask runs this instead of onPostExecute after cancellation. result may be null and is
     * ignored.
     */
    override fun onCancelled(result: ResultData<ByteArray>?) {
        isFinished = true
        pdfLoaderRef.get()?.onError(uri, Error(PdfError.CANCEL.code, ""))
    }

    override fun onPostExecute(result: ResultData<ByteArray>) {
        isFinished = true

        // The flag may be set after doInBackground has already returned data.
        if (canceled.get()) {
            pdfLoaderRef.get()?.onError(uri, Error(PdfError.CANCEL.code, ""))
            return
        }

        if (result.isError) {
            pdfLoaderRef.get()?.onError(uri, Error(result.errorCode, result.message))
            return
        }
        val webPagesFragment = fragmentRef.get()
        // If the fragment is gone, or cancel() has cleared the reference, nothing is rendered or
        // reported.
        if (webPagesFragment != null) {
            val bytes = result.data!!
            // A missing view or pdf_view is reported as CANCEL.
            val pdfView: PdfViewEx = webPagesFragment.view?.findViewById<PdfViewEx>(R.id.pdf_view)
                ?: run {
                    pdfLoaderRef.get()?.onError(uri, Error(PdfError.CANCEL.code, ""))
                    return
                }
            pdfView
                .fromBytes(bytes)
                .onLoad {
                    Log.i(TAG, "onLoad: $it")
                    // Loading is asynchronous, so a cancel may arrive between load() and this
                    // callback.
                    if (canceled.get()) {
                        pdfLoaderRef.get()?.onError(uri, Error(PdfError.CANCEL.code, ""))
                    } else {
                        pdfLoaderRef.get()?.onLoad(bytes)
                    }
                }
                .onError { error ->
                    val message = error.toString()
                    Log.e(TAG, "onError: $message")
                    if (canceled.get())
                        pdfLoaderRef.get()?.onError(uri, Error(PdfError.CANCEL.code, ""))
                    else
                        pdfLoaderRef.get()?.onError(uri, Error(PdfError.PDF_EXCEPTION.code, message))
                }
                .load()
        }
    }

    /**
     * The flag is set first so the worker sees it. cancel(false) does not interrupt a blocking
     * read, so the loop check ends it. Clearing fragmentRef makes onPostExecute skip rendering.
     */
    fun cancel() {
        canceled.set(true)
        super.cancel(false)
        fragmentRef.clear()
    }
}
