package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.services.UsbService

/**
 * Whether repeated calls return one shared UsbService depends on whether its definition is single
 * or factory, not on this class.
 */
class UsbServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> UsbService {
    override fun invoke(): UsbService {
        val instance: UsbService = component.getKoin()._scopeRegistry.rootScope.get(
            UsbService::class, qualifier, parameters
        )
        return instance
    }
}
