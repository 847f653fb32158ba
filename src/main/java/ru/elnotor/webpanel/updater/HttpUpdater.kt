/*
 * Fetches an update description (a JSON file parsed into UpdateInfo) from a server or from the
 * newest numbered version folder on disk, downloads every APK it lists into
 * "<folder>/<buildVersion>/", and verifies each file against its MD5 sum. getUpdateInfo,
 * getUpdateInfoAsync and getLocalUpdateInfo store the parsed info in __updateInfo, and
 * download/downloadFiles use that stored info, fetching it first only when nothing is stored yet.
 * So the info call chosen beforehand decides which build is downloaded. After a full download, the
 * info is written back with sizes and isDownloaded flags next to the APKs, where
 * getLocalUpdateInfo will find it later. The synchronous path blocks on OkHttp execute(), while
 * the async path enqueues calls and polls a result variable that the OkHttp callback fills.
 */
package ru.elnotor.webpanel.updater

import android.util.Log

import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.net.SocketTimeoutException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import kotlin.io.use

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

import org.koin.core.KoinComponent

import ru.elnotor.webpanel.services.AnalyticsService
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.updater.data.UpdateInfo
import ru.elnotor.webpanel.updater.data.UpdateResultData

/**
 * url is the server base that the JSON file name and each apk.url are appended to after a slash;
 * alwaysDownloadFiles turns off the reuse of files already on disk whose MD5 matches.
 */
class HttpUpdater(val url : String?, internal val jsonFileName: String?, private val destinationPath : String? = null, internal val alwaysDownloadFiles: Boolean = false): KoinComponent {
    /**
     * Last UpdateInfo parsed or downloaded, shared by all info loaders and read by download and
     * checkIfAllFilesIsExist; it stays null until one of those loaders succeeds.
     */
    internal var __updateInfo: UpdateInfo? = null
    val updateInfo: UpdateInfo?
        get() = __updateInfo

    internal val gson = Gson()
    internal val fileService = FileService()
    /**
     * Seconds used alike for the connect, write and read timeouts of the single client that every
     * request here goes through.
     */
    private val time = 15L
    private val client = OkHttpClient.Builder()
        .connectTimeout(time, TimeUnit.SECONDS)
        .writeTimeout(time, TimeUnit.SECONDS)
        .readTimeout(time, TimeUnit.SECONDS)
        .build()

    /**
     * Blocking HTTP GET of "<urlAddress>/<jsonFileName>", where the argument overrides the
     * constructor url; on success the parsed info is also kept in __updateInfo.
     */
    fun getUpdateInfo(urlAddress: String? = null) : UpdateResultData<UpdateInfo, UpdateInfoError> {
        val urlAddress = urlAddress ?: url

        // Both checks run before any network access, so a blank url or file name is reported as
        // its own error code with an empty message.
        if (urlAddress == null || urlAddress.isBlank()){
            return UpdateResultData(UpdateInfoError.InvalidUrl, "")
        }
        if (jsonFileName == null || jsonFileName.isBlank()){
            return UpdateResultData(UpdateInfoError.InvalidJsonFile, "")
        }

        try {
            val url = "$urlAddress/$jsonFileName"
            val request = Request.Builder().url(url).build()
            val response = client.newCall(request).execute()

            // Only status 200 is accepted here, unlike the download methods, which also allow 206;
            // the response is closed by hand because the use block below is not reached.
            if (response.code() != 200){
                response.close()
                return UpdateResultData(UpdateInfoError.ConnectionError, "Статус: ${response.code()}, ${response.message()}")
            }

            // use closes the response once the whole body has been read into a string.
            val updateInfoStr = response.use{ it.body()!!.string() }
            __updateInfo = gson.fromJson(updateInfoStr, UpdateInfo::class.java)
        } catch (ex: IOException) {
            AnalyticsService.logError(ex.toString())
            return UpdateResultData(UpdateInfoError.ConnectionError, ex.message ?: "")
        } catch (e: Exception) {
            AnalyticsService.logError(e.toString())
            return UpdateResultData(UpdateInfoError.UnknownError, e.message ?: "")
        }

        return UpdateResultData(__updateInfo)
    }

    /**
     * Only queues the request and returns at once: true means the call was enqueued, and the
     * outcome arrives later through the given callback on an OkHttp thread.
     */
    internal fun getUpdateInfoBack(urlAddress: String?, response: Callback?) : Boolean {
        var result = false
        try {
            val url = "$urlAddress/$jsonFileName"
            val request = Request.Builder().url(url).build()
            client.newCall(request).enqueue(response)
            result = true
        } catch (e: Exception) {
            AnalyticsService.logError(e.toString())
            Log.i("UpdateManager", "getUpdateInfo Exception error = ${e}")
            result = false
        }
        return result
    }

    /**
     * Suspending form of getUpdateInfo with the same argument checks and error codes, built on
     * getUpdateInfoBack and a polling loop instead of a blocking execute().
     */
    suspend fun getUpdateInfoAsync(urlAddress: String? = null) : UpdateResultData<UpdateInfo, UpdateInfoError> = coroutineScope {
        val urlAddress = urlAddress ?: url
        Log.i("UpdateManager", "getUpdateInfoAsync urlAddress = ${urlAddress ?: ""}")

        if (urlAddress == null || urlAddress.isBlank()){
            return@coroutineScope UpdateResultData(UpdateInfoError.InvalidUrl, "")
        }
        if (jsonFileName == null || jsonFileName.isBlank()){
            return@coroutineScope UpdateResultData(UpdateInfoError.InvalidJsonFile, "")
        }

        // Stays null until one of the callback branches assigns it; the loop below waits for
        // exactly that assignment, so every callback path has to set it.
        var resultFromCallback : UpdateResultData<UpdateInfo, UpdateInfoError>? = null

        val started = getUpdateInfoBack(urlAddress, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                resultFromCallback = UpdateResultData(UpdateInfoError.ConnectionError, e.message ?: "")
            }

            override fun onResponse(call: Call, response: Response) {

                // Any non-2xx status ends here; the next check further narrows the 2xx range to
                // 200 and 206, so for example a 204 is also reported as ConnectionError.
                if (!response.isSuccessful()) {
                    resultFromCallback = UpdateResultData(UpdateInfoError.ConnectionError, "Статус: ${response.code()}, ${response.message()}")
                    Log.e("fail", "Download error: ${resultFromCallback!!.message}")
                    response.close()
                    return
                }
                if(response.code() != 200 && response.code() != 206){
                    resultFromCallback = UpdateResultData(UpdateInfoError.ConnectionError, "Статус: ${response.code()}, ${response.message()}")
                    response.close()
                    return
                }

                try {
                    val updateInfoStr = response.use{ it.body()!!.string() }
                    __updateInfo = gson.fromJson(updateInfoStr, UpdateInfo::class.java)
                } catch (e: Exception) { // a body that is no info file must end the wait, as in getUpdateInfo
                    resultFromCallback = UpdateResultData(UpdateInfoError.UnknownError, e.message ?: "")
                    return
                }

                resultFromCallback = UpdateResultData(__updateInfo)
            }
        })

        // When enqueue threw, no callback will ever run, so the method returns now instead of
        // waiting forever.
        if (!started) return@coroutineScope UpdateResultData(UpdateInfoError.UnknownError, "")
        // Checks every 100 ms while suspended; there is no upper bound beyond the client timeouts
        // that make OkHttp call onFailure.
        while (resultFromCallback == null) delay(100)

        Log.i("UpdateManager", "getUpdateInfoAsync result = ${resultFromCallback!!.errorCode}")

        return@coroutineScope resultFromCallback!!
    }

    /**
     * Reads the info of the newest build already on disk from "<folder>/<highest numeric
     * subfolder>/<jsonFileName>", using the constructor destinationPath when no folder is given.
     */
    fun getLocalUpdateInfo(folderPath: String? = null) : UpdateResultData<UpdateInfo, UpdateInfoError> {
        val folderPath = folderPath ?: destinationPath

        if (folderPath == null || folderPath.isBlank()){
            return UpdateResultData(UpdateInfoError.InvalidLocalDir, "")
        }

        val localDir = File(folderPath)
        if(!localDir.isDirectory || !localDir.exists()){
            return UpdateResultData(UpdateInfoError.NoExistLocalDir, "")
        }

        // Only subdirectories are candidates, since each downloaded build lives in a folder named
        // after its buildVersion.
        val folders = localDir.listFiles { file ->
            return@listFiles file.isDirectory
        }

        if(folders.isEmpty()){
            return UpdateResultData(UpdateInfoError.NoLocalData, "")
        }

        val versions = mutableListOf<Int>()
        // Folders whose names are not integers are skipped silently, for example "3", "12" and
        // "tmp" give the versions [3, 12].
        folders.forEach { file ->
            try {
                val version = file.name.toInt()
                versions.add(version)

            } catch (ex: NumberFormatException){
            }
        }

        if(versions.isEmpty()){
            return UpdateResultData(UpdateInfoError.NoLocalData, "")
        }

        // Numeric comparison picks 12 over 3, where a plain string comparison would pick "3"; the
        // fallback 0 is never used because the list was checked to be non-empty.
        val maxVersion = versions.maxOrNull() ?: 0
        val filePath = "$folderPath/$maxVersion/$jsonFileName"
        // The file there is the one saveJsonFile wrote after a complete download, so it also
        // carries the size and isDownloaded values.
        val result = loadJsonFile(filePath)

        if (!result.isError){
            __updateInfo = result.data!!
        }

        return result
    }

    // синхронная и асинхронная скачивание
    fun download(progress: (Int) -> Unit, job: Job?,
                 url: String? = null, folderPath: String? = null, async: Boolean = false
    ) : UpdateResultData<UpdateInfo, DownloadUpdateError>{
        // Downloads whatever info is stored in updateInfo at call time; with async true each file
        // goes through downloadFileAsync.
        return downloadFiles(updateInfo, url, progress, job, folderPath, async)
    }

    // Асинхронное скачивание
    suspend fun downloadAsync(progress: (Int) -> Unit, job: Job?,
                              url: String? = null, folderPath: String? = null
    ) : UpdateResultData<UpdateInfo, DownloadUpdateError> = coroutineScope {
        // async followed straight by await runs download in this scope and waits for it, so the
        // caller suspends until every file is done or a step fails.
        val result = async {
            download(progress, job, url, folderPath, true)
        }.await()

        return@coroutineScope result
    }

    /**
     * Shared download engine: it resolves the info, checks every target path, downloads the files
     * in list order, and saves the updated info last, stopping at the first file that fails.
     */
    private fun downloadFiles(updateInfo: UpdateInfo?, urlAddress: String?,
                              progress: (Int) -> Unit, cancelDownloadJob: Job?,
                              destinationPath: String?, isAsync: Boolean
    ) : UpdateResultData<UpdateInfo, DownloadUpdateError> {
        val urlAddress = urlAddress ?: url

        if (urlAddress == null || urlAddress.isBlank()){
            return UpdateResultData(DownloadUpdateError.InvalidUrl, "")
        }

        // Given info is used as is; otherwise the info is fetched from urlAddress the same way as
        // the chosen mode, and its error code is mapped into the download error codes.
        val resultUpdateInfo : UpdateInfo
        if(updateInfo != null){
            resultUpdateInfo = updateInfo
        } else {
            // runBlocking bridges the suspending fetch into this blocking method and blocks the
            // calling thread until the info arrives.
            if(isAsync) {
                val result = runBlocking {
                    getUpdateInfoAsync(urlAddress)
                }

                if (result.isError) {
                    val resultError = convertError(result.errorCode!!)
                    return UpdateResultData(resultError, result.message)
                }
                resultUpdateInfo = result.data!!
            } else {
                val result = getUpdateInfo(urlAddress)

                if (result.isError) {
                    val resultError = convertError(result.errorCode!!)
                    return UpdateResultData(resultError, result.message)
                }
                resultUpdateInfo = result.data!!
            }
        }

        // An info file without any APK is rejected before a folder is created.
        if(resultUpdateInfo.apks.isEmpty()){
            return UpdateResultData(DownloadUpdateError.InvalidUpdateInfo, "")
        }

        try {
            // The argument folder overrides the constructor one, and the build gets its own
            // subfolder named after buildVersion.
            val dirPath = destinationPath ?: this.destinationPath

            if (dirPath == null || dirPath.isBlank()){
                return UpdateResultData(DownloadUpdateError.InvalidFolder, "")
            }

            val buildnumber = resultUpdateInfo.buildVersion
            val path = "$dirPath/$buildnumber"
            // buildVersion and each apk.url come from the downloaded JSON, so every resulting path
            // is checked first to stay strictly inside its base folder; values such as "../x" are
            // rejected as InvalidUpdateInfo before any file is written.
            if (!isInsideDir(File(dirPath), File(path))) {
                return UpdateResultData(DownloadUpdateError.InvalidUpdateInfo, "")
            }
            for (apk in resultUpdateInfo.apks) {
                if (!isInsideDir(File(path), File("$path/${apk.url}"))) {
                    return UpdateResultData(DownloadUpdateError.InvalidUpdateInfo, "")
                }
            }
            // The folder has to exist before any FileOutputStream is opened in it; the call fails
            // when the service reports an error or returns false.
            val result = fileService.createDir(path)
            if (result.isError || !result.data!!){
                return UpdateResultData(DownloadUpdateError.CreateFolderError, result.message)
            }

            val fileCount = resultUpdateInfo.apks.size
            // The index and count go into the progress maths, so each file covers an equal share
            // of the 0 to 100 range, whatever its size.
            for ((fileNumber, apk) in resultUpdateInfo.apks.withIndex()){

                val filePath = "$path/${apk.url}"
                val result: UpdateResultData<Int, DownloadUpdateError> = when(isAsync) {
                    true -> downloadFileAsync(apk.md5, fileNumber, fileCount, "$urlAddress/${apk.url}", filePath, progress, cancelDownloadJob)
                    else -> downloadFile(apk.md5, fileNumber, fileCount, "$urlAddress/${apk.url}", filePath, progress, cancelDownloadJob)
                }

                // A cancelled file is removed because it may be only partly written; files from
                // other errors are left in place.
                if (result.isError){
                    if (result.errorCode == DownloadUpdateError.Cancel){
                        fileService.remove(filePath)
                    }
                    // This result is an error that still carries the info, so a caller can see
                    // which APKs already have isDownloaded set.
                    return UpdateResultData(true, result.errorCode, result.message, resultUpdateInfo)
                }
                // The size is the byte count the download step returns, which is the
                // Content-Length when an existing file was reused.
                apk.size = result.data!!
                apk.isDownloaded = true
            }

            resultUpdateInfo.isDownloaded = true

            // Written into the build folder only after every APK succeeded, which is what lets
            // getLocalUpdateInfo later treat this build as downloaded.
            val resultJson = saveJsonFile(resultUpdateInfo, path, jsonFileName!!)
            if (resultJson.isError){
                val resultError = convertError(resultJson.errorCode!!)
                return UpdateResultData(resultError, "")
            }

        } catch (e: Exception) {
            AnalyticsService.logError(e.toString())
            return UpdateResultData(DownloadUpdateError.UnknownError, e.toString())
        }

        return UpdateResultData(resultUpdateInfo)
    }

    // Проверка контрольной суммы, контрольная сумма должна быть по стандарту MD5
    fun checkIfAllFilesIsExist(updateInfo: UpdateInfo? = null) : Boolean {
        // Falls back to the stored info, and with neither available it reports false.
        val updateInfo = updateInfo ?: this.updateInfo ?: return false

        // A flag that is already set short-circuits the check, so no file is hashed again.
        if(updateInfo.isDownloaded){
            return true
        }

        // Always looks under the constructor destinationPath, even when the files were downloaded
        // to a folder passed to download.
        val path = "$destinationPath/${updateInfo.buildVersion}"
        for (apk in updateInfo.apks) {
            val filePath = "$path/${apk.url}"
            if(!File(filePath).exists()){
                return false
            }
            // Each file is fully read and hashed, so this check costs time in proportion to the
            // total APK size.
            if(!checkCorrectSum(filePath, apk.md5)){
                return false
            }
        }
        // Marks the info as verified so that later calls return at once.
        updateInfo.isDownloaded = true
        return true
    }

    // Асинхронная проверка контрольной суммы, контрольная сумма должна быть по стандарту MD5
    suspend fun checkIfAllFilesIsExistAsync(info: UpdateInfo? = null): Boolean = coroutineScope {
        // Runs the blocking check in this scope and waits for it, so it takes as long as the
        // synchronous version.
        val result = async {
            checkIfAllFilesIsExist(info)
        }.await()

        return@coroutineScope result
    }

    /**
     * Downloads one file with a blocking call, reusing a matching file already on disk, and
     * reports progress and the number of bytes.
     */
    private fun downloadFile(checkSum: String?, indexFile: Int, countFiles: Int, urlAddress: String, destinationPath: String, progress: (Int) -> Unit, cancelDownloadJob: Job?)
            : UpdateResultData<Int, DownloadUpdateError> {
        var total: Long = 0
        var openResponse: Response? = null
        var openOutput: FileOutputStream? = null
        try {
            // Проверка на отмену
            if (cancelDownloadJob != null && cancelDownloadJob.isCancelled) {
                return UpdateResultData(true, DownloadUpdateError.Cancel, "", total.toInt())
            }

            // Progress when this file starts, for example file 1 of 4 gives 1 * 100 / 4 = 25.
            progress(indexFile * 100 / countFiles)

            val request = Request.Builder().url(urlAddress).build()
            val response = client.newCall(request).execute()
            openResponse = response

            // Non-2xx results return here; the finally block still closes the response.
            if (!response.isSuccessful()) {
                return UpdateResultData(DownloadUpdateError.ConnectionError, "Статус: ${response.code()}, ${response.message()}")
            }
            if(response.code() != 200 && response.code() != 206){
                return UpdateResultData(DownloadUpdateError.ConnectionError, "Статус: ${response.code()}, ${response.message()}")
            }

            val source = response.body()!!.source()
            val length: Long = response.body()!!.contentLength()

            // Если файл уже скачан, то не скачиваем и проверяем контрольную сумму
            if(!alwaysDownloadFiles){
                // Reuse depends on fileService comparing the existing file with the Content-Length
                // and on the MD5 matching; the response is already open and is only closed, not
                // read.
                val result = fileService.exist(destinationPath, length)
                if(!result.isError && result.data!!){
                    // Если контрольная сумма совпала, то не скачиваем файл
                    if(checkCorrectSum(destinationPath, checkSum)){
                        progress(((indexFile + 1) * 100) / countFiles)
                        return UpdateResultData(length.toInt())
                    }
                }
            }

            // Any old file is deleted and the new one is written from the start; no range request
            // is made, and a 206 body is simply written as received.
            val oldFile = File(destinationPath)
            oldFile.delete()
            val output = FileOutputStream(oldFile)
            openOutput = output
            val buffer = Buffer()
            // Upper limit for one read; each read fills the buffer with at most this many bytes.
            var bufferSize: Long = 256 * 1024
            while (!source.exhausted()) {
                val count: Long = source.read(buffer, bufferSize)
                if (count <= 0) break
                // readByteArray empties the okio buffer, so the next read starts with an empty
                // buffer.
                val buf: ByteArray = buffer.readByteArray()
                output.write(buf)
                total += count

                // Adds this file's share to the starting percentage, for example file 1 of 4 with
                // length 1000 and total 500 gives 25 + 100 * 500 / 4000 = 25 + 12 = 37; an unknown
                // length (-1) gives no progress during the loop.
                if (length > 0) progress((indexFile * 100 / countFiles + 100 * total / (countFiles * length)).toInt())
                
                // Cancellation is polled after each chunk, so it takes effect within one read, and
                // the partly written file is removed by downloadFiles.
                if (cancelDownloadJob != null && cancelDownloadJob.isCancelled) {
                    return UpdateResultData(true, DownloadUpdateError.Cancel, "", 0)
                }
            }
            // The stream is closed before hashing so that all bytes are in the file; the second
            // close in finally does nothing more.
            output.close()
            if(!checkCorrectSum(destinationPath, checkSum)){
                return UpdateResultData(DownloadUpdateError.CheckSumError, "")
            }

            progress(((indexFile + 1) * 100) / countFiles)
        } catch (ex: IOException) {
            AnalyticsService.logError(ex.toString())
            return UpdateResultData(DownloadUpdateError.ConnectionError, ex.toString())
        } finally {
            // Runs on every return path above, including the early ones, so the file and the
            // connection are released.
            openOutput?.close()
            openResponse?.close()
        }

        // Only a finished download reaches here; total.toInt() is the number of bytes written.
        return UpdateResultData(total.toInt())
    }

    /**
     * Same steps and results as downloadFile, but the request is enqueued and the work runs inside
     * the OkHttp callback while this thread waits in runBlocking.
     */
    private fun downloadFileAsync(checkSum: String?, indexFile: Int, countFiles: Int, urlAddress: String, destinationPath: String, progress: (Int) -> Unit, cancelDownloadJob: Job?)
                : UpdateResultData<Int, DownloadUpdateError> {
        var total: Long = 0
        try {
            // Проверка на отмену
            if (cancelDownloadJob != null && cancelDownloadJob.isCancelled) {
                return UpdateResultData(true, DownloadUpdateError.Cancel, "", total.toInt())
            }

            progress(indexFile * 100 / countFiles)

            var resultFromCallback : UpdateResultData<Int, DownloadUpdateError>? = null

            val request = Request.Builder().url(urlAddress).build()

            // The callback runs on an OkHttp thread, so progress is called from that thread and
            // not from the caller's.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e("fail", e.toString())
                    resultFromCallback = UpdateResultData(DownloadUpdateError.ConnectionError, "Error: $e")
                }

                // use closes the response on every return inside the callback, including the early
                // error and reuse paths.
                override fun onResponse(call: Call, response: Response): Unit = response.use {

                    if (!response.isSuccessful()) {
                        resultFromCallback = UpdateResultData(DownloadUpdateError.ConnectionError, "Статус: ${response.code()}, ${response.message()}")
                        Log.e("fail", "Download error: ${resultFromCallback!!.message}")
                        return
                    }
                    if(response.code() != 200 && response.code() != 206){
                        resultFromCallback = UpdateResultData(DownloadUpdateError.ConnectionError, "Статус: ${response.code()}, ${response.message()}")
                        return
                    }

                    val source = response.body()!!.source()
                    val length: Long = response.body()!!.contentLength()

                    // Если файл уже скачан, то не скачиваем и проверяем контрольную сумму
                    if(!alwaysDownloadFiles){
                        // Same reuse rule as in downloadFile: a file with the expected length and
                        // a matching MD5 is reported with its Content-Length and not downloaded
                        // again.
                        val result = fileService.exist(destinationPath, length)
                        if(!result.isError && result.data!!){
                            // Если контрольная сумма совпала, то не скачиваем файл
                            if(checkCorrectSum(destinationPath, checkSum)){
                                progress(((indexFile + 1) * 100) / countFiles)
                                resultFromCallback = UpdateResultData(length.toInt())
                                return
                            }
                        }
                    }

                    var openOutput: FileOutputStream? = null
                    try {

                        val oldFile = File(destinationPath)
                        oldFile.delete()
                        val output = FileOutputStream(oldFile)
                        openOutput = output
                        val buffer = Buffer()
                        var bufferSize: Long = 256 * 1024
                        while (!source.exhausted()) {
                            val count: Long = source.read(buffer, bufferSize)
                            if (count <= 0) break
                            val buf: ByteArray = buffer.readByteArray()
                            output.write(buf)
                            total += count

                            // Same formula as in downloadFile, for example 37 for half of file 1
                            // of 4.
                            if (length > 0) progress((indexFile * 100 / countFiles + 100 * total / (countFiles * length)).toInt())

                            if (cancelDownloadJob != null && cancelDownloadJob.isCancelled) {
                                resultFromCallback = UpdateResultData(true, DownloadUpdateError.Cancel, "", 0)
                                return
                            }
                        }
                        output.close()
                        if(!checkCorrectSum(destinationPath, checkSum)){
                            resultFromCallback = UpdateResultData(DownloadUpdateError.CheckSumError, "")
                            return
                        }

                        progress(((indexFile + 1) * 100) / countFiles)

                        resultFromCallback = UpdateResultData(total.toInt())
                    } catch (ex: SocketTimeoutException){
                        // A timeout while reading the body is reported as ConnectionError, and any
                        // other failure as UnknownError, both with the HTTP status text.
                        resultFromCallback = UpdateResultData(DownloadUpdateError.ConnectionError, "Статус: ${response.code()}, ${response.message()}")
                    } catch (ex: Exception){
                        resultFromCallback = UpdateResultData(DownloadUpdateError.UnknownError, "Статус: ${response.code()}, ${response.message()}")
                    } finally {
                        openOutput?.close()
                    }
                }
            })

            // Blocks the calling thread, checking every 100 ms, until one of the callback branches
            // has stored a result.
            runBlocking {
                while (resultFromCallback == null) {
                    delay(100)
                }
            }

            return resultFromCallback!!
        } catch (ex: IOException) {
            AnalyticsService.logError(ex.toString())
            return UpdateResultData(DownloadUpdateError.ConnectionError, ex.toString())
        }
    }

    // Метод проверки конторельной суммы файла по стандарт MD5
    internal fun checkCorrectSum(destinationPath: String, checkSum: String?) : Boolean{
        // Hashes the whole file in memory and compares it as lowercase-insensitive hex with the
        // expected MD5.
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            val file = File(destinationPath)
            val fileBytes: ByteArray = file.readBytes()
            messageDigest.update(fileBytes, 0, fileBytes.size)
            // The signum 1 makes the digest a positive number, but toString(16) drops leading zero
            // digits.
            var currentSum = BigInteger(1, messageDigest.digest()).toString(16)

            // Pads back to 32 hex digits, for example a digest whose first byte is 0x0a prints as
            // 31 digits and gets one leading "0".
            while (currentSum.length < 32) {
                currentSum = "0$currentSum"
            }

            // A null checkSum never equals the computed string, so a missing MD5 always fails the
            // check.
            return currentSum.equals(checkSum, ignoreCase = true)
        } catch (nsae: NoSuchAlgorithmException) {
            AnalyticsService.logError(nsae.toString())
            println("Exception while encrypting to md5")
            nsae.printStackTrace()
        } catch (e: Exception) {
            AnalyticsService.logError(e.toString())
            e.printStackTrace()
        }

        return false
    }

    /**
     * Decides whether target lies strictly below baseDir after canonicalizing both, which resolves
     * ".." and symbolic links.
     */
    private fun isInsideDir(baseDir: File, target: File) : Boolean {
        val basePath = baseDir.canonicalFile.path
        val targetPath = target.canonicalFile.path
        // The trailing separator stops sibling names from matching, for example "/data/upd2" does
        // not start with "/data/upd/".
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        // The base itself is excluded, so an empty or "." apk.url that resolves to the folder
        // itself is rejected.
        return targetPath != basePath && targetPath.startsWith(prefix)
    }

    /**
     * Maps info errors onto download errors with the same name; codes without a counterpart, such
     * as InvalidJsonFile or SaveError, become UnknownError.
     */
    private fun convertError(error: UpdateInfoError) : DownloadUpdateError{
        return when(error){
            UpdateInfoError.InvalidUrl -> DownloadUpdateError.InvalidUrl
            UpdateInfoError.ConnectionError -> DownloadUpdateError.ConnectionError
            UpdateInfoError.UnknownError ->  DownloadUpdateError.UnknownError
            UpdateInfoError.CheckSumError ->  DownloadUpdateError.CheckSumError
            else -> DownloadUpdateError.UnknownError
        }
    }

    private fun loadJsonFile(path: String) : UpdateResultData<UpdateInfo, UpdateInfoError>{
        val result = fileService.load(path)
        // A read error and an empty file are both reported as NoExistLocalFile.
        if(result.isError || result.data!!.isEmpty()) return UpdateResultData(UpdateInfoError.NoExistLocalFile, "")
        val updateInfo = try {
            gson.fromJson(result.data as String, UpdateInfo::class.java)
        } catch (e: Exception) {
            return UpdateResultData(UpdateInfoError.UnknownError, e.message ?: "")
        }

        return UpdateResultData(updateInfo)
    }

    /**
     * Serializes the info, including the updated sizes and isDownloaded flags, and writes it under
     * name into dir.
     */
    private fun saveJsonFile(updateInfo: UpdateInfo, dir: String, name: String) : UpdateResultData<UpdateInfo, UpdateInfoError>{
        val jsonData = gson.toJson(updateInfo)
        val result = fileService.save(jsonData, dir, name)

        if(result.isError) return UpdateResultData(UpdateInfoError.SaveError, result.message)

        return UpdateResultData(updateInfo)
    }
}
