/*
 * Backs a web authentication dialog. Visibility is held as View constants: the container starts
 * visible and the user and password fields hidden. start hides all three, and cancel and ok each
 * post a one-shot action to loginEvent.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import org.koin.core.KoinComponent
import ru.elnotor.webpanel.model.DialogActionEventModel

class AuthWebDialogViewModel : ViewModel(), KoinComponent {

    var visibility = MutableLiveData(View.VISIBLE)

    var user: MutableLiveData<String> = MutableLiveData("")
    var userVisibility = MutableLiveData(View.GONE)

    var password: MutableLiveData<String> = MutableLiveData("")
    var passwordVisibility = MutableLiveData(View.GONE)

    val loginEvent: LiveEvent<DialogActionEventModel> = LiveEvent()

    /**
     * Assigns value directly, so this must run on the main thread, unlike the postValue calls in
     * cancel and ok.
     */
    fun start() {
        userVisibility.value = View.GONE
        passwordVisibility.value = View.GONE
        visibility.value = View.GONE
    }

    fun cancel() {
        loginEvent.postValue(DialogActionEventModel.cancel())
    }

    fun ok () {
        loginEvent.postValue(DialogActionEventModel.ok())
    }

}
