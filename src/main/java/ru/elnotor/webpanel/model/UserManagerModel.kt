/*
 * Remembers which user name is selected, starting from the user manager's current user or an empty
 * string. It makes that user current only when the typed password matches the stored one;
 * otherwise it returns the login or password error event.
 */
package ru.elnotor.webpanel.model

import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.manager.UserManager

class UserManagerModel: KoinComponent {
    private val userManager: UserManager by inject()
    var currentUser: String = userManager.data.currentUser?.name ?: ""
        private set

    fun getUsers(): Array<String> {
        return userManager.data.users.map { it.name }.toTypedArray()
    }

    fun select(position: Int) {
        // The position indexes a freshly built list of names, so a position outside that list
        // throws.
        currentUser = getUsers()[position]
    }

    fun login(password: String): LoginActionEventModel {
        val user = userManager.findUser(currentUser) ?: return LoginActionEventModel.errorLogin()
        if (user.password != password) return LoginActionEventModel.errorPassword()

        userManager.setCurrentUser(user)
        return LoginActionEventModel.success()
    }

}
