/*
 * Builds MainViewModel by reflection through Koin's experimental builder. It takes a public
 * constructor of the class, resolves each of its parameters from the given scope, then invokes
 * that constructor with them. When the Koin logger is at DEBUG level, both steps run through
 * helper function objects so they can be timed and logged. At other levels the same calls run
 * directly, and the parameters argument is never read.
 */
package ru.elnotor.webpanel

import androidx.lifecycle.ViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import ru.elnotor.webpanel.ui.viewmodel.MainViewModel

object MainViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = MainViewModel::class
        with(scope) {
            val logger = _koin._logger
            if (logger.level == Level.DEBUG) logger.debug("!- creating class:${kClass.getFullName()}")

            // If MainViewModel exposes no public constructor, error() throws IllegalStateException
            // here and creation stops.
            val javaConstructor = kClass.java.constructors.firstOrNull()
                ?: error("No constructor found for class '${kClass.getFullName()}'")

            val args = if (logger.level == Level.DEBUG) {
                val (args, duration) = measureDurationForResult(MainViewModelArgumentsProvider(scope, javaConstructor))
                logger.debug("!- got arguments in $duration ms")
                args
            } else {
                getArguments(javaConstructor, scope)
            }

            // Both branches yield Any?, and the cast narrows the result to the ViewModel the
            // factory must return.
            return if (logger.level == Level.DEBUG) {
                val (instance, duration) = measureDurationForResult(MainViewModelInstanceCreator(args, javaConstructor))
                logger.debug("!- created instance in $duration ms")
                instance
            } else {
                createInstance(args, javaConstructor)
            } as MainViewModel
        }
    }
}
