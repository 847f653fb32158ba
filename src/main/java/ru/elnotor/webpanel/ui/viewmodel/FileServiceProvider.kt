/*
 * Wraps a Koin lookup of FileService as a zero-argument function, and nothing is resolved until
 * invoke is called.
 */
package ru.elnotor.webpanel.ui.viewmodel

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.elnotor.webpanel.services.FileService

class FileServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> FileService {
    override fun invoke(): FileService {
        // Each call repeats the root-scope lookup with the same stored qualifier and parameters.
        val instance: FileService = component.getKoin()._scopeRegistry.rootScope.get(
            FileService::class, qualifier, parameters
        )
        return instance
    }
}
