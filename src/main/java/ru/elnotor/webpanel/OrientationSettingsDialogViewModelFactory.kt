/*
 * Creates an OrientationSettingsDialogViewModel by reflection for a Koin definition. It picks a
 * constructor of the class, resolves that constructor's arguments from the given scope, then
 * invokes the constructor with them. At DEBUG log level both steps go through the arguments
 * provider and instance provider objects, so each step can be timed and logged. At any other level
 * the same library calls run directly, without timing.
 */
package ru.elnotor.webpanel

import androidx.lifecycle.ViewModel
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import ru.elnotor.webpanel.ui.viewmodel.OrientationSettingsDialogViewModel

// Builds the view model through its first public constructor, resolving the arguments from the scope.
object OrientationSettingsDialogViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass: KClass<OrientationSettingsDialogViewModel> = OrientationSettingsDialogViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // kClass.java.constructors lists public constructors only, in no guaranteed order, so a
        // class with several has no fixed choice.
        val constructor: Constructor<*>? = kClass.java.constructors.firstOrNull()
        // Throws IllegalStateException when the class has no public constructor, before any
        // argument lookup.
        checkNotNull(constructor) { "No constructor found for class '${kClass.getFullName()}'" }
        // measureDurationForResult returns a pair of the provider's result and its time in
        // milliseconds; only the result is kept after logging.
        val args = if (scope._koin._logger.level == Level.DEBUG) measureDurationForResult(
            OrientationSettingsDialogViewModelArgumentsProvider(scope, constructor)
        ).also { (_, duration) ->
            scope._koin._logger.debug("!- got arguments in $duration ms")
        }.first else getArguments(constructor, scope)
        // Both branches call the same constructor with the same args; the cast narrows the untyped
        // reflective result to the view model type.
        return if (scope._koin._logger.level == Level.DEBUG) measureDurationForResult(OrientationSettingsDialogViewModelInstanceProvider(args, constructor)).also { (_, duration) ->
            scope._koin._logger.debug("!- created instance in $duration ms")
        }.first as OrientationSettingsDialogViewModel else createInstance(args, constructor) as OrientationSettingsDialogViewModel
    }
}
