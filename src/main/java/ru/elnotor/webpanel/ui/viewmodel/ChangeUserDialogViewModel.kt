/*
 * Backs the change-user dialog. The user picks a name from getUsers() via select(), types a
 * password, and login() checks it against the stored user before switching. Results reach the
 * dialog as one-shot LoginActionEventModel events on passwordEvent, while passwordErrorVisibility
 * drives the password error label. When the active user actually changes, the code sends
 * user_changed and moves navigation away from any settings screen the new user lacks rights for.
 * exit() logs out instead and re-initialises navigation.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.text.Editable
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.manager.UserManager
import ru.elnotor.webpanel.model.FragmentEventModel
import ru.elnotor.webpanel.model.LoginActionEventModel
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.services.NavigationViewService
import ru.elnotor.webpanel.ui.common.OwenTextWatcher

class ChangeUserDialogViewModel : ViewModel(), KoinComponent {

    private val userManager: UserManager by inject()

    private val navigationViewService: NavigationViewService by inject()

    private val panelSettingsManager: PanelSettingsManager by inject()

    private val dataSender: DataSender by inject()

    /**
     * Read once at construction and afterwards changed only by select(). It is a plain string, so
     * the view is not notified when it changes.
     */
    var currentUser = userManager.data.currentUser?.name ?: ""

    var password = MutableLiveData<String>("")

    val passwordEvent: LiveEvent<LoginActionEventModel> = LiveEvent()

    /**
     * References passwordErrorVisibility, which is declared below. This works because
     * afterTextChanged only runs after the view model is fully constructed.
     */
    val passwordTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")

            if (passwordErrorVisibility.value!! == View.VISIBLE) {
                passwordErrorVisibility.value = View.INVISIBLE
            }
        }
    }

    fun getUsers(): Array<String> = userManager.data.users.map { it.name }.toTypedArray()

    var passwordErrorVisibility = MutableLiveData<Int>(View.INVISIBLE)

    /**
     * position indexes the array from getUsers(), so it must follow the order of
     * userManager.data.users.
     */
    fun select(position: Int) {
        currentUser = getUsers()[position]
    }

    fun exit() {
        userManager.logout()
        dataSender.send("logout")

        passwordEvent.postValue(LoginActionEventModel.exit())

        navigationViewService.init()
    }

    // Guards against starting a second login while one is in progress
    private var bEnabled = true
    fun login() {
        if (!bEnabled) {
            return
        }
        bEnabled = false

        // The lookup is by name. An unknown name posts errorLogin without showing the password
        // error label.
        val userForLogin = userManager.findUser(currentUser)
        if (userForLogin == null) {
            passwordEvent.postValue(LoginActionEventModel.errorLogin())
            bEnabled = true
            return
        }

        // Plain string equality with the typed password.
        if (userForLogin.password != password.value!!) {
            passwordErrorVisibility.value = View.VISIBLE
            passwordEvent.postValue(LoginActionEventModel.errorPassword())
            bEnabled = true
            return
        }

        // Assumes a user is already logged in. Re-entering the current user's own password skips
        // the switch and only posts success.
        if (userManager.data.currentUser!!.id != userForLogin.id) {
            userManager.setCurrentUser(userForLogin)

            dataSender.send("user_changed")

            // Leave settings screens the new user has no access to
            when (navigationViewService.currentFragment.event) {
                FragmentEventModel.FragmentEvent.USERS_SETTINGS -> {
                    // With admin rights, usersSettings() is requested again instead of leaving the
                    // screen as it is.
                    if (!userForLogin.adminSettingsEnabled)
                        navigationViewService.pages()
                    else
                        navigationViewService.usersSettings()
                }
                FragmentEventModel.FragmentEvent.PAGES_SETTINGS -> {
                    if (!userForLogin.pageSettingsEnabled)
                        navigationViewService.pages()
                }
                FragmentEventModel.FragmentEvent.PANEL_SETTINGS -> {
                    if (!userForLogin.panelSettingsEnabled)
                        navigationViewService.pages()
                    else
                        navigationViewService.panelSettings(panelSettingsManager.orientation)
                }
                FragmentEventModel.FragmentEvent.NET_SETTINGS -> {
                    if (!userForLogin.netSettingsEnabled)
                        navigationViewService.pages()
                }
                else -> {
                }
            }
        }

        passwordEvent.postValue(LoginActionEventModel.success())

        bEnabled = true
    }

}
