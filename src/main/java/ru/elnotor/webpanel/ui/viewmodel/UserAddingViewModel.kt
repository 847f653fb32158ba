/*
 * A view model backs a screen that creates a new panel user or edits an existing one. The form is
 * two-way LiveData: login, password, repeat password, and four permission flags. Text watchers
 * check each field as it is typed, and each one asks DataSender to restore screen brightness.
 * start() must run first: it picks the user being edited and fills the form. save() checks the
 * form, packs the flags into a mode bitmask and stores the user through UserManager. save() and
 * remove report failures as one-shot userActionEvent values and navigate through
 * NavigationViewService on success.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.graphics.Bitmap
import android.text.Editable
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.manager.UserManager
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.model.UserActionEventModel
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.services.ColorService
import ru.elnotor.webpanel.services.NavigationViewService
import ru.elnotor.webpanel.ui.common.OwenTextWatcher

class UserAddingViewModel : ViewModel(), KoinComponent {
    private val userManager: UserManager by inject()
    private val navigationViewService: NavigationViewService by inject()
    private val panelSettingsManager: PanelSettingsManager by inject()
    private val colorService: ColorService by inject()
    private val dataSender: DataSender by inject()
    /**
     * The user being edited, or null for a new one. Only start with restore false sets it, and
     * each successful save or remove clears it, so a later start(restore = true) shows an empty
     * form.
     */
    private var user: User? = null

    //** logo **/
    val logoBackgroundVisible = MutableLiveData(View.GONE)

    //** other **

    val userActionEvent = LiveEvent<UserActionEventModel>()

    //** login **

    var login = MutableLiveData("")
    val loginTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
            // A login passes when it has 1 to 32 characters, checked untrimmed. For example, 33
            // characters shows the error.
            if (login.value!!.isNotEmpty() && login.value!!.length <= 32) {
                if (loginErrorVisibility.value!! == View.VISIBLE) {
                    loginErrorVisibility.value = View.INVISIBLE
                }
            } else {
                // The text is set again each time because save() may have replaced it with the
                // user-exists message.
                loginErrorText.value = panelSettingsManager.context.getString(R.string.login_error)
                if (loginErrorVisibility.value!! == View.INVISIBLE) {
                    loginErrorVisibility.value = View.VISIBLE
                }
            }
        }
    }
    var loginErrorText = MutableLiveData("")
    var loginErrorVisibility = MutableLiveData(View.INVISIBLE)

    //** password **

    var password = MutableLiveData("")
    val passwordTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
            if (password.value!!.isNotEmpty()) {
                if (passwordErrorVisibility.value!! == View.VISIBLE) {
                    passwordErrorVisibility.value = View.INVISIBLE
                }
                // A mismatch is shown only once the repeat field has text, so typing the first
                // password never flags an empty confirmation.
                if (password.value == repeatPassword.value) {
                    repeatPasswordErrorVisibility.value = View.INVISIBLE
                } else {
                    if (repeatPassword.value!!.isNotEmpty()) {
                        repeatPasswordErrorVisibility.value = View.VISIBLE
                    }
                }
            } else {
                if (passwordErrorVisibility.value!! == View.INVISIBLE) {
                    passwordErrorVisibility.value = View.VISIBLE
                }
            }
        }
    }
    var passwordErrorVisibility = MutableLiveData(View.INVISIBLE)

    //** repeat password **

    var repeatPassword = MutableLiveData("")
    var repeatPasswordTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
            // Any difference shows the error, including an empty repeat field against a filled
            // password.
            repeatPasswordErrorVisibility.value = if (password.value == repeatPassword.value) View.INVISIBLE else View.VISIBLE
        }
    }
    var repeatPasswordErrorVisibility = MutableLiveData(View.INVISIBLE)

    //** settings **

    var userSettings = MutableLiveData(true)
    var pageSettings = MutableLiveData(true)
    var netSettings = MutableLiveData(true)
    var panelSettings = MutableLiveData(true)

    //** buttons **

    var removeButtonEnabled = MutableLiveData(true)

    //** colors **

    val backgroundColor: Int
        get() = panelSettingsManager.backgroundColor

    val logoImg: Bitmap?
        get() = panelSettingsManager.logoImg
    /**
     * These start as white and red, and start() recomputes both from the panel background.
     */
    var labelColor = MutableLiveData(colorService.white)
    var errorColor = MutableLiveData(colorService.red)

    //** public methods **

    fun start(user: User?, restore: Boolean = false, ) {
        // With restore set, the argument is ignored and the user already held is shown again.
        if (!restore)
            this.user = user
        this.user?.let {
            login.value = it.name
            password.value = it.password
            repeatPassword.value = it.password
            // mode bits: 8 - users, 4 - pages, 2 - network, 1 - panel
            userSettings.value = it.mode and 8 == 8
            pageSettings.value = it.mode and 4 == 4
            netSettings.value = it.mode and 2 == 2
            panelSettings.value = it.mode and 1 == 1
            // The user with id 0 cannot be removed.
            removeButtonEnabled.value = it.id != 0
        }
        // A new user has nothing to remove.
        if (this.user == null)
            removeButtonEnabled.value = false
        labelColor.value = colorService.getTextColor(backgroundColor)
        errorColor.value = colorService.getErrorTextColor(backgroundColor)
    }

    val remove: () -> Unit = {
        user?.let { user ->
            val currentUser = userManager.currentUser
            // The current user is read before removal, so the check below compares against the
            // signed-in user as it was.
            val result = userManager.remove(user.id)
            // Removal counts as done only without an error and with data true, and data is assumed
            // non-null when there is no error. Removing the signed-in user leads to init() instead
            // of the user list.
            if (!result.isError && result.data!!) {
                if (user.id ==  currentUser.id) {
                    navigationViewService.init()
                } else {
                    this.user = null
                    navigationViewService.usersSettings()
                }
            } else {
                userActionEvent.postValue(UserActionEventModel.errorSave())
            }
        }
    }

    fun back() {
        navigationViewService.usersSettings()
    }

    fun cancel() {
        navigationViewService.usersSettings()
    }

    fun save () {
        // The length is checked before trimming. For example, " bob " has length 5, passes, and is
        // saved as "bob".
        if (login.value?.isNotBlank() == true && login.value!!.length <= 32) {
            val loginText = login.value!!.trim()
            // The duplicate check is skipped when an edited user keeps the same name ignoring
            // case. So renaming "Admin" to "admin" does not clash with itself.
            if ((user == null || (user != null && !user!!.name.equals(loginText, ignoreCase = true))) && userManager.findUser(loginText) != null) {
                loginErrorText.value = panelSettingsManager.context.getString(R.string.user_exist_error)
                loginErrorVisibility.value = View.VISIBLE
                userActionEvent.postValue(UserActionEventModel.existError())
            } else {
                if (password.value!!.isEmpty()) {
                    passwordErrorVisibility.value = View.VISIBLE
                    userActionEvent.postValue(UserActionEventModel.passwordError())
                } else if (password.value!! != repeatPassword.value!!) {
                    repeatPasswordErrorVisibility.value = View.VISIBLE
                    userActionEvent.postValue(UserActionEventModel.repeatPasswordError())
                } else {
                    // This packs the flags in the reverse of start(): all four on gives 15, all
                    // off gives 0.
                    var mode = 0
                    if (panelSettings.value!!) {
                        mode = mode or 1
                    }
                    if (netSettings.value!!) {
                        mode = mode or 2
                    }
                    if (pageSettings.value!!) {
                        mode = mode or 4
                    }
                    if (userSettings.value!!) {
                        mode = mode or 8
                    }
                    if (user == null) { // new user
                        if (userManager.findUser(loginText) != null) {
                            userActionEvent.postValue(UserActionEventModel.existError())
                        } else {
                            // A user not yet stored is passed with id -1. Failure is any error
                            // result or data false.
                            val result = userManager.addUser(User(-1, loginText,password.value!!, mode))
                            if (result.isError || !result.data!!) {
                                userActionEvent.postValue(UserActionEventModel.errorSave())
                            } else {
                                user = null
                                navigationViewService.usersSettings()
                            }
                        }
                    } else { // edit user
                        val result = userManager.editUser(User(user!!.id, loginText, password.value!!, mode))
                        if (result.isError || !result.data!!) {
                            userActionEvent.postValue(UserActionEventModel.errorSave())
                        } else {
                            // Editing the signed-in user sends usr_name_changed. If that user lost
                            // the users permission, navigation goes to pages instead of the user
                            // list.
                            if (user!!.id == userManager.currentUser.id) {
                                dataSender.send("usr_name_changed")
                                if (!userSettings.value!!) {
                                    navigationViewService.pages()
                                    user = null
                                    return
                                }
                            }
                            user = null
                            navigationViewService.usersSettings()
                        }
                    }
                }
            }
        } else {
            // This is reached when the login is null, blank, or longer than 32 characters.
            loginErrorText.value = panelSettingsManager.context.getString(R.string.login_error)
            loginErrorVisibility.value = View.VISIBLE
            userActionEvent.postValue(UserActionEventModel.loginError())
        }
    }

}
