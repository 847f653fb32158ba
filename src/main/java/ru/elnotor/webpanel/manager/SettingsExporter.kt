/*
 * Saves the panel and web-tab settings into one binary settings file and loads them back from it.
 * write takes the current data of both settings managers, turns it into bytes with the private
 * SettingsData-to-bytes converter and passes the bytes to FileService. read loads the bytes,
 * decodes them with the reverse converter and saves the result into both managers. The layout is a
 * leading byte, a header string, a version byte with the panel fields, then a second version byte
 * with a counted list of tabs. The two converters must write and read these fields in the same
 * order.
 */
package ru.elnotor.webpanel.manager

import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.PanelSettingsData
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.data.SettingsData
import ru.elnotor.webpanel.data.WebSettingsData
import ru.elnotor.webpanel.io.ByteArrayInputStreamEx
import ru.elnotor.webpanel.io.ByteArrayOutputStreamEx
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.AnalyticsService
import ru.elnotor.webpanel.services.FileService

class SettingsExporter: KoinComponent {

    companion object {
        const val SETTINGS_FILE_EXT = ".wpcfg"
    }

    private val fileService: FileService by inject()
    private val panelSettingsManager: PanelSettingsManager by inject()
    private val webSettingsManager: WebSettingsManager by inject()

    /**
     * Returns ResultData(false) for an empty file and FileService's error code when loading fails.
     * It returns code 1 when decoding gives null, and true once both managers have saved the
     * decoded settings.
     */
    fun read(path: String): ResultData<Boolean> {
        val data = fileService.loadFromBin(path)
        if (data.isError) return ResultData(data.errorCode, data.message)
        if (data.data!!.isEmpty()) return ResultData(false)

        return try {
            val settings = convert(data.data!!) ?: return ResultData(1, "")

            // Panel settings are saved before web settings, so if the second save throws, the
            // first has already been stored when the catch below runs.
            panelSettingsManager.save(settings)
            webSettingsManager.save(settings)

            ResultData(true)
        } catch (ex: Exception) {
            AnalyticsService.logError(ex.toString())
            ResultData(1, ex.message ?: "")
        }
    }

    fun write(dir: String, fileName: String): ResultData<Boolean> {
        // Builds the file from whatever the two managers hold at the time of the call, and returns
        // FileService's result unchanged.
        val data = convert(SettingsData(panelSettingsManager.data, webSettingsManager.data))
        return fileService.save(data, dir, fileName)
    }

    @Suppress("unused")
    fun testConvert(data: SettingsData) = convert(data)
    private fun convert(data: SettingsData): ByteArray {
        val out = ByteArrayOutputStreamEx()

        // On reading, this byte is only checked to be at least 1. The string after it must match
        // exactly, or decoding gives null.
        out.write(1)
        out.write("owen.wp")

        // Panel block version. The reader reads pritushinoBrightness and brightnessOff only when
        // this is above 2, and logoPath only when it is above 1, so 3 means every panel field is
        // present.
        out.write(3)

        out.writeInt(data.panelData.screenBrightness)
        out.write(data.panelData.pritushinoMode)
        out.writeInt(data.panelData.pritushinoModeTimeOut)
        out.writeInt(data.panelData.pritushinoBrightness)
        out.write(data.panelData.brightnessOffMode)
        out.writeInt(data.panelData.brightnessOffModeTimeOut)
        out.writeInt(data.panelData.brightnessOff)
        out.write(data.panelData.orientation)
        out.write(data.panelData.upBarMode)
        out.writeInt(data.panelData.upBarModeTimeOut)
        out.write(data.panelData.downBarMode)
        out.writeInt(data.panelData.downBarModeTimeOut)
        out.writeInt(data.panelData.backgroundColor)
        out.write(data.panelData.logoAdd)
        out.write(data.panelData.logoPath)
        out.write(data.panelData.panelName)

        out.write(data.panelData.autoShutdown)
        out.writeInt(data.panelData.shutdownTimeout)

        // Tab block version. 5 tells the reader that updatePeriodEnabled, keyboardHide, desktop
        // and the trailing useChrome flag are all present in each tab record.
        out.write(5)
        out.writeInt(data.webData.urls.size)
        data.webData.urls.forEach {
            out.writeInt(it.id)
            out.write(it.name)
            out.write(it.address)
            out.write(it.nav)
            out.write(it.visible)
            out.writeInt(it.color)
            out.write(it.updatePeriodEnabled)
            out.writeInt(it.updatePeriod)

            out.write(it.keyboardHide)
            out.write(it.desktop)
            out.write(it.useChrome)
        }

        return out.toByteArray()
    }

    @Suppress("unused")
    fun testConvert(data: ByteArray) = convert(data)
    /**
     * Returns null when the leading byte is below 1 or the header string differs. It also returns
     * null when any read throws, after logging the exception, so the caller never gets partially
     * decoded settings.
     */
    private fun convert(data: ByteArray): SettingsData? {
        val stream = ByteArrayInputStreamEx(data)

        try {
            val byteExtDataCount = stream.read()
            if (byteExtDataCount < 1) return null

            val header = stream.readString()
            if ("owen.wp" != header) return null

            // Версия файла
            val fileVersion = stream.read()

            // Данные панели
            val screenBrightness = stream.readInt()
            val pritushinoMode = stream.readBoolean()
            val pritushinoModeTimeOut = stream.readInt()
            // For example, a file with panel version 2 skips these two reads, so
            // pritushinoBrightness is 140 and brightnessOff is 10. logoPath below is still read,
            // because 2 is above 1.
            val pritushinoBrightness = if (fileVersion > 2) stream.readInt() else 140
            val brightnessOffMode = stream.readBoolean()
            val brightnessOffModeTimeOut = stream.readInt()
            val brightnessOff = if (fileVersion > 2) stream.readInt() else 10
            val orientation = stream.read()
            val upBarMode = stream.readBoolean()
            val upBarModeTimeOut = stream.readInt()
            val downBarMode = stream.readBoolean()
            val downBarModeTimeOut = stream.readInt()
            val backgroundColor = stream.readInt()
            val logoAdd = stream.readBoolean()
            val logoPath = if (fileVersion > 1) stream.readString() else ""
            val panelName = stream.readString(stream.readShort().toInt())
            val autoShutdown = stream.readBoolean()
            val shutdownTimeout = stream.readInt()
            // The first constructor argument is always 1. The shutdown timeout is raised to at
            // least 5, so a stored 0 or 3 becomes 5 while 30 stays 30.
            val panelSettings = PanelSettingsData(
                1,
                screenBrightness,
                pritushinoMode,
                pritushinoModeTimeOut,
                pritushinoBrightness,
                brightnessOffMode,
                brightnessOffModeTimeOut,
                brightnessOff,
                orientation,
                upBarMode,
                upBarModeTimeOut,
                downBarMode,
                downBarModeTimeOut,
                backgroundColor,
                logoAdd,
                logoPath,
                panelName,
                autoShutdown,
                if (shutdownTimeout < 5) 5 else shutdownTimeout,
            )

            // Данные вкладок
            val webFileVersion = stream.read()
            val tabsCount = stream.readInt()

            val urls = ArrayList<UrlModel>()
            for (i in 0 until tabsCount) {
                val id = stream.readInt()
                val name = stream.readString()
                val address = stream.readString()
                val nav = stream.readBoolean()
                val visible = stream.readBoolean()
                val color = stream.readInt()
                // Flags gated by version are false when the tab block is older. For example,
                // version 2 reads updatePeriodEnabled but leaves keyboardHide and desktop false.
                val updatePeriodEnabled = if (webFileVersion > 1) stream.readBoolean() else false
                val updatePeriod = stream.readInt()

                val keyboardHide = if (webFileVersion > 2) stream.readBoolean() else false
                val desktop = if (webFileVersion > 3) stream.readBoolean() else false
                // Значение поля пропускается
                if (webFileVersion > 4) stream.readBoolean()
                // The last UrlModel argument is always false here, whatever value the file holds
                // for that flag.
                urls.add(
                    UrlModel(
                        id,
                        name,
                        address,
                        nav,
                        visible,
                        color,
                        updatePeriodEnabled,
                        updatePeriod,
                        keyboardHide,
                        desktop,
                        false
                    )
                )
            }
            val webSettings = WebSettingsData(urls.toTypedArray())

            return SettingsData(
                panelSettings,
                webSettings
            )
        } catch (ex: Exception) {
            AnalyticsService.logError(ex.toString())
            return null
        }
    }
}
