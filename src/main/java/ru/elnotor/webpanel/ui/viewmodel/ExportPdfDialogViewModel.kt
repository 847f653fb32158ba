/*
 * Backs a dialog that exports a PDF byte array to USB under a name the user types. save trims the
 * name and rejects it if empty or if it contains '/', ':' or '\\'. Otherwise it calls
 * usbService.exportFile with ".pdf" appended. Each outcome of save and cancel is posted through
 * closedDialog, and fileNameErrorVisible shows an error that the next edit hides.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.common.OwenTextWatcher

class ExportPdfDialogViewModel: ViewModel(), KoinComponent {

    /**
     * Blocks save from running again while it is running; every return path of save clears it.
     */
    private var saveStarting = false

    private val usbService: UsbService by inject()
    private val dataSender: DataSender by inject()
    private val panelSettingsManager: PanelSettingsManager by inject()

    /**
     * These bytes go to exportFile as they are, and stay empty until assigned.
     */
    var data: ByteArray = ByteArray(0)

    var fileName = MutableLiveData("")
    var fileNameErrorVisible = MutableLiveData(View.INVISIBLE)

    var closedDialog: LiveEvent<ResultData<UsbService.ExportCode>> = LiveEvent()

    val textChanged: OwenTextWatcher = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // Each edit sends "restore_screen_brightness" through dataSender, even when no error
            // is shown.
            dataSender.send("restore_screen_brightness")
            if(fileNameErrorVisible.value!! == View.VISIBLE) {
                fileNameErrorVisible.value = View.INVISIBLE
            }
        }
    }

    fun cancel() {
        closedDialog.postValue(ResultData(UsbService.ExportCode.CANCEL))
    }

    fun save() {

        if(saveStarting) {
            return
        }
        saveStarting = true

        // For example, "  report " becomes "report" and is exported as "report.pdf".
        val fileName = fileName.value!!.trim()

        if(fileName.isEmpty()) {
            fileNameErrorVisible.value = View.VISIBLE
            closedDialog.postValue(ResultData(UsbService.ExportCode.ERROR))
            saveStarting = false
            return
        }

        if(fileName.contains('/') || fileName.contains(':') || fileName.contains('\\')) {
            fileNameErrorVisible.value = View.VISIBLE
            closedDialog.postValue(ResultData(UsbService.ExportCode.FILE_NAME_ERROR))
            saveStarting = false
            return
        }

        val result = usbService.exportFile(data, "$fileName.pdf")
        // Success hides the error and an error result shows it; the result is posted either way.
        fileNameErrorVisible.value = if(result.isError) View.VISIBLE else View.INVISIBLE
        closedDialog.postValue(result)
        saveStarting = false
    }
}
