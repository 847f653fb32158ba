/*
 * Supplies an ActualVersionManager from Koin as a no-argument function. Each invoke asks the root
 * scope for that class, passing the stored qualifier and parameter factory, either of which may be
 * null.
 */
package ru.elnotor.webpanel.ui.viewmodel

import kotlin.jvm.internal.Lambda
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.manager.ActualVersionManager

class ActualVersionManagerInject(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val function: (() -> DefinitionParameters)?,
) : Lambda<ActualVersionManager>(0), () -> ActualVersionManager {
	override fun invoke(): ActualVersionManager =
		component.getKoin()._scopeRegistry.rootScope.get(clazz = ActualVersionManager::class, qualifier = qualifier, parameters = function)
}
