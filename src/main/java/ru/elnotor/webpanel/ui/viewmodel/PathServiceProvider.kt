/*
 * Looks up PathService in Koin's root scope on each invocation, so callers can treat it as a plain
 * factory function.
 */
package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.services.PathService

class PathServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<PathService> {

    /**
     * The lookup is not cached here; whether the same instance comes back depends on the Koin
     * definition.
     */
    override fun invoke(): PathService =
        component.getKoin()._scopeRegistry.rootScope.get(
            PathService::class,
            qualifier,
            parameters
        )
}
