/*
 * Wraps a Koin lookup of DataSender in a callable object. Every invoke queries the root scope
 * again with the held qualifier and optional parameter factory, and returns what Koin resolves.
 */
package ru.elnotor.webpanel.ui.viewmodel

import kotlin.jvm.internal.Lambda
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.receivers.DataSender

class DataSenderInject(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val function: (() -> DefinitionParameters)?,
) : Lambda<DataSender>(0), () -> DataSender {
	override fun invoke(): DataSender =
		component.getKoin()._scopeRegistry.rootScope.get(clazz = DataSender::class, qualifier = qualifier, parameters = function)
}
