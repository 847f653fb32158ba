/*
 * Resolves FileService through Koin each time this function object is invoked. The root scope
 * receives the saved qualifier and the parameters lambda, and a null for either is passed through
 * unchanged.
 */
package ru.elnotor.webpanel.ui.viewmodel

import kotlin.jvm.internal.Lambda
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.services.FileService

class FileServiceInject(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val function: (() -> DefinitionParameters)?,
) : Lambda<FileService>(0), () -> FileService {
	override fun invoke(): FileService =
		component.getKoin()._scopeRegistry.rootScope.get(clazz = FileService::class, qualifier = qualifier, parameters = function)
}
