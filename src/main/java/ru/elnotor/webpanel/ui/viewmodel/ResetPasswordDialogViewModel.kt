/*
 * Validates a reset code and a pair of new passwords, then stores the new password in the first
 * entry of userManager.data.users through UserManager. Text watchers keep the two error
 * visibilities in step with typing. save() runs check(), which tests in this order: empty
 * password, code against the factory number, matching repeat, then the write. Each failing step
 * shows its error field where it has one, posts a matching ResetPasswordEventModel on
 * passwordEvent and stops the later steps. Success and cancel are posted the same way.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.manager.SystemSettingsManager
import ru.elnotor.webpanel.manager.UserManager
import ru.elnotor.webpanel.model.ResetPasswordEventModel
import ru.elnotor.webpanel.ui.common.OwenTextWatcher

class ResetPasswordDialogViewModel : ViewModel(), KoinComponent {
    private val userManager: UserManager by inject()
    private val systemSettingsManager: SystemSettingsManager by inject()

    var code: MutableLiveData<String> = MutableLiveData("")

    var newPassword: MutableLiveData<String> = MutableLiveData("")
    var repeatPassword: MutableLiveData<String> = MutableLiveData("")

    val passwordEvent = LiveEvent<ResetPasswordEventModel>()

    /**
     * This watcher clears the empty-password error on any edit. It shows the mismatch only once
     * the repeat field has text, so typing the first password alone never flags a mismatch. The
     * visibility fields declared below are read only when text changes, after construction has
     * finished.
     */
    var passwordWatcher = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {

            if (passwordErrorVisibility.value == View.VISIBLE) {
                passwordErrorVisibility.value = View.INVISIBLE
            }

            if (newPassword.value!! == repeatPassword.value!!) {
                repeatPasswordErrorVisibility.value = View.INVISIBLE
            } else if (repeatPassword.value!!.isNotEmpty()) {
                repeatPasswordErrorVisibility.value = View.VISIBLE
            }
        }
    }
    var passwordErrorVisibility: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)

    /**
     * The mismatch is recomputed on every edit here, so clearing the repeat field while the new
     * password has text shows the error.
     */
    var repeatPasswordWatcher = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            repeatPasswordErrorVisibility.value =
                if (newPassword.value!! == repeatPassword.value!!) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
        }
    }

    var repeatPasswordErrorVisibility: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)

    fun cancel() {
        passwordEvent.postValue(ResetPasswordEventModel.cancel())
    }

    fun save() {
        check(code.value!!, newPassword.value!!, repeatPassword.value!!)
    }

    private fun check(code: String, newPassword: String, repeatPassword: String) {

        // Emptiness is tested before the code, so an empty password is reported even when the code
        // is also wrong.
        if (newPassword.isEmpty()) {
            passwordErrorVisibility.value = View.VISIBLE
            passwordEvent.postValue(ResetPasswordEventModel.errorEmptyPassword())
            return
        }

        val serial = systemSettingsManager.factoryNumber

        // The reset code is the last five characters of the factory number
        val eCode = serial
            .substring(serial.length - 5, serial.length)

        // A wrong code only posts an event; no field error is made visible for it.
        if (eCode != code) {
            passwordEvent.postValue(ResetPasswordEventModel.errorCode())
            return
        }

        if (newPassword != repeatPassword) {
            repeatPasswordErrorVisibility.value = View.VISIBLE
            passwordEvent.postValue(ResetPasswordEventModel.error())
            return
        }

        // save() posts its own errorSave event on failure, so this path returns without posting
        // again.
        if (!save(newPassword)) {
            return
        }

        passwordEvent.postValue(ResetPasswordEventModel.success())
    }

    /**
     * Returns true only when editUser gives a non-error result with data true. An error result or
     * false both show the repeat-field error and post errorSave.
     */
    private fun save(password: String): Boolean {
        val res = userManager.data.users[0].copy(password = password)

        val result = userManager.editUser(res)

        if (!result.isError) {
            if (result.data!!) {
                return true
            }
        }

        repeatPasswordErrorVisibility.value = View.VISIBLE
        passwordEvent.postValue(ResetPasswordEventModel.errorSave())
        return false
    }
}
