/*
 * Koin definition function that ignores scope and parameters and returns the navigator holder of
 * its captured Cicerone, which NavigationModule shares with RouterProvider.
 */
package ru.elnotor.webpanel

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("DEPRECATION")
internal class NavigatorHolderProvider(
    private val cicerone: Cicerone<Router>
) : (Scope, DefinitionParameters) -> NavigatorHolder {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NavigatorHolder = cicerone.getNavigatorHolder()
}
