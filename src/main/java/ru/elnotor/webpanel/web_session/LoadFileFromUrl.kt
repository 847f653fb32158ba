/*
 * Downloads one URL into a temp file and reports either the local path or an error code to a
 * weakly held listener. run starts download on the IO dispatcher as a child of the class's own
 * Job, then switches to Main to set isFinished and call the listener's onError or onLoad. download
 * enqueues an OkHttp call whose callback fills a shared result, while the calling thread polls
 * until that result appears. Cancellation is signalled through both the Job and the canceled flag,
 * and download checks them before the request, in each callback and after each chunk it writes.
 */
package ru.elnotor.webpanel.web_session

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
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
import okio.Buffer
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.Error
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.AnalyticsService
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.PathService

class LoadFileFromUrl(
    val uri : String,
    val fileLoaderRef: WeakReference<IFileLoader>
) : KoinComponent {

    /**
     * Sets both signals that download checks, so a running download stops at its next check and
     * produces a Cancel result.
     */
    fun cancel() {
        job.cancel()
        canceled.set(true)
    }

    /**
     * Atomic because it is written by the caller and read on the OkHttp callback thread and on
     * Main.
     */
    internal var canceled = AtomicBoolean(false)

    /**
     * Seconds, applied alike to connect, write and read timeouts; a read that stalls longer than
     * this fails with a timeout.
     */
    private val time: Long = 15

    private val client = OkHttpClient.Builder()
        .connectTimeout(time, TimeUnit.SECONDS)
        .writeTimeout(time, TimeUnit.SECONDS)
        .readTimeout(time, TimeUnit.SECONDS)
        .build()

    /**
     * Reset to false when run starts and set to true on Main just before the listener is told the
     * outcome.
     */
    var isFinished = false
        private set

    /**
     * Parent of the IO coroutine in run; it is also passed to download, which checks isCancelled
     * on it.
     */
    var job = Job()

    internal val fileService: FileService by inject()
    internal val pathService: PathService by inject()

    /**
     * The listener is held weakly, so if it has been collected the path is silently dropped.
     */
    internal fun onLoaded(data : String) {
        fileLoaderRef.get()?.onLoad(data)
    }

    suspend fun run() = coroutineScope {
        isFinished = false
        launch(CoroutineScope(job + Dispatchers.IO).coroutineContext) {
            // Blocks this IO thread until the OkHttp callback has produced a result.
            var result = download(uri, job)

            launch(Dispatchers.Main) {
                isFinished = true

                // The canceled flag is checked first, so a cancel overrides even a successful
                // download.
                if(canceled.get()) {
                    fileLoaderRef.get()?.onError(
                        uri,
                        Error(FileError.Cancel.code, "")
                    )
                } else {
                    if(result.isError) {
                        fileLoaderRef.get()?.onError(
                            uri,
                            Error(result.errorCode, result.message)
                        )
                    } else {
                        // data is set whenever isError is false, as on the success path in
                        // download.
                        onLoaded(result.data!!)
                    }
                }
            }
        }
    }

    /**
     * Returns the local file path on success, or an error code with a message.
     */
    internal fun download(sourceURL: String, job: Job) : ResultData<String> {
        if(job.isCancelled || canceled.get()) {
            return ResultData(FileError.Cancel.code, "")
        }

        // Request.Builder.url throws IllegalArgumentException for a malformed URL; it and
        // IOException are logged to AnalyticsService and mapped to ConnectionError.
        return try {
            // Assigned on the OkHttp callback thread and polled below; null means the call is
            // still pending.
            var result: ResultData<String>? = null

            val request = Request.Builder()
                .url(sourceURL)
                .build()

            // Создаем вызов
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e("fail", e.toString())
                    // A failure that follows a cancel is reported as Cancel rather than as a
                    // network error.
                    result = if(!job.isCancelled && !canceled.get()) {
                        ResultData(FileError.ConnectionError.code, "Error: $e")
                    } else {
                        ResultData(FileError.Cancel.code, "")
                    }
                }

                override fun onResponse(call: Call, response: Response): Unit = response.use {
                    if(job.isCancelled || canceled.get()) {
                        result = ResultData(FileError.Cancel.code, "")
                        return
                    }

                    // Проверяем успешность ответа
                    if (!response.isSuccessful) {
                        result = ResultData(FileError.ConnectionError.code, "Статус: ${response.code()}, ${response.message()}")
                        Log.e("fail", "Download error: ${result!!.message}")
                        return
                    }

                    // Only 200 and 206 write a file; other 2xx codes such as 204 fall through to
                    // ConnectionError.
                    result = when (response.code()) {
                        200, 206 -> {
                            fileService.createDir(pathService.getTempPath())

                            val source = response.body()!!.source()

                            try {
                                // The name comes from UrlModel.getName, so two URLs with the same
                                // derived name share one temp file, and the older one is deleted
                                // first.
                                val fileLocalUri = pathService.getTempPath() + "/" + UrlModel.getName(sourceURL, true)
                                val fileLocal = File(fileLocalUri)

                                // Удаляем файл, если он уже существует
                                if (fileLocal.exists()) {
                                    fileLocal.delete()
                                }

                                val outputStream = FileOutputStream(fileLocal)

                                // Чтение из источника в файл по частям
                                val buffer = Buffer()
                                outputStream.use {
                                    // Each pass reads up to 262144 bytes (256 KiB) into the buffer
                                    // and then drains them into the file; cancellation is checked
                                    // after each chunk.
                                    while (!source.exhausted() && source.read(buffer, 262144L) > 0L) {
                                        outputStream.write(buffer.readByteArray())
                                        if(job.isCancelled || canceled.get()) {
                                            result = ResultData(FileError.Cancel.code, "")
                                            return
                                        }
                                    }
                                }

                                result = ResultData(fileLocalUri)
                                outputStream.close()

                                result
                            } catch (e: SocketTimeoutException) {
                                ResultData(FileError.ConnectionError.code, "Статус: ${response.code()}, ${response.message()}")
                            } catch (e: Exception) {
                                ResultData(FileError.NetException.code, "Статус: ${response.code()}, ${response.message()}")
                            }
                        }
                        else -> {
                            ResultData(FileError.ConnectionError.code, "Статус: ${response.code()}, ${response.message()}")
                        }
                    }
                }
            })

            // Polls every 100 ms until one of the callback branches assigns result.
            runBlocking {
                async {
                    while (result == null) {
                        delay(100)
                    }
                }.await()
            }

            result!!
        } catch (e: IOException) {
            AnalyticsService.logError(e.toString())
            ResultData(FileError.ConnectionError.code, e.toString())
        } catch (e: IllegalArgumentException) {
            AnalyticsService.logError(e.toString())
            ResultData(FileError.ConnectionError.code, e.toString())
        }
    }

    /**
     * Codes passed to the listener inside Error.
     */
    enum class FileError(val code: Int) {
        NetException(201),
        ConnectionError(202),
        Cancel(203),
        FileException(204)
    }

    /**
     * onLoad receives the local file path; onError receives the source URI and the error.
     */
    interface IFileLoader {
        fun onLoad(fileName : String)

        fun onError(uri : String, error : Error)
    }
}
