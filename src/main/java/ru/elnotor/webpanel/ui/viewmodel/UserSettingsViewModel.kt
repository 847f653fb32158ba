/*
 * Backs the user settings screen: it reads the user list, logo, background color and orientation
 * from injected managers, and turns taps into navigation. Calling start() once the view is ready
 * switches labelColor from white to a text color chosen for the background. Every tap, through
 * onClicked or addUser(), first sends a brightness-restore message, then opens the add-user page
 * or an edit page for the tapped user.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.manager.UserManager
import ru.elnotor.webpanel.manager.defaultLogin
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.services.ColorService
import ru.elnotor.webpanel.services.NavigationViewService

class UserSettingsViewModel : ViewModel(), KoinComponent {
    private val userManager: UserManager by inject()
    private val navigationViewService: NavigationViewService by inject()
    private val panelSettingsManager: PanelSettingsManager by inject()
    private val colorService: ColorService by inject()
    private val dataSender: DataSender by inject()
    val logoBackgroundVisible = MutableLiveData<Int>(View.GONE)
    var labelColor = MutableLiveData<Int>(colorService.white)
    /**
     * Lambda form of clicked for list items, taking the item's id and the chosen action; actions
     * other than ADD and EDIT do nothing.
     */
    val onClicked = { id: Any, action: UserAction -> clicked(id, action) }
    val backgroundColor: Int
        get() = panelSettingsManager.backgroundColor

    val orientation: Int
        get() = panelSettingsManager.orientation


    fun start() {
        labelColor.value = colorService.getTextColor(backgroundColor)
    }

    fun getUsers(): Array<User> {
        return this.userManager.data.users
    }

    fun getLogoImg(): Bitmap? {
        return panelSettingsManager!!.logoImg
    }

    fun back() {
        navigationViewService!!.pages()
    }

    fun addUser() {
        // The -1 id is ignored, since the ADD branch never reads it.
        clicked(-1, UserAction.ADD)
    }

    private fun clicked(id: Any, action: UserAction) {
        dataSender!!.send("restore_screen_brightness")
        when (action) {
            UserAction.ADD -> startAddUser()
            UserAction.EDIT -> startEdit(id)
            else -> {}
        }
    }

    private fun startAddUser() {
        navigationViewService.userAdding(null, panelSettingsManager.orientation)
    }

    private fun startEdit(tag: Any) {
        // Non-Int tags and ids with no matching user are ignored; the default login opens admin
        // settings instead of the user editor.
        if (tag is Int) {
            val user = userManager!!.findUserById(tag)
            if (user != null) {
                if (user.name == defaultLogin) {
                    navigationViewService!!.adminSettings(user, panelSettingsManager.orientation)
                } else
                    navigationViewService!!.userAdding(user, panelSettingsManager.orientation)
            }
        }
    }
}
