/*
 * Supplies UsbService from Koin's root scope when invoked, so code that takes a zero-argument
 * function can obtain it.
 */
package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.services.UsbService

class UsbServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<UsbService> {

    /**
     * The qualifier and parameters are passed through unchanged on every call.
     */
    override fun invoke(): UsbService =
        component.getKoin()._scopeRegistry.rootScope.get(
            UsbService::class,
            qualifier,
            parameters
        )
}
