/*
 * Contract for stepping back or forward and exposing the current Cicerone screen.
 */
package ru.elnotor.webpanel.ui.fragments

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface NavigateScreen {
    fun previousScreen()
    fun nextScreen()
    val currentScreen: FragmentScreen
}
