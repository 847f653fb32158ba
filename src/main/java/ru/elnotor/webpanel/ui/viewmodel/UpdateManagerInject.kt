/*
 * Turns a Koin root-scope lookup of UpdateManager into a zero-argument function. The lookup runs
 * at each invoke and uses the held qualifier and parameter factory, both of which are nullable.
 */
package ru.elnotor.webpanel.ui.viewmodel

import kotlin.jvm.internal.Lambda
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.manager.UpdateManager

class UpdateManagerInject(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val function: (() -> DefinitionParameters)?,
) : Lambda<UpdateManager>(0), () -> UpdateManager {
	override fun invoke(): UpdateManager =
		component.getKoin()._scopeRegistry.rootScope.get(clazz = UpdateManager::class, qualifier = qualifier, parameters = function)
}
