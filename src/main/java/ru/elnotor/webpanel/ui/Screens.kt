/*
 * Builds the Cicerone navigation screens for the app; each FragmentScreen holds a lambda that
 * creates a new fragment instance when the router needs one. The arguments a method receives are
 * captured by that lambda and passed unchanged to the fragment's constructor. The settings and
 * user screens take an orientation code and choose between a landscape and a portrait fragment
 * class, with the same arguments going to either one.
 */
package ru.elnotor.webpanel.ui

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.ui.fragments.AdminSettingsFragment
import ru.elnotor.webpanel.ui.fragments.AdminSettingsPortraitFragment
import ru.elnotor.webpanel.ui.fragments.InitFragment
import ru.elnotor.webpanel.ui.fragments.LoginFragment
import ru.elnotor.webpanel.ui.fragments.NetSettingsFragment
import ru.elnotor.webpanel.ui.fragments.NetSettingsPortraitFragment
import ru.elnotor.webpanel.ui.fragments.PanelSettingsFragment
import ru.elnotor.webpanel.ui.fragments.PanelSettingsPortraitFragment
import ru.elnotor.webpanel.ui.fragments.UserAddingFragment
import ru.elnotor.webpanel.ui.fragments.UserAddingPortraitFragment
import ru.elnotor.webpanel.ui.fragments.UserSettingsFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.fragments.WebSettingsFragment
import ru.elnotor.webpanel.ui.fragments.WebSettingsPortraitFragment

// An orientation of 1 or 3 selects the portrait layouts, anything else the landscape ones
object Screens {
    fun initScreen() = FragmentScreen { InitFragment() }
    /**
     * resetSettings defaults to false when omitted and is handed directly to the LoginFragment
     * constructor.
     */
    fun loginScreen(resetSettings: Boolean = false) = FragmentScreen { LoginFragment(resetSettings) }
    fun pagesGeckoScreen() = FragmentScreen { WebPagesFragment() }
    /**
     * The orientation is captured when this screen object is made, so rotating the device later
     * does not change which fragment the lambda builds: a value of 1 gives
     * WebSettingsPortraitFragment, while 0 or 2 gives WebSettingsFragment.
     */
    fun pagesSettingsScreen(orientation: Int) = FragmentScreen { 
        if (orientation != 1 &&
            orientation != 3)
            WebSettingsFragment()
        else
            WebSettingsPortraitFragment()
    }
    fun usersSettingsScreen() = FragmentScreen { UserSettingsFragment() }
    /**
     * The user may be null; it and restore are passed in the same order to both variants.
     */
    fun userAddingScreen(user: User?, orientation: Int, restore: Boolean = false) = FragmentScreen {
        if (orientation != 1 &&
            orientation != 3)
            UserAddingFragment(user, restore)
        else
            UserAddingPortraitFragment(user, restore)
    }
    /**
     * Follows the same pattern as userAddingScreen, with the admin fragment classes.
     */
    fun adminSettingsScreen(user: User?, orientation: Int, restore: Boolean = false) = FragmentScreen {
        if (orientation != 1 &&
            orientation != 3)
            AdminSettingsFragment(user, restore)
        else
            AdminSettingsPortraitFragment(user, restore)
    }
    fun netSettingsScreen(orientation: Int) = FragmentScreen {
        if (orientation != 1 &&
            orientation != 3)
            NetSettingsFragment()
        else
            NetSettingsPortraitFragment()
    }
    /**
     * requestedOrientation defaults to false and message to an empty string; both are forwarded in
     * that order to whichever panel settings variant is chosen.
     */
    fun panelSettingsScreen(orientation: Int, requestedOrientation: Boolean = false, message: String = "") =
        FragmentScreen {
            if (orientation != 1 &&
                orientation != 3)
                PanelSettingsFragment(requestedOrientation, message)
            else
                PanelSettingsPortraitFragment(requestedOrientation, message)
    }
}
