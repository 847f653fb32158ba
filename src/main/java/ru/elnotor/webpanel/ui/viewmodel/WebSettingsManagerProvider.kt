/*
 * Resolves WebSettingsManager from Koin's root scope whenever invoked, so callers hold a plain
 * function.
 */
package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.manager.WebSettingsManager

class WebSettingsManagerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> WebSettingsManager {
    override fun invoke(): WebSettingsManager {
        // Whether repeated calls return one shared instance depends on how WebSettingsManager is
        // declared in the Koin module.
        val instance: WebSettingsManager = component.getKoin()._scopeRegistry.rootScope.get(
            WebSettingsManager::class, qualifier, parameters
        )
        return instance
    }
}
