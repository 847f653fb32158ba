/*
 * Controls a black-screen overlay shared by dialogs. listen shows it through the one-shot
 * blackScreenVisibleEvent when the received data prints as "black_screen". restoreScreenBrightness
 * hides it through the persistent blackScreenVisible LiveData.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.receivers.IDataReceiver

open class BaseDialogViewModel: ViewModel(), KoinComponent, IDataReceiver {

    private val dataSender: DataSender by inject()

    fun restoreScreenBrightness() {
        blackScreenVisible.value = View.GONE
    }

    override fun listen(data: Any?) {
        if ("$data" == "black_screen") blackScreenVisibleEvent.postValue(View.VISIBLE)
    }

    var blackScreenVisible = MutableLiveData(View.GONE)
    val blackScreenVisibleEvent = LiveEvent<Int>()
}
