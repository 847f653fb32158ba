/*
 * Acts as a deferred provider of ScreenManager. Calling it fetches the instance from the Koin root
 * scope, using the stored qualifier and the parameter supplier, which may be null.
 */
package ru.elnotor.webpanel.ui.viewmodel

import kotlin.jvm.internal.Lambda
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.manager.ScreenManager

class ScreenManagerInject(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val function: (() -> DefinitionParameters)?,
) : Lambda<ScreenManager>(0), () -> ScreenManager {
	override fun invoke(): ScreenManager =
		component.getKoin()._scopeRegistry.rootScope.get(clazz = ScreenManager::class, qualifier = qualifier, parameters = function)
}
