/*
 * Backs the dialog for the upper and lower bar settings. start seeds each mode flag and timeout
 * text from the passed data or from PanelSettingsManager, and the bound LiveData fields then hold
 * the user's edits. save or cancel reports the outcome through closedDialog. A failed check raises
 * that bar's error flag, which its text watcher clears on the next edit while also sending a
 * brightness-restore message.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.text.Editable
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.data.BarsSettingsData
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.ui.common.OwenTextWatcher

class BarsSettingsDialogViewModel: ViewModel(), KoinComponent {

    private val panelSettingsManager: PanelSettingsManager by inject()
    private val dataSender: DataSender by inject()

    var upBarMode = MutableLiveData(true)
    /**
     * Timeouts are held as text because the bound input can contain anything; save parses and
     * range-checks them.
     */
    var upBarModeTimeOut = MutableLiveData("30")

    var downBarMode = MutableLiveData(true)
    var downBarModeTimeOut = MutableLiveData("30")

    /**
     * One-shot result for the dialog's owner, posted by cancel or by a save that passes
     * validation.
     */
    var closedDialog = LiveEvent<BarsSettingsData>()


    /**
     * With null data the stored settings are shown; otherwise each non-null field of data wins on
     * its own.
     */
    fun start(data: BarsSettingsData?) {
        upBarMode.value = data?.upBarMode ?: panelSettingsManager.upBarMode
        upBarModeTimeOut.value = data?.upBarModeTimeOut?.toString() ?: panelSettingsManager.upBarModeTimeOut.toString()

        downBarMode.value = data?.downBarMode ?: panelSettingsManager.downBarMode
        downBarModeTimeOut.value = data?.downBarModeTimeOut?.toString() ?: panelSettingsManager.downBarModeTimeOut.toString()
    }

    fun cancel() {
        closedDialog.postValue(BarsSettingsData(true))
    }

    fun save() {
        var error = false

        // Timeouts must be between 3 and 60
        var value = panelSettingsManager.upBarModeTimeOut.toLong()
        // A disabled bar is not validated, so value keeps the stored timeout and its text, even
        // "abc", is ignored.
        if (upBarMode.value!!) {
            if (upBarModeTimeOut.value!!.isEmpty()) {
                hideUpBarTimeErrorVisibility.value = View.VISIBLE
                error = true
            } else {
                try {
                    // Text such as "abc" makes toLong throw, and the catch below treats it like an
                    // out-of-range value such as "2".
                    value = upBarModeTimeOut.value!!.toLong()
                    if (value < 3 || value > 60) {
                        hideUpBarTimeErrorVisibility.value = View.VISIBLE
                        error = true
                    }
                }catch (_: Exception) {
                    hideUpBarTimeErrorVisibility.value = View.VISIBLE
                    error = true
                }
            }
        }

        var value1 = panelSettingsManager.downBarModeTimeOut.toLong()
        if (downBarMode.value!!) {
            if (downBarModeTimeOut.value!!.isEmpty()) {
                hideDownBarTimeErrorVisibility.value = View.VISIBLE
                error = true
            } else {
                try {
                    value1 = downBarModeTimeOut.value!!.toLong()
                    if (value1 < 3 || value1 > 60) {
                        hideDownBarTimeErrorVisibility.value = View.VISIBLE
                        error = true
                    }
                }catch (_: Exception) {
                    hideDownBarTimeErrorVisibility.value = View.VISIBLE
                    error = true
                }
            }
        }

        // Both bars are checked before this return, so every invalid field shows its error at
        // once.
        if (error) return

        closedDialog.postValue(
            BarsSettingsData(
                false,
                upBarMode.value!!,
                value.toInt(),
                downBarMode.value!!,
                value1.toInt()
        ))
    }

    /**
     * Any edit of the upper timeout sends a brightness-restore message and hides an error shown by
     * save.
     */
    val hideUpBarTimeTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
            if (hideUpBarTimeErrorVisibility.value!! == View.VISIBLE) hideUpBarTimeErrorVisibility.value = View.INVISIBLE
        }
    }
    var hideUpBarTimeErrorVisibility = MutableLiveData(View.INVISIBLE)

    val hideDownBarTimeTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
            if (hideDownBarTimeErrorVisibility.value!! == View.VISIBLE) hideDownBarTimeErrorVisibility.value = View.INVISIBLE
        }
    }
    var hideDownBarTimeErrorVisibility = MutableLiveData(View.INVISIBLE)
}
