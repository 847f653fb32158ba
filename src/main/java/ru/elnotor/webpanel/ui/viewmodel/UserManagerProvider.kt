/*
 * Fetches UserManager from Koin's root scope on invocation, acting as a factory for a
 * zero-argument function.
 */
package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.manager.UserManager

class UserManagerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<UserManager> {

    /**
     * Each invocation repeats the resolution, so the result follows the definition's own scoping.
     */
    override fun invoke(): UserManager =
        component.getKoin()._scopeRegistry.rootScope.get(
            UserManager::class,
            qualifier,
            parameters
        )
}
