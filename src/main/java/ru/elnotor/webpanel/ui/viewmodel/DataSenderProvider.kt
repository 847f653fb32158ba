/*
 * Lazily resolves a DataSender from Koin's root scope on every invocation, so it can stand in
 * wherever a function returning DataSender is expected.
 */
package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.receivers.DataSender

class DataSenderProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> DataSender {
    override fun invoke(): DataSender {
        // A null qualifier selects the unnamed DataSender definition.
        val instance: DataSender = component.getKoin()._scopeRegistry.rootScope.get(
            DataSender::class, qualifier, parameters
        )
        return instance
    }
}
