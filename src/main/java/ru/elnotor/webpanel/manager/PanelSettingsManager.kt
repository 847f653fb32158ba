/*
 * Keeps the panel's settings in memory and persists them as JSON, loading them once at
 * construction and rewriting them after every save or reset. Settings are read first from a file
 * under the shared app path and, outside the system process, from the app's private file when the
 * shared copy is missing or empty. Every write stores a small logo settings file first, then the
 * full settings JSON. Each save builds a new PanelSettingsData from the current one, so the
 * read-only properties always reflect the latest in-memory state even when the disk write fails.
 * The class also restores screen brightness and triggers OS shutdown or reboot after an optional
 * blocking delay.
 */
package ru.elnotor.webpanel.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Process
import android.provider.Settings
import android.util.Log

import com.google.gson.Gson

import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.data.BackgroundSettingsData
import ru.elnotor.webpanel.data.BarsSettingsData
import ru.elnotor.webpanel.data.LogoSettingsData
import ru.elnotor.webpanel.data.OrientationSettingsData
import ru.elnotor.webpanel.data.PanelNameSettingsData
import ru.elnotor.webpanel.data.PanelSettingsData
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.data.ScreenSettingsData
import ru.elnotor.webpanel.data.SettingsData
import ru.elnotor.webpanel.services.AnalyticsService
import ru.elnotor.webpanel.services.FileError
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.OsService
import ru.elnotor.webpanel.services.PathService

class PanelSettingsManager(val context: Context) : KoinComponent {
    private val pathService: PathService by inject()
    private val fileService: FileService by inject()
    private val os: OsService by inject()
    private val gson: Gson by inject()

    /**
     * Current settings; replaced whole rather than mutated, and set in init before any getter can
     * be used.
     */
    internal var data: PanelSettingsData

    /**
     * Each getter reads through to data on every access, so values change as soon as a save or
     * reset replaces data.
     */
    val screenBrightness get() = data.screenBrightness
    val pritushinoMode get() = data.pritushinoMode
    val pritushinoModeTimeOut get() = data.pritushinoModeTimeOut
    val pritushinoBrightness get() = data.pritushinoBrightness
    val brightnessOffMode get() = data.brightnessOffMode
    val brightnessOffModeTimeOut get() = data.brightnessOffModeTimeOut
    val brightnessOff get() = data.brightnessOff
    val orientation get() = data.orientation
    val upBarMode get() = data.upBarMode
    val upBarModeTimeOut get() = data.upBarModeTimeOut
    val downBarMode get() = data.downBarMode
    val downBarModeTimeOut get() = data.downBarModeTimeOut
    val backgroundColor get() = data.backgroundColor
    val logoAdd get() = data.logoAdd
    val logoPath get() = data.logoPath
    val panelName get() = data.panelName
    val autoShutdown get() = data.autoShutdown
    val shutdownTimeout get() = data.shutdownTimeout

    /**
     * Decoded on every access with no caching; null when the logo is disabled, the path is empty
     * or the file is missing, and BitmapFactory also returns null for a file it cannot decode.
     */
    val logoImg: Bitmap?
        get() {
            if (!logoAdd) return null
            if (logoPath.isEmpty()) return null

            val filelogo = File(logoPath)
            return if (filelogo.exists()) BitmapFactory.decodeFile(filelogo.absolutePath) else null
        }

    /**
     * read() also assigns data on a successful parse, so this reassignment only settles the error
     * case, where defaults with version 1 are used instead.
     */
    init {
        val result = read()
        data = if (result.isError) {
            PanelSettingsData(version = 1)
        } else {
            result.data!!
        }
    }

    /**
     * Memory is reset even if the write fails; the returned result reports only the disk outcome.
     */
    fun reset(): ResultData<Boolean> {
        data = PanelSettingsData(version = 1)
        return write(data)
    }

    /**
     * runBlocking blocks the calling thread for delayValue milliseconds before os.shutdown(); zero
     * or negative skips the wait.
     */
    fun shutdown(delayValue: Long, isRestoreScreenBrightness: Boolean) {
        if (isRestoreScreenBrightness)
            restoreScreenBrightness()

        if (delayValue > 0) {
            runBlocking {
                async {
                    delay(delayValue)
                }.await()
            }
        }

        os.shutdown()
    }

    /**
     * Unlike shutdown, brightness is always restored here before the optional blocking delay and
     * os.reboot(reason).
     */
    fun reboot(reason: String?, delayValue: Long) {
        restoreScreenBrightness()

        if (delayValue > 0) {
            runBlocking {
                async {
                    delay(delayValue)
                }.await()
            }
        }

        os.reboot(reason)
    }

    /**
     * The system setting defaults to 100 when absent; the stored brightness is written only when
     * it differs and the process runs as the system uid, otherwise nothing changes.
     */
    fun restoreScreenBrightness() {
        if (Settings.System.getInt(
                context.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                100
            ) != data.screenBrightness
        ) {
            if (Process.myUid() == Process.SYSTEM_UID)
                Settings.System.putInt(
                    context.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS,
                    data.screenBrightness
                )
        }
    }

    fun saveAutoShutdown(
        autoShutdown: Boolean,
        shutdownTime: Int? = null
    ): ResultData<Boolean> = save(autoShutdown = autoShutdown, shutdownTime = shutdownTime)

    /**
     * Each group argument left null keeps the matching current values, while autoShutdown is
     * always replaced; shutdownTime null keeps the current timeout.
     */
    fun save(
        screenData: ScreenSettingsData? = null,
        orientationSettingsData: OrientationSettingsData? = null,
        barsSettingsData: BarsSettingsData? = null,
        backgroundSettingsData: BackgroundSettingsData? = null,
        panelNameSettingsData: PanelNameSettingsData? = null,
        autoShutdown: Boolean,
        shutdownTime: Int? = null
    ): ResultData<Boolean> {
        data = PanelSettingsData(
            version = 1,

            // Current screen settings
            screenBrightness = screenData?.screenBrightness ?: data.screenBrightness,
            pritushinoMode = screenData?.pritushinoMode ?: data.pritushinoMode,
            pritushinoModeTimeOut = screenData?.pritushinoModeTimeOut ?: data.pritushinoModeTimeOut,
            pritushinoBrightness = screenData?.pritushinoBrightness ?: data.pritushinoBrightness,
            brightnessOffMode = screenData?.brightnessOffMode ?: data.brightnessOffMode,
            brightnessOffModeTimeOut = screenData?.brightnessOffModeTimeOut
                ?: data.brightnessOffModeTimeOut,
            brightnessOff = screenData?.brightnessOff ?: data.brightnessOff,

            // Screen orientation
            orientation = orientationSettingsData?.mode ?: data.orientation,

            // Bars settings
            upBarMode = barsSettingsData?.upBarMode ?: data.upBarMode,
            upBarModeTimeOut = barsSettingsData?.upBarModeTimeOut ?: data.upBarModeTimeOut,
            downBarMode = barsSettingsData?.downBarMode ?: data.downBarMode,
            downBarModeTimeOut = barsSettingsData?.downBarModeTimeOut ?: data.downBarModeTimeOut,

            // Background settings
            backgroundColor = backgroundSettingsData?.color ?: data.backgroundColor,
            logoAdd = backgroundSettingsData?.logoAdd ?: data.logoAdd,
            logoPath = backgroundSettingsData?.logoPath ?: data.logoPath,

            // Panel name
            panelName = panelNameSettingsData?.name ?: data.panelName,

            // Auto shutdown settings
            autoShutdown = autoShutdown,
            shutdownTimeout = shutdownTime ?: data.shutdownTimeout
        )

        // data already holds the new values here, so a failed write leaves memory and disk out of
        // step.
        return write(data)
    }

    /**
     * Replaces all settings from the bundle and discards the write result.
     */
    fun save(data: SettingsData) {
        this.data = data.panelData

        write(this.data)
    }

    private fun read(): ResultData<PanelSettingsData> {

        // Errors from reading are passed on with their code and message, so init falls back to
        // defaults.
        val readFromFileResult = readFromFile(context)
        if (readFromFileResult.isError) return ResultData(
            errorCode = readFromFileResult.errorCode,
            message = readFromFileResult.message
        )

        val fileData = readFromFileResult.data!!

        // An empty result, such as the system process finding no shared file, yields defaults
        // rather than an error.
        if (fileData.isEmpty()) {
            return ResultData(PanelSettingsData(version = 1))
        }

        return try {
            data = gson.fromJson(fileData, PanelSettingsData::class.java)

            // Migrates version 0 data to version 1 by forcing autoShutdown on and a timeout of at
            // least 5, e.g. a stored timeout of 3 becomes 5 while 10 stays 10.
            if (data.version == 0) {
                data = if (data.shutdownTimeout < 5)
                    data.copy(
                        version = 1,
                        autoShutdown = true,
                        shutdownTimeout = 5
                    )
                else
                    data.copy(
                        version = 1,
                        autoShutdown = true
                    )
            }

            ResultData(data)
        } catch (e: Exception) {
            AnalyticsService.logError(e.toString())
            ResultData(errorCode = 1, message = e.toString())
        }
    }

    private fun readFromFile(context: Context): ResultData<String> {
        // The shared file wins only when it loads without error and has content; otherwise its
        // error is dropped and the fallback below decides the result.
        var result = fileService.load("${pathService.appPath}/${pathService.panelSettingsFileName}")
        if (!result.isError && result.data!!.isNotEmpty()) return result

        // The system app (uid 1000) does not fall back to the app's private settings file.
        if (Process.myUid() == Process.SYSTEM_UID) return ResultData("")

        return try {
            val inputStream = context.openFileInput(pathService.panelSettingsFileName)
            val inputStreamReader = InputStreamReader(inputStream)

            // use closes the reader and its stream even when readText throws.
            val data = inputStreamReader.use { it.readText() }

            ResultData(data)
        } catch (e: IOException) {
            val message = "File '${pathService.panelSettingsFileName}' read failed: $e"
            Log.e("Exception", message)

            ResultData(
                errorCode = FileError.FILE_READ_ERROR.code,
                message = message
            )
        }
    }

    /**
     * The logo file is written first; if it fails, the settings JSON is not written at all.
     */
    private fun write(data: PanelSettingsData): ResultData<Boolean> {
        val logoSettingsData = LogoSettingsData(
            logoEnabled = data.logoAdd,
            logoPath = data.logoPath
        )

        // Only logoAdd and logoPath go into this file, under the names logoEnabled and logoPath.
        val logoSettingsString = gson.toJson(logoSettingsData)

        val result =
            fileService.save(logoSettingsString, pathService.appPath, pathService.logoFileName)
        if (result.isError) return result

        val dataJson = gson.toJson(data)

        return writeToFile(dataJson, context)
    }

    private fun writeToFile(data: String, context: Context): ResultData<Boolean> {
        val result =
            fileService.save(data, pathService.appPath, pathService.panelSettingsFileName)
        // For other processes this shared-path result is not returned; the outcome comes from the
        // private-file write below.
        if (Process.myUid() == Process.SYSTEM_UID) return result

        return try {
            // MODE_PRIVATE replaces the whole private file on each write instead of appending.
            val outputStream =
                context.openFileOutput(pathService.panelSettingsFileName, Context.MODE_PRIVATE)
            val outputStreamWriter = OutputStreamWriter(outputStream)
            outputStreamWriter.use { it.write(data) }

            ResultData(true)
        } catch (e: IOException) {
            val message = "File '${pathService.panelSettingsFileName}' write failed: $e"
            Log.e("Exception", message)

            ResultData(errorCode = FileError.FILE_WRITE_ERROR.code, message = message)
        }
    }

}
