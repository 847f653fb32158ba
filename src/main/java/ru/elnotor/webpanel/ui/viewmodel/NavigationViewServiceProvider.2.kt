package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.services.NavigationViewService

/**
 * Resolution waits until invoke, so this provider can be built before the NavigationViewService
 * definition is loaded.
 */
class NavigationViewServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> NavigationViewService {
    override fun invoke(): NavigationViewService {
        val instance: NavigationViewService = component.getKoin()._scopeRegistry.rootScope.get(
            NavigationViewService::class, qualifier, parameters
        )
        return instance
    }
}
