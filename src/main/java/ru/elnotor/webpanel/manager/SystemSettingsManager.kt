/*
 * Reads device identity values once, at construction, from a JSON file in the info directory, and
 * exposes them as read-only properties. If loading reports an error or returns empty content,
 * every property takes the defaults declared in SystemSettingsModel.
 */
package ru.elnotor.webpanel.manager

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.PathService

class SystemSettingsManager: KoinComponent {

    val macAddress: String
    val factoryNumber: String
    val imei: String
    val installerVersion: String
    private val pathService: PathService by inject()
    private val fileService: FileService by inject()
    private val gson: Gson by inject()

    init {
        val data = fileService.load("${pathService.getInfoPath()}/${pathService.getSystemSettingsFileName()}")

        val settings = if (data.isError) {
            SystemSettingsModel()
        } else if (data.data!!.isEmpty()) {
            SystemSettingsModel()
        } else {
            gson.fromJson(data.data, SystemSettingsModel::class.java)
        }

        macAddress = settings.macAddress
        factoryNumber = settings.factoryNumber
        imei = settings.imei
        installerVersion = settings.installerVersion
    }

    /**
     * SerializedName maps each field to a snake_case JSON key. The defaults here supply the values
     * used when the file cannot be read or is empty.
     */
    private data class SystemSettingsModel(
        @SerializedName("mac_address") val macAddress: String = "XXXX-XXXX-XXXX-XXXX",
        @SerializedName("factory_number") val factoryNumber: String = "000000000000",
        @SerializedName("imei") val imei: String = "000000000000",
        @SerializedName("installer_version") val installerVersion: String = "1.0",
    )
}
