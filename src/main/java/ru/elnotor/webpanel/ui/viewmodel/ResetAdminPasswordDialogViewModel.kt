/*
 * Checks a code typed into the dialog against the factory number and, if they match, writes
 * DEFAULT_PASSWORD into the first entry of userManager.data.users through UserManager. The dialog
 * binds to code and codeErrorVisible. It reports each outcome on resultEvent as a number: 0 for
 * cancel, -1 for a wrong code, -2 for a failed save and 1 for success. codeErrorWatcher hides the
 * error again as soon as the user edits the text.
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
import ru.elnotor.webpanel.manager.DEFAULT_PASSWORD
import ru.elnotor.webpanel.manager.SystemSettingsManager
import ru.elnotor.webpanel.manager.UserManager
import ru.elnotor.webpanel.ui.common.OwenTextWatcher

class ResetAdminPasswordDialogViewModel : ViewModel(), KoinComponent {
    private val userManager: UserManager by inject()
    private val systemSettingsManager: SystemSettingsManager by inject()

    var code: MutableLiveData<String> = MutableLiveData("")
    var codeErrorVisible: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)


    var codeErrorWatcher = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {

            // The field is written only when the error is showing, so ordinary typing does not
            // push a new value to observers on every keystroke.
            if (codeErrorVisible.value!! == View.VISIBLE) {
                codeErrorVisible.value = View.INVISIBLE
            }
        }

    }

    val resultEvent = LiveEvent<Int>()

    fun cancel() {
        resultEvent.postValue(0)
    }

    fun save() {

        val serial = systemSettingsManager.factoryNumber

        // The reset code is the last five characters of the factory number
        val eCode = serial
            .substring(serial.length - 5, serial.length)

        if (eCode != code.value!!) {
            codeErrorVisible.value = View.VISIBLE
            // The error visibility is set at once with value, while the result is posted to the
            // main thread, so the error is already visible when observers get -1.
            resultEvent.postValue(-1)
            return
        }

        val res = save (DEFAULT_PASSWORD)

        // A failed save is either an error result or a successful result whose data is false; both
        // cases show the error and post -2.
        if (!res.isError) {
            if (!res.data!!) {
                codeErrorVisible.value = View.VISIBLE
                resultEvent.postValue(-2)
                return
            }
        } else {
            codeErrorVisible.value = View.VISIBLE
            resultEvent.postValue(-2)
            return
        }

        resultEvent.postValue(1)
    }

    private fun save(password: String): ResultData<Boolean> {
        val res = userManager.data.users[0].copy(password = password)
        return userManager.editUser(res)
    }
}
