package ru.elnotor.webpanel.services

import android.content.Context
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Folders and file names of the app's data. Everything lives under the app's files folder (the
 * same folder Context.openFileInput/openFileOutput use for the managers' private copies).
 * Folders are given without a trailing slash; callers add "/name".
 */
class PathService : KoinComponent {
    /**
     * The app's files folder, e.g. /data/data/ru.elnotor.webpanel/files.
     */
    val appPath: String = get<Context>().filesDir.absolutePath

    private val tempPath = "$appPath/temp"
    private val infoPath = "$appPath/info"
    private val updatePath = "$appPath/update"
    private val logoPath = "$appPath/logo"

    val userSettingsFileName = "users_settings.json"
    val panelSettingsFileName = "panel_settings.json"
    val webSettingsFileName = "web_settings.json"
    val logoFileName = "logo_settings.json"
    val usbDataFileName = "usb_data.json"
    val actualVersionFileName = "actual_version.json"
    private val updateInfoFileName = "update_info.json"
    private val systemSettingsFileName = "system_settings.json"
    private val serverListFileName = "server_list.json"

    /**
     * Downloaded files (PDFs, downloads) that are removed again when the pages screen closes.
     */
    fun getTempPath() = tempPath

    /**
     * Device information written by the installer (system settings file).
     */
    fun getInfoPath() = infoPath

    /**
     * Update packages, the update info and the actual version file.
     */
    fun getUpdatePath() = updatePath

    /**
     * Logos copied from the USB drive.
     */
    fun getLogoPath() = logoPath

    /**
     * Name of the update info file, on the update server and in the update folder.
     */
    fun getUpdateInfoFileName() = updateInfoFileName

    fun getSystemSettingsFileName() = systemSettingsFileName

    /**
     * Full path of the list of update servers.
     */
    fun getServerListPath() = "$updatePath/$serverListFileName"
}
