/*
 * Drives a dialog for editing the panel name. start fills panelName from dialog data or the stored
 * setting. Each edit sends a brightness restore message and hides a visible error. save shows the
 * error for a blank name; otherwise it sends a closed event flagged false with the trimmed name.
 * cancel sends one flagged true.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.PanelNameSettingsData
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.ui.common.OwenTextWatcher

class PanelNameSettingsDialogViewModel : ViewModel(), KoinComponent {

    private val panelSettingsManager by inject<PanelSettingsManager>()
    private val dataSender by inject<DataSender>()

    var panelName = MutableLiveData("")
    var closedDialog: LiveEvent<PanelNameSettingsData> = LiveEvent<PanelNameSettingsData>()

    var errorVisible = MutableLiveData(View.INVISIBLE) // INVISIBLE - error hidden
    val panelNameTextChanged: OwenTextWatcher = object: OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
            if (errorVisible.value!! == View.VISIBLE)
                errorVisible.value = View.INVISIBLE
        }
    }

    fun start(panelNameSettingsData: PanelNameSettingsData?) {
        panelName.value = panelNameSettingsData?.name ?: panelSettingsManager.panelName
    }

    fun cancel() {
        closedDialog.postValue(PanelNameSettingsData(true))
    }

    fun save() {
        // Because of the trim, a name of only spaces counts as empty, and " Hall " is saved as
        // "Hall".
        val tmpPanelName = panelName.value!!.trim()
        if (tmpPanelName.isEmpty()) {
            errorVisible.value = View.VISIBLE
            return
        }
        else {
            closedDialog.postValue(PanelNameSettingsData(false, tmpPanelName))
        }
    }
}
