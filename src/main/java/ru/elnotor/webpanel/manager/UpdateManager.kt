/*
 * Checks update servers for a newer build, downloads its files and installs it by recording the
 * new version and rebooting the panel. Server URLs are read from a JSON file at startup, with a
 * built-in pair as fallback, and after a successful download the list returned by the server
 * replaces that file. Version checks run on demand through checkNewVersion or periodically from a
 * Timer started by startTimer. Both paths go through innerCheckNewVersion, which tries servers in
 * order, remembers the first that answers and posts newer builds to newVersion. The flags
 * isUpdateInfoGetting and isDownloading keep checks and downloads from overlapping and are reset
 * on every exit path, including exceptions.
 */
package ru.elnotor.webpanel.manager

import android.util.Log
import com.google.gson.Gson
import com.hadilq.liveevent.LiveEvent
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.services.AnalyticsService
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.PathService
import ru.elnotor.webpanel.updater.DownloadUpdateError
import ru.elnotor.webpanel.updater.HttpUpdater
import ru.elnotor.webpanel.updater.UpdateInfoError
import ru.elnotor.webpanel.updater.data.ServerUrl
import ru.elnotor.webpanel.updater.data.UpdateInfo
import ru.elnotor.webpanel.updater.data.UpdateResultData

class UpdateManager : KoinComponent {
    private val pathService: PathService by inject()
    private val fileService: FileService by inject()
    private val actualVersionManager: ActualVersionManager by inject()
    private val gson: Gson by inject()
    private val panelSettingsManager: PanelSettingsManager by inject()

    /**
     * Starts as the installed build and is replaced in install by the server build; checkVersion
     * compares against it.
     */
    private var buildVersion = actualVersionManager.getBuildVersion()
    private var _isNewVersion = false
    val isNewVersion get() = _isNewVersion

    /**
     * Default timer period in milliseconds: 3600 * 1000 = 3,600,000, one hour. It is used when
     * startTimer gets a period below 1.
     */
    private val period = 3600 * 1000
    private val timer: Timer = Timer("UpdateManager")


    /**
     * Holds the last result of innerCheckNewVersion, which callers waiting in checkNewVersion
     * return. It reads UnknownError until a first check finishes.
     */
    private var currentResult =
        UpdateResultData<UpdateInfo, UpdateInfoError>(
            UpdateInfoError.UnknownError, ""
        )
    /**
     * Volatile so that a flag set on the timer thread is seen by coroutines polling it in
     * checkNewVersion.
     */
    @Volatile
    private var isUpdateInfoGetting = false
    /**
     * While true, isDownloaded skips file checks and an unforced innerCheckNewVersion returns
     * cached info.
     */
    private var isDownloading = false


    /**
     * Fallback used when the saved list is missing, empty or fails to parse.
     */
    private val defaultServerList: List<ServerUrl> = listOf(
        ServerUrl(url = "https://ftp.vendor.example/MobileSoft/Registrator"),
        ServerUrl(url = "http://203.0.113.10/RG10")
    )

    private var _serverList: Array<ServerUrl> = arrayOf()
    val serverList: Array<ServerUrl> get() = _serverList
    /**
     * URL of the server that last returned update info, which download tries first. It stays empty
     * until a check succeeds.
     */
    private var _lastValidUrl: String = ""
    val lastValidUrl get() = _lastValidUrl

    private val serverListPath = pathService.getServerListPath()

    /**
     * One-shot event posted from checkVersion whenever a newer build is found.
     */
    var newVersion = LiveEvent<UpdateInfo>()

    private var httpUpdater: HttpUpdater

    private var _isTimerRunning = false
    val isTimerRunning get() = _isTimerRunning
    private var timerTask: TimerTask? = null

    init {
        _serverList = loadServerList(serverListPath).toTypedArray()

        // HttpUpdater is built with the first server URL, or the placeholder text when the list is
        // empty; the check and download calls below pass their own URL.
        val serverUrl = serverList.firstOrNull()?.url ?: "not found"
        httpUpdater = HttpUpdater(
            serverUrl,
            pathService.getUpdateInfoFileName(),
            pathService.getUpdatePath(),
            false
        )
    }


    fun versionOnServer(): UpdateInfo? {
        return httpUpdater.updateInfo
    }

    /**
     * A caller arriving during a check waits in 250 ms steps and returns that check's result
     * instead of starting another. Otherwise a forced check runs. If it fails and checkLocal is
     * set, the locally stored info is read: a local read error is returned, otherwise checkVersion
     * runs on the local data and the server result is returned.
     */
    suspend fun checkNewVersion(checkLocal: Boolean = false): UpdateResultData<UpdateInfo, UpdateInfoError> {
        Log.i("UpdateManager", "checkNewVersion isUpdateInfoGetting = $isUpdateInfoGetting")

        // Ждем завершения текущей проверки
        if (isUpdateInfoGetting)
        {
            while (isUpdateInfoGetting) {
                delay(250)
            }

            return currentResult
        }

        // force = true skips the shortcut innerCheckNewVersion takes during a download.
        val result = innerCheckNewVersion(true)

        if (result.isError)
        {
            if (checkLocal)
            {
                val localResult = httpUpdater.getLocalUpdateInfo()
                if (localResult.isError)
                    return localResult

                checkVersion(localResult.data!!)
            }
        }

        return result
    }

    /**
     * Prefers the server info held by httpUpdater and falls back to the local file; in both cases
     * files on disk are rechecked only when no download is running.
     */
    suspend fun isDownloaded(): UpdateResultData<UpdateInfo, UpdateInfoError> {
        // Есть информация об обновлении с сервера
        if (httpUpdater.updateInfo != null) {
            // Проверяем загруженность если нет загрузки в данный момент
            if (!isDownloading && !httpUpdater.updateInfo!!.isDownloaded) {
                // Проверяем и ждем окончания проверки
                httpUpdater.checkIfAllFilesIsExistAsync()
            }

            // Возвращаем данные с текущей информацией о загружености файлов обновления
            return UpdateResultData(httpUpdater.updateInfo)
        }

        // Пытаемся загрузить данные из локального файла
        val localUpdateInfo = httpUpdater.getLocalUpdateInfo()
        // A failed local read is returned unchanged, so the caller sees the local error code.
        if (localUpdateInfo.isError)
            return localUpdateInfo

        // Как и выше если нет загрузки то проверяем
        if (!isDownloading)
            httpUpdater.checkIfAllFilesIsExistAsync(localUpdateInfo.data!!)

        // Возвращаем данные о загрузке из локального файла
        return localUpdateInfo
    }

    /**
     * Returns false during a download or when info is not equal (==) to the info httpUpdater
     * currently holds; only then are the files on disk checked.
     */
    fun isDownloaded(info: UpdateInfo): Boolean {
        if (isDownloading)
            return false

        return if (httpUpdater.updateInfo != null && httpUpdater.updateInfo == info) {
            // Проверяем загруженность файлов для проверяемой сборки
            httpUpdater.checkIfAllFilesIsExist(info)
        } else false
    }

    /**
     * coroutineScope returns only after the async child completes, so downloaded is set before it
     * is returned.
     */
    suspend fun isDownloadedAsync(info: UpdateInfo): Boolean {
        var downloaded = false
        coroutineScope {
            async {
                downloaded = isDownloaded(info)
            }.await()
        }
        return downloaded
    }

    /**
     * Tries lastValidUrl first, then each other server, reporting attempts through send as
     * (number, total). It stops at the first success, saving that response's server list, or at
     * Cancel. Otherwise it returns the last error, or InvalidUrl if nothing was tried. Example:
     * three servers with lastValidUrl equal to the second give attempts 1/3 second, 2/3 first, 3/3
     * third. A lastValidUrl absent from the list raises the total to 4.
     */
    suspend fun download(
        progress: (progress: Int) -> Unit,
        job: Job?,
        send: (num: Int, max: Int) -> Unit
    ): UpdateResultData<UpdateInfo, DownloadUpdateError> {
        try {
            // A call made during a running download returns DownloadingProgress and leaves the
            // flag set.
            if (isDownloading) {
                return UpdateResultData(
                    DownloadUpdateError.DownloadingProgress, ""
                )
            }
            var totalServer = serverList.size
            var result = UpdateResultData<UpdateInfo, DownloadUpdateError>(
                DownloadUpdateError.InvalidUrl, ""
            )
            var i = 1

            isDownloading = true

            val used = lastValidUrl.isNotBlank()
            if (used) {
                if (!serverList.any { it.url == lastValidUrl })
                    totalServer++

                send(i++, totalServer)
                result = httpUpdater.downloadAsync(progress, job, lastValidUrl)

                if (result.isError) {
                    // Only Cancel ends the download here; other errors fall through to the loop.
                    if (result.errorCode == DownloadUpdateError.Cancel) {
                        isDownloading = false
                        return result
                    }
                } else {
                    saveServerList(result.data!!.serverUrls.toList(), serverListPath)
                    isDownloading = false
                    return result
                }
            }

            for (server in serverList) {
                // Skips the URL already tried above.
                if (used && server.url == lastValidUrl)
                    continue

                send(i++, totalServer)

                result = httpUpdater.downloadAsync(progress, job, server.url)
                if (!result.isError) {
                    saveServerList(result.data!!.serverUrls.toList(), serverListPath)
                    isDownloading = false
                    return result
                }

                if (result.errorCode == DownloadUpdateError.Cancel) {
                    isDownloading = false
                    return result
                }
            }

            isDownloading = false
            return result
        }
        catch (ex: Throwable)
        {
            // Clearing the flag before rethrowing lets later downloads start.
            isDownloading = false
            throw ex
        }
    }

    /**
     * Adopts the server build when one is known, stores it, stops the timer and requests a reboot
     * with 100L. Without server info, the current buildVersion is stored again.
     */
    fun install() {
        if (httpUpdater.updateInfo != null) {
            buildVersion = httpUpdater.updateInfo!!.buildVersion
            _isNewVersion = false
        }


        actualVersionManager.setNewVersion(buildVersion)
        stopTimer()
        panelSettingsManager.reboot(null, 100L)
    }

    /**
     * The first run comes after checkPeriod and then repeats every checkPeriod ms; for example,
     * startTimer(60000) checks once a minute, and 0 or -1 means one hour.
     */
    fun startTimer(period: Int = -1) {
        val checkPeriod: Long = if (period < 1) this.period.toLong() else period.toLong()
        timer.schedule(object : TimerTask() {
            override fun run() {
                innerHandleTimer()
            }
        }.also { timerTask = it }, checkPeriod, checkPeriod)
        _isTimerRunning = true
    }

    fun stopTimer() {
        // The flag is cleared so that a run already dispatched returns early in innerHandleTimer.
        _isTimerRunning = false
        timerTask?.cancel()
        timerTask = null
    }

    //Таймер проверки новой версии на сервере
    private fun innerHandleTimer() {
        Log.i("UpdateManager", "innerHandleTimer isTimerRunning = $isTimerRunning")

        // Если по какой-то причине придет дополнительная волна после вызова timerTask.cancel()
        if (!isTimerRunning) return

        // Blocks the Timer thread until the check ends. The check is unforced, so a running
        // download makes it return cached info.
        runBlocking {
            innerCheckNewVersion()
        }
    }

    /**
     * Unless forced, returns httpUpdater's cached info during a download, or GettingProgress if
     * none is cached yet. Otherwise it claims isUpdateInfoGetting under synchronized, so a
     * concurrent caller gets GettingProgress. It then tries servers in order; the first success
     * sets lastValidUrl and runs checkVersion.
     */
    private suspend fun innerCheckNewVersion(force: Boolean = false): UpdateResultData<UpdateInfo, UpdateInfoError> {
        // Пытаемся проверить обновление по таймеру, а в данным момент идет скачивание
        if (!force && isDownloading) {
            // Если информация об обновлении не успела загрузиться то вернем ошибку ожидания
            if (httpUpdater.updateInfo == null)
                return UpdateResultData(
                    UpdateInfoError.GettingProgress, ""
                )

            // Возвращаем загруженную информацию с сервера
            currentResult = UpdateResultData(httpUpdater.updateInfo)
            return currentResult
        }

        synchronized(this) {
            if (isUpdateInfoGetting)
                return UpdateResultData(
                    UpdateInfoError.GettingProgress, ""
                )
            isUpdateInfoGetting = true
        }

        try {


            var successServer: ServerUrl? = null

            // If every server fails, currentResult holds the last server's error; with an empty
            // list, the previous result is returned.
            for (server in serverList) {
                currentResult = httpUpdater.getUpdateInfoAsync(server.url)
                if (!currentResult.isError) {
                    successServer = server
                    break
                }
            }

            if (successServer != null) {
                _lastValidUrl = successServer.url!!
                checkVersion(currentResult.data!!)
            }

            // The flag is reset on both the success and exception paths, so checkNewVersion
            // callers stop polling.
            isUpdateInfoGetting = false

            return currentResult
        }
        catch (ex: Throwable)
        {
            isUpdateInfoGetting = false
            throw ex
        }
    }

    // Если версия на сервере новее текущей, проверяем наличие файлов и сообщаем о новой версии
    private suspend fun checkVersion(updateInfo: UpdateInfo)
    {
        // Uses a strict comparison, so an equal build is not new; the flag is overwritten by every
        // check.
        _isNewVersion = updateInfo.buildVersion > buildVersion

        if (isNewVersion)
        {
            httpUpdater.checkIfAllFilesIsExistAsync(updateInfo)
            newVersion.postValue(updateInfo)
        }
    }

    /**
     * Falls back to defaultServerList on a read error, empty content or a JSON parse failure;
     * parse failures are also logged to analytics.
     */
    private fun loadServerList(path: String): List<ServerUrl> {
        val result = fileService.load(path)
        if (result.isError)
            return defaultServerList

        if (result.data!!.isEmpty())
            return defaultServerList

        try {
            return gson.fromJson(result.data, Array<ServerUrl>::class.java).toList()
        } catch (ex: Exception) {
            AnalyticsService.logError(ex.toString())
        }

        return defaultServerList
    }

    /**
     * Writes the list as a JSON array, passing parent and name separately when the path has a
     * parent. On failure it returns SaveError with the path in the message.
     */
    private fun saveServerList(
        serverList: List<ServerUrl>,
        destinationPath: String
    ): UpdateResultData<Boolean, DownloadUpdateError> {
        val data = gson.toJson(serverList.toTypedArray())

        val parent = File(destinationPath).parent
        val result = if (parent == null) {
            fileService.save(data, destinationPath)
        } else {
            fileService.save(data, parent, File(destinationPath).name)
        }

        if (result.isError)
            return UpdateResultData(
                DownloadUpdateError.SaveError, "Ошибка сохранения данных в файл '$destinationPath'"
            )

        return UpdateResultData(true)
    }
}
