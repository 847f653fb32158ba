/*
 * Backs a dialog that lists the settings files UsbService can import and reports how the import
 * ended. start publishes that list through onInit. clicked, import and cancel each post one
 * ImportCode result on closedDialog.
 */
package ru.elnotor.webpanel.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.services.UsbService

class ImportSettingsDialogViewModel : ViewModel(), KoinComponent {

    private val usbService by inject<UsbService>()

    val clicked = { name: String -> import(name) }

    var onInit: LiveEvent<ResultData<Array<String>>> = LiveEvent()
    var closedDialog: LiveEvent<ResultData<UsbService.ImportCode>> = LiveEvent()

    fun start() {
        onInit.postValue(usbService.get())
    }

    fun cancel() {
        closedDialog.postValue(ResultData(UsbService.ImportCode.CANCEL))
    }

    fun import(fileName: String) {
        // An empty name never reaches usbService and is reported as ERROR.
        if (fileName.isEmpty()) {
            closedDialog.postValue(ResultData(UsbService.ImportCode.ERROR))
            return
        }

        val data = usbService.import(fileName)
        closedDialog.postValue(data)
    }
}
