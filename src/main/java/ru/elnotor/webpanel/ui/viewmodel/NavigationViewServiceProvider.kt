/*
 * Resolves NavigationViewService from Koin's root scope on demand, acting as a zero-argument
 * factory.
 */
package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.services.NavigationViewService

class NavigationViewServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<NavigationViewService> {

    /**
     * Each call repeats the lookup with the stored qualifier and parameters; a null qualifier
     * selects the unqualified definition.
     */
    override fun invoke(): NavigationViewService =
        component.getKoin()._scopeRegistry.rootScope.get(
            NavigationViewService::class,
            qualifier,
            parameters
        )
}
