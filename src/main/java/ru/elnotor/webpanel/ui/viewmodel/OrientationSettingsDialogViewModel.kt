/*
 * Drives a dialog for choosing one of four orientation indexes, 0 to 3, shown as the radio_0,
 * radio_90, radio_180 and radio_270 flags. start loads the saved index and raises the matching
 * flag. Each click posts an index and refreshes the panel settings view through the navigation
 * service. cancel restores the saved index and sends a closed event flagged true. save turns the
 * first raised flag into an index and sends one flagged false. All paths read the flags with !!,
 * so they must never hold null.
 */
package ru.elnotor.webpanel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.OrientationSettingsData
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.services.NavigationViewService

class OrientationSettingsDialogViewModel : ViewModel(), KoinComponent {

    private val panelSettingsManager by inject<PanelSettingsManager>()
    private val navigationViewService by inject<NavigationViewService>()
    private val dataSender by inject<DataSender>()

    /**
     * Changed only by start and save, so cancel can fall back to the value held since start.
     */
    var orientation = 0
    var radio_0 = MutableLiveData(false)
    var radio_90 = MutableLiveData(false)
    var radio_180 = MutableLiveData(false)
    var radio_270 = MutableLiveData(false)
    var requestedOrientation: LiveEvent<Int> = LiveEvent<Int>()
    var closedDialog: LiveEvent<OrientationSettingsData> = LiveEvent<OrientationSettingsData>()

    fun start(orientationSettingsData: OrientationSettingsData?) {
        // Dialog data from an earlier state wins over the stored setting. A value outside 0 to 3
        // leaves every flag false.
        orientation = orientationSettingsData?.mode ?: panelSettingsManager.orientation
        when(orientation) {
            0 -> radio_0.value = true
            1 -> radio_90.value = true
            2 -> radio_180.value = true
            3 -> radio_270.value = true
        }
    }

    fun radio0Click() {
        // The click posts its own index, but show picks the view index from the radio flags, not
        // from this number.
        requestedOrientation.postValue(0)
        show()
    }

    fun radio1Click() {
        requestedOrientation.postValue(1)
        show()
    }

    fun radio2Click() {
        requestedOrientation.postValue(2)
        show()
    }

    fun radio3Click() {
        requestedOrientation.postValue(3)
        show()
    }

    fun cancel() {
        requestedOrientation.postValue(orientation)
        cancelShow()
        closedDialog.postValue(OrientationSettingsData(true, orientation))
    }

    private fun show() {
        dataSender.send("restore_screen_brightness")
        // Only the first flag that is true counts; if none is true, only the brightness message is
        // sent.
        if (radio_0.value!!) {
            navigationViewService.panelSettings(0)
        }
        else if (radio_90.value!!) {
            navigationViewService.panelSettings(1)
        }
        else if (radio_180.value!!) {
            navigationViewService.panelSettings(2)
        }
        else if (radio_270.value!!) {
            navigationViewService.panelSettings(3)
        }
    }

    // Restores the panel settings view only when the saved orientation differs in axis from the selected one
    private fun cancelShow() {
        if (radio_0.value!!) {
            // Odd indexes are 1 and 3. For example, with radio_90 raised and orientation 2, 2 and
            // 1 gives 0, so panelSettings(2) is called; with orientation 3 nothing is called.
            if ((orientation and 1) == 1) {
                navigationViewService.panelSettings(orientation)
            }
        } else if (radio_90.value!!) {
            if ((orientation and 1) != 1) {
                navigationViewService.panelSettings(orientation)
            }
        } else if (radio_180.value!!) {
            if ((orientation and 1) == 1) {
                navigationViewService.panelSettings(orientation)
            }
        } else if (radio_270.value!!) {
            if ((orientation and 1) != 1) {
                navigationViewService.panelSettings(orientation)
            }
        }
    }

    fun save() {
        // If no flag is true, orientation keeps its earlier value and that value is posted.
        if (radio_0.value!!) {
            orientation = 0
        }
        else if (radio_90.value!!) {
            orientation = 1
        }
        else if (radio_180.value!!) {
            orientation = 2
        }
        else if (radio_270.value!!) {
            orientation = 3
        }
        closedDialog.postValue(OrientationSettingsData(false, orientation))
    }
}
