/*
 * Resolves PanelSettingsManager from Koin's root scope each time it is invoked, serving as a
 * zero-argument factory.
 */
package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.manager.PanelSettingsManager

class PanelSettingsManagerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<PanelSettingsManager> {

    /**
     * The stored qualifier picks among definitions, and parameters supplies definition parameters;
     * both may be null.
     */
    override fun invoke(): PanelSettingsManager =
        component.getKoin()._scopeRegistry.rootScope.get(
            PanelSettingsManager::class,
            qualifier,
            parameters
        )
}
