/*
 * Koin definition function that returns the router of its captured Cicerone, ignoring scope and
 * parameters, so navigation commands reach that Cicerone's holder.
 */
package ru.elnotor.webpanel

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("DEPRECATION")
internal class RouterProvider(
    private val cicerone: Cicerone<Router>
) : (Scope, DefinitionParameters) -> Router {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Router = cicerone.router
}
