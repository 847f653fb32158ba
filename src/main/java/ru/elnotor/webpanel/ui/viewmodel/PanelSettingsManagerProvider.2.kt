package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.manager.PanelSettingsManager

/**
 * Each invoke repeats the root-scope lookup. A null qualifier selects the unqualified
 * PanelSettingsManager definition.
 */
class PanelSettingsManagerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> PanelSettingsManager {
    override fun invoke(): PanelSettingsManager {
        val instance: PanelSettingsManager = component.getKoin()._scopeRegistry.rootScope.get(
            PanelSettingsManager::class, qualifier, parameters
        )
        return instance
    }
}
