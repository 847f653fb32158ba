/*
 * Defers resolving VMUtils from Koin's root scope until invoke runs, so it can be passed as a
 * plain () -> VMUtils.
 */
package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.ui.common.VMUtils

class VMUtilsProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> VMUtils {
    override fun invoke(): VMUtils {
        // The lookup skips any child scope and always queries the root.
        val instance: VMUtils = component.getKoin()._scopeRegistry.rootScope.get(
            VMUtils::class, qualifier, parameters
        )
        return instance
    }
}
