/*
 * Confirms a reset by comparing the typed code with the tail of the factory number. It posts 1 on
 * a match, -1 on a mismatch and 0 on cancel through result, and performs no reset itself.
 */
package ru.elnotor.webpanel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.manager.SystemSettingsManager

class ResetSettingsDialogViewModel : ViewModel(), KoinComponent {
    private val systemSettingsManager: SystemSettingsManager by inject()

    var code: MutableLiveData<String> = MutableLiveData("")

    val result = LiveEvent<Int>()

    fun cancel() {
        result.postValue(0)
    }

    fun save() {

        val serial = systemSettingsManager.factoryNumber

        // The reset code is the last five characters of the factory number
        val eCode = serial
            .substring(serial.length - 5, serial.length)

        // There is no error field in this dialog, so the mismatch reaches the UI only as -1.
        if (eCode != code.value!!) {
            result.postValue(-1)
            return
        }

        result.postValue(1)
    }
}
