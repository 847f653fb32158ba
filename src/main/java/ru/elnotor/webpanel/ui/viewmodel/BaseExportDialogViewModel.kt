/*
 * Backs an export-to-file dialog. save() validates the typed file name, hands it to the subclass's
 * export(), and reports the outcome through closedDialog, which the dialog observes as a one-shot
 * event. fileNameErrorVisible drives the error label: it is shown for a rejected name or a failed
 * export, and the textChanged watcher hides it again as soon as the user edits the field.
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
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.common.OwenTextWatcher

abstract class BaseExportDialogViewModel : ViewModel(), KoinComponent {

    protected val usbService: UsbService by inject()

    private val dataSender: DataSender by inject()

    var title = MutableLiveData<String>("")

    var fileName = MutableLiveData<String>("")

    var fileNameErrorVisible = MutableLiveData<Int>(View.INVISIBLE)

    /**
     * One-shot event carrying the dialog's final result: cancel() posts CANCEL, and save() posts
     * ERROR, FILE_NAME_ERROR or whatever export() returns.
     */
    var closedDialog: LiveEvent<ResultData<UsbService.ExportCode>> = LiveEvent()

    fun cancel() {
        closedDialog.postValue(ResultData(UsbService.ExportCode.CANCEL))
    }

    // Guards against starting a second save while one is in progress
    private var saveStarting = false
    fun save() {
        if (saveStarting) {
            return
        }

        saveStarting = true

        // The name is trimmed before the checks and before export(), so " a:b " becomes "a:b" and
        // is rejected with FILE_NAME_ERROR.
        val name = fileName.value!!.trim()
        if (name.isEmpty()) {
            fileNameErrorVisible.value = View.VISIBLE
            closedDialog.postValue(ResultData(UsbService.ExportCode.ERROR))

            saveStarting = false
            return
        }
        if (name.contains("/") || name.contains(":") || name.contains("\\")) {
            fileNameErrorVisible.value = View.VISIBLE
            closedDialog.postValue(ResultData(UsbService.ExportCode.FILE_NAME_ERROR))

            saveStarting = false
            return
        }

        // export() runs synchronously on the calling thread, and saveStarting stays true until it
        // returns.
        val result = export(name)

        // NO_USB keeps the error label visible even when the result is not flagged as an error.
        fileNameErrorVisible.value =
            if (!result.isError && result.data != UsbService.ExportCode.NO_USB) View.INVISIBLE else View.VISIBLE

        closedDialog.postValue(result)

        saveStarting = false
    }

    abstract fun export(fileName: String): ResultData<UsbService.ExportCode>

    val textChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")

            if (fileNameErrorVisible.value!! == View.VISIBLE) {
                fileNameErrorVisible.value = View.INVISIBLE
            }
        }
    }

}
