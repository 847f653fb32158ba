/*
 * Handles the settings, screenshot and file transfers between the app and an attached USB
 * mass-storage device. A UsbDeviceControllerEx, given this service as its listener, supplies the
 * active device, and every operation first turns that device's uuid into a mount path through
 * getRoot. Settings files go through SettingsExporter, screenshots through ScreenExporter, and
 * plain files through the injected FileService. Each export or import returns a ResultData and
 * also posts the same code to a LiveEvent for observers.
 */
package ru.elnotor.webpanel.services

import android.content.Context
import android.graphics.Bitmap
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.coroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.Error
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.manager.ScreenExporter
import ru.elnotor.webpanel.manager.SettingsExporter
import ru.elnotor.webpanel.ui.common.UsbDeviceControllerEx
import ru.elnotor.webpanel.usbflash.IUsbDevicesListener
import ru.elnotor.webpanel.usbflash.data.IUsbMassStorageDeviceData
import java.io.IOException

class UsbService : KoinComponent, IUsbDevicesListener {

    /**
     * Built with this service as its listener; its activeUsbData is read fresh on each call, so
     * the target device can change between operations.
     */
    private val usbDeviceController = UsbDeviceControllerEx(this)
    private val settingsExporter: SettingsExporter = SettingsExporter()
    private val screenExporter: ScreenExporter = ScreenExporter()
    private val fileService: FileService by inject()

    /**
     * Shared by export, exportScreen and both exportFile overloads, so an observer sees one
     * outcome per call without knowing which operation produced it.
     */
    private var _exportResult = LiveEvent<ExportCode>()
    val exportResult: LiveEvent<ExportCode>
        get() = _exportResult
    private var _importResult = LiveEvent<ImportCode>()
    val importResult: LiveEvent<ImportCode>
        get() = _importResult

    enum class ExportCode(val code: Int) {
        NO_USB(101),
        ERROR(102),
        FILE_NAME_ERROR(108),
        SUCCESS(100),
        CANCEL(104);
    }

    enum class ImportCode(val code: Int) {
        NO_USB(101),
        ERROR(102),
        SUCCESS(100),
        CANCEL(104);
    }

    /**
     * Returns whatever the controller's init reports; coroutineScope only lets the call run as a
     * suspending step.
     */
    suspend fun start(context: Context): ResultData<Boolean> {
        return coroutineScope {
            usbDeviceController.init(context)
        }
    }


    /**
     * Null whenever no device is active or it has no uuid, which every transfer method treats as
     * NO_USB. For example, uuid "ABCD-1234" gives "/mnt/media_rw/ABCD-1234".
     */
    fun getRoot(): String? {
        val uuid = usbDeviceController.activeUsbData?.uuid ?: return null
        return "/mnt/media_rw/$uuid"
    }

    /**
     * Checks only that a uuid exists, not that the mount path is writable.
     */
    fun exportAvailable(): ExportCode {
        usbDeviceController.activeUsbData?.uuid
            ?: return ExportCode.NO_USB
        return ExportCode.SUCCESS
    }

    fun importAvailable(): ImportCode {
        usbDeviceController.activeUsbData?.uuid
            ?: return ImportCode.NO_USB
        return ImportCode.SUCCESS
    }

    /**
     * Writes a settings file named fileName plus ".wpcfg" into the device root, so "backup"
     * becomes "backup.wpcfg". On failure the exporter's errorCode and message are passed through
     * with data ERROR.
     */
    fun export(fileName: String): ResultData<ExportCode> {
        val root = getRoot() ?: run {
            _exportResult.postValue(ExportCode.NO_USB)
            return ResultData(ExportCode.NO_USB)
        }
        val result = settingsExporter.write(root, "$fileName.wpcfg")
        if (result.isError) {
            _exportResult.postValue(ExportCode.ERROR)
            return ResultData(
                isError = true,
                errorCode = result.errorCode,
                message = result.message,
                data = ExportCode.ERROR
            )
        }
        _exportResult.postValue(ExportCode.SUCCESS)
        return ResultData(ExportCode.SUCCESS)
    }

    /**
     * Lists the ".wpcfg" files in the root and strips the extension, so "backup.wpcfg" becomes
     * "backup". With no device it returns errorCode 1. A listing error or an empty folder yields
     * an empty array rather than an error. Nothing is posted to a LiveEvent here.
     */
    fun get(): ResultData<Array<String>> {
        val root = getRoot() ?: run { return ResultData(errorCode = 1) }
        val files = fileService.getFiles(root, ".wpcfg")
        if (files.isError || files.data!!.isEmpty()) return ResultData(arrayOf())
        return ResultData(files.data.map { it.substringBefore(".wpcfg") }.toTypedArray())
    }

    /**
     * Unlike the export methods, the NO_USB result here is flagged isError with errorCode 1 and an
     * empty message.
     */
    fun import(fileName: String): ResultData<ImportCode> {
        val root = getRoot() ?: run {
            _importResult.postValue(ImportCode.NO_USB)
            return ResultData(isError = true, errorCode = 1, message = "", data = ImportCode.NO_USB)
        }
        val result =
            settingsExporter.read("$root/$fileName.wpcfg")
        if (result.isError) {
            _importResult.postValue(ImportCode.ERROR)
            return ResultData(
                isError = true,
                errorCode = result.errorCode,
                message = result.message,
                data = ImportCode.ERROR
            )
        }
        _importResult.postValue(ImportCode.SUCCESS)
        return ResultData(ImportCode.SUCCESS)
    }

    /**
     * The screenshot goes into the "wp110" folder under the device root rather than the root
     * itself.
     */
    @Throws(IOException::class)
    fun exportScreen(bmp: Bitmap): ResultData<ExportCode> {
        val root = getRoot() ?: run {
            _exportResult.postValue(ExportCode.NO_USB)
            return ResultData(ExportCode.NO_USB)
        }
        val result = screenExporter.run(bmp, "$root/wp110")
        if (result.isError) {
            _exportResult.postValue(ExportCode.ERROR)
            return ResultData(
                isError = true,
                errorCode = result.errorCode,
                message = result.message,
                data = ExportCode.ERROR
            )
        }
        _exportResult.postValue(ExportCode.SUCCESS)
        return ResultData(ExportCode.SUCCESS)
    }

    /**
     * Saves the raw bytes under "wp110" through FileService.save and maps its result to an export
     * code.
     */
    fun exportFile(data: ByteArray, fileName: String): ResultData<ExportCode> {
        val root = getRoot() ?: run {
            _exportResult.postValue(ExportCode.NO_USB)
            return ResultData(ExportCode.NO_USB)
        }

        val result = fileService.save(data, "$root/wp110", fileName)
        if (result.isError) {
            _exportResult.postValue(ExportCode.ERROR)
            return ResultData(
                isError = true,
                errorCode = result.errorCode,
                message = result.message,
                data = ExportCode.ERROR,
            )
        }
        _exportResult.postValue(ExportCode.SUCCESS)
        return ResultData(ExportCode.SUCCESS)
    }

    fun exportFile(sourceFile: String, fileName: String): ResultData<ExportCode> {
        val root = getRoot() ?: run {
            _exportResult.postValue(ExportCode.NO_USB)
            return ResultData(ExportCode.NO_USB)
        }

        // The folder is created before the copy so that the destination path has a parent. Only
        // the copy's result decides the returned code.
        fileService.createDir("$root/wp110")
        val result = fileService.copy(sourceFile, "$root/wp110/$fileName")
        if (result.isError) {
            _exportResult.postValue(ExportCode.ERROR)
            return ResultData(
                isError = true,
                errorCode = result.errorCode,
                message = result.message,
                data = ExportCode.ERROR,
            )
        }
        _exportResult.postValue(ExportCode.SUCCESS)
        return ResultData(ExportCode.SUCCESS)
    }

    /**
     * All listener callbacks have empty bodies, so device changes reach this service only through
     * activeUsbData on the next call.
     */
    override fun onDeviceAttaching() {

    }

    override fun onDeviceAttached(
        usbMassStorageDevice: IUsbMassStorageDeviceData,
        isActive: Boolean
    ) {

    }

    override fun onDeviceAttachError(error: Error) {

    }

    override fun onDeviceDetached(
        usbMassStorageDevice: IUsbMassStorageDeviceData,
        isActive: Boolean,
        safe: Boolean
    ) {

    }

    override fun onDeviceDeattachError(error: Error) {

    }

    override fun onInited(usbMassStorageDevice: IUsbMassStorageDeviceData?) {

    }

    override fun onInitError(error: Error) {

    }

    override fun onDeviceChanged(
        usbMassStorageDevice: IUsbMassStorageDeviceData,
        secondUsbMassStorageDevice: IUsbMassStorageDeviceData?
    ) {

    }
}
