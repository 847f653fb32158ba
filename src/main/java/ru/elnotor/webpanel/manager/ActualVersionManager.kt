/*
 * Holds the app's version label and the build info stored as JSON in the update directory, loading
 * it once at construction and rewriting the whole file whenever newVersion or the stable flag
 * changes. Property initializers run in declaration order, so fileName is set before
 * actualVersionInfo calls load(), and init then builds the formatted label from the loaded
 * actualVersion.
 */
package ru.elnotor.webpanel.manager

import com.google.gson.Gson
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.ActualVersionInfo
import ru.elnotor.webpanel.services.AnalyticsService
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.PathService

class ActualVersionManager : KoinComponent{

    private val fileService: FileService by inject()
    private val pathService: PathService by inject()
    private val gson: Gson by inject()

    fun getVersion() = _version
    fun getFormatterVersionBuild() = _formatterVersionBuild
    fun getBuildVersion() = actualVersionInfo.actualVersion

    fun setNewVersion(newVersion: Int) {
        actualVersionInfo.newVersion = newVersion
        val jsonStr = gson.toJson(actualVersionInfo)
        fileService.save(jsonStr, fileName)
    }
    /**
     * The file is written only the first time the stable flag turns true; later calls return at
     * once.
     */
    fun versionIsStable() {
        if (actualVersionInfo.actualVersionIsStable) return
        actualVersionInfo.actualVersionIsStable = true
        val jsonStr = gson.toJson(actualVersionInfo)
        fileService.save(jsonStr, fileName)
    }

    private var fileName = "${pathService.getUpdatePath()}/${pathService.actualVersionFileName}"

    private var _version = ""
    private var _formatterVersionBuild = ""

    private var actualVersionInfo = load()

    init {
        this._version = "2.1"
        this._formatterVersionBuild = "$_version сборка ${getBuildVersion()}"
    }

    /**
     * Returns a default ActualVersionInfo when the file service reports an error or when reading
     * or parsing throws; exceptions are logged, not rethrown.
     */
    private fun load(): ActualVersionInfo {
        try {
            val result = fileService.load(fileName)

            if (result.isError) {
                return ActualVersionInfo()
            }

            return gson.fromJson(result.data!!, ActualVersionInfo::class.java)
        } catch (e: Exception) {
            AnalyticsService.logError(e.toString())
        }

        return ActualVersionInfo()
    }
}
