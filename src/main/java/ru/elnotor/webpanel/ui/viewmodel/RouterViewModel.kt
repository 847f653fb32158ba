/*
 * Keeps next, previous and current screens in LiveData set by callers; each navigation method
 * replaces the shown screen with one of them via the Koin-injected Cicerone router.
 */
package ru.elnotor.webpanel.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.koin.core.KoinComponent
import org.koin.core.inject

class RouterViewModel : ViewModel(), KoinComponent {

    private val router: Router by inject()
    var nextScreenLiveData: MutableLiveData<FragmentScreen> = MutableLiveData()
    var previousScreenLiveData: MutableLiveData<FragmentScreen> = MutableLiveData()
    var currentScreenLiveData: MutableLiveData<FragmentScreen> = MutableLiveData()
    val errorMessage = "Ошибка"

    fun nextScreen() {
        // Throws if no next screen was set; replaceScreen swaps the shown screen rather than
        // adding to the back stack.
        router.replaceScreen(nextScreenLiveData.value!!)
    }

    fun previousScreen() {
        router.replaceScreen(previousScreenLiveData.value!!)
    }

    fun reloadScreen() {
        router.replaceScreen(currentScreenLiveData.value as Screen)
    }

    fun navigateToErrorScreen(reason: String) {
    }
}
