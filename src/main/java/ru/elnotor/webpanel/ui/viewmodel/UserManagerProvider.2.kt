package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.manager.UserManager

/**
 * Koin throws when no definition matches the type and qualifier. Nothing here catches that, so
 * invoke propagates it.
 */
class UserManagerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> UserManager {
    override fun invoke(): UserManager {
        val instance: UserManager = component.getKoin()._scopeRegistry.rootScope.get(
            UserManager::class, qualifier, parameters
        )
        return instance
    }
}
