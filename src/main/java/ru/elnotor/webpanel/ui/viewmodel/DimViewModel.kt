/*
 * Turns commands from a DataSender into one-shot screen color events: "black_screen" posts
 * ColorService.black and "restore_screen_brightness" posts ColorService.empty on colorEvent.
 * Commands only arrive after start() registers the view model, and onCleared() unregisters it.
 */
package ru.elnotor.webpanel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.receivers.IDataReceiver
import ru.elnotor.webpanel.services.ColorService

class DimViewModel : ViewModel(), KoinComponent, IDataReceiver {
    private val colorService by inject<ColorService>()
    private val dataSender by inject<DataSender>()

    var color: MutableLiveData<Int> = MutableLiveData(0)
    var colorEvent: LiveEvent<Int> = LiveEvent()

    fun start() {
        dataSender.add(this)
    }

    override fun onCleared() {
        dataSender.remove(this)
    }

    override fun listen(data: Any?) {
        // A null payload becomes "null" here, and any unrecognized text matches no branch, so
        // nothing is posted.
        when (data.toString()) {
            "black_screen" -> {
                // postValue lets this run from any thread.
                colorEvent.postValue(colorService.black)
            }
            "restore_screen_brightness" -> {
                colorEvent.postValue(colorService.empty)
            }
        }
    }
}
