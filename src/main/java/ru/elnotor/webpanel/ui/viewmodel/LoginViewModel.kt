/*
 * Backs a login screen: it exposes the user list and the typed login and password as LiveData,
 * lets the view pick a user by position, and checks the password through UserManagerModel. Call
 * start first, since it records where a successful login should lead and sets the logo visibility
 * and error color from the panel settings. The login method posts its result event to the view
 * before any navigation happens.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.model.LoginActionEventModel
import ru.elnotor.webpanel.model.UserManagerModel
import ru.elnotor.webpanel.services.ColorService
import ru.elnotor.webpanel.services.NavigationViewService

class LoginViewModel : ViewModel(), KoinComponent {
    private val navigationViewService: NavigationViewService by inject()
    private val panelSettingsManager: PanelSettingsManager by inject()
    private val colorService: ColorService by inject()

    private val userManagerModel = UserManagerModel()
    val users = userManagerModel.getUsers()

    private var resetSettings : Boolean = false

    /**
     * Holds a copy of the model's value, refreshed only by select, so it does not follow the model
     * on its own.
     */
    var currentUser : String = userManagerModel.currentUser
        private set

    var login = MutableLiveData("")

    var password = MutableLiveData("")
    val passwordEvent = LiveEvent<LoginActionEventModel>()
    // Blocks repeated login attempts while one is being handled
    private var bEnabled = true

    val logoBackgroundVisible = MutableLiveData(View.GONE)
    val backgroundColor: Int
        get() = panelSettingsManager.backgroundColor
    val logoImg: Bitmap?
        get() = panelSettingsManager.logoImg

    var errorColor = MutableLiveData(colorService.red)

    /**
     * With the default of false, a successful login opens the pages screen instead of panel
     * settings.
     */
    fun start(resetSettings: Boolean = false) {
        this.resetSettings = resetSettings
        logoBackgroundVisible.value = if (panelSettingsManager.logoAdd) View.VISIBLE else View.GONE
        // ColorService picks the error color from the current background color.
        errorColor.value = colorService.getErrorTextColor(this.backgroundColor)
    }

    fun select(position: Int) {
        userManagerModel.select(position)
        currentUser = userManagerModel.currentUser
    }

    fun login() {
        if (!bEnabled)
            return
        bEnabled = false

        // The password starts as an empty string, so a field the user never touched is submitted
        // as an empty password.
        val moduleAction: LoginActionEventModel = userManagerModel.login(password.value!!)
        passwordEvent.postValue(moduleAction)
        // On failure the flag is re-enabled and the method returns early, so the user can retry.
        if (moduleAction.event == LoginActionEventModel.LoginActionEvent.SUCCESS) {
            if (resetSettings) {
                // The panel settings screen receives the saved orientation.
                navigationViewService.panelSettings(panelSettingsManager.orientation)
            } else {
                navigationViewService.pages()
            }
        } else {
            bEnabled = true
            return
        }

        bEnabled = true
    }
}
