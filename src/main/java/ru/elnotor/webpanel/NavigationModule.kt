/*
 * Registers Cicerone navigation in a Koin module as singleton Router and NavigatorHolder
 * definitions.
 */
package ru.elnotor.webpanel

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import org.koin.core.module.Module

internal object NavigationModule : (Module) -> Unit {
    override fun invoke(module: Module): Unit = with(module) {
        // One Cicerone is created each time this function runs, and both providers capture it, so
        // the router and holder belong together.
        Cicerone.create().let { cicerone ->
            single<Router>(definition = RouterProvider(cicerone))
            single<NavigatorHolder>(definition = NavigatorHolderProvider(cicerone))
        }
    }
}
