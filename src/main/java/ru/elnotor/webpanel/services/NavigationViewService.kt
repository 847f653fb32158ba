package ru.elnotor.webpanel.services

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.model.FragmentEventModel
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.ui.Screens

/**
 * Opens the app's screens through the Cicerone router and remembers which one is shown, so that
 * MainActivity can rebuild it after a restart and the view models can tell which screen is up.
 * Every screen replaces the whole chain (newRootScreen): the panel has no back stack of screens.
 */
class NavigationViewService : KoinComponent {
    private val router: Router by inject()

    /**
     * The screen opened last. It starts as INIT, so a fresh MainActivity opens the splash screen.
     */
    var currentFragment: FragmentEventModel = FragmentEventModel.init()
        private set

    private val _fragmentEvent = MutableLiveData<FragmentEventModel>()
    /**
     * Each opened screen, after currentFragment has been updated.
     */
    val fragmentEvent: LiveData<FragmentEventModel> get() = _fragmentEvent

    private val _topPanelVisibleEvent = MutableLiveData<Boolean>()
    /**
     * true when the top panel (tabs) is asked to show, false when it is asked to hide.
     */
    val topPanelVisibleEvent: LiveData<Boolean> get() = _topPanelVisibleEvent

    fun init() = open(FragmentEventModel.init(), Screens.initScreen())

    fun pages() = open(FragmentEventModel.pages(), Screens.pagesGeckoScreen())

    fun pagesSettings(orientation: Int) =
        open(FragmentEventModel.pagesSettings(), Screens.pagesSettingsScreen(orientation))

    fun usersSettings() = open(FragmentEventModel.usersSettings(), Screens.usersSettingsScreen())

    fun netSettings(orientation: Int) =
        open(FragmentEventModel.netSettings(), Screens.netSettingsScreen(orientation))

    fun panelSettings(orientation: Int, requestedOrientation: Boolean = false, message: String = "") =
        open(
            FragmentEventModel.panelSettings(),
            Screens.panelSettingsScreen(orientation, requestedOrientation, message)
        )

    /**
     * A null user opens the screen for a new user (or, with restore, the one being edited before a
     * restart).
     */
    fun userAdding(user: User?, orientation: Int, restore: Boolean = false) =
        open(
            FragmentEventModel.userAddingSettings(),
            Screens.userAddingScreen(user, orientation, restore)
        )

    fun adminSettings(user: User?, orientation: Int, restore: Boolean = false) =
        open(
            FragmentEventModel.adminSettings(),
            Screens.adminSettingsScreen(user, orientation, restore)
        )

    fun openTabs() = post(_topPanelVisibleEvent, true)

    fun closeTabs() = post(_topPanelVisibleEvent, false)

    private fun open(fragment: FragmentEventModel, screen: Screen) {
        currentFragment = fragment
        router.newRootScreen(screen)
        post(_fragmentEvent, fragment)
    }

    /**
     * Delivered at once on the main thread; from other threads (timers) through postValue.
     */
    private fun <T> post(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper())
            liveData.value = value
        else
            liveData.postValue(value)
    }
}
