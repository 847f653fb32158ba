/*
 * Backs an authentication dialog. user and password start empty and hold the entered text, while
 * cancel and ok each post a one-shot action to loginEvent.
 */
package ru.elnotor.webpanel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import org.koin.core.KoinComponent
import ru.elnotor.webpanel.model.DialogActionEventModel

class AuthDialogViewModel : ViewModel(), KoinComponent {

    var user: MutableLiveData<String> = MutableLiveData("")
    var password: MutableLiveData<String> = MutableLiveData("")

    /**
     * LiveEvent hands each posted action to observers once, so a re-subscribing observer does not
     * replay an old button press.
     */
    val loginEvent: LiveEvent<DialogActionEventModel> = LiveEvent()

    fun cancel() {
        loginEvent.postValue(DialogActionEventModel.cancel())
    }

    fun ok () {
        loginEvent.postValue(DialogActionEventModel.ok())
    }

}
