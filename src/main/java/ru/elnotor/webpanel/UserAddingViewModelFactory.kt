/*
 * Instantiates UserAddingViewModel for a Koin definition via reflection. It chooses the first
 * public constructor, gathers its arguments from the scope, calls it, and casts the result to the
 * view model type. At debug level, each of the two steps is routed through a small wrapper class
 * so measureDurationForResult can time it and the logger can report the duration. Below debug
 * level, the steps run unwrapped.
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
import ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel

/**
 * The lambda never reads params, so constructor arguments depend only on what the scope can
 * resolve.
 */
internal val UserAddingViewModelFactory: (Scope, DefinitionParameters) -> ViewModel = { scope: org.koin.core.scope.Scope, params: DefinitionParameters ->

        if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${UserAddingViewModel::class.getFullName()}")
        }

		val c = UserAddingViewModel::class.java.constructors.firstOrNull()?: throw IllegalStateException("No constructor found for class '${UserAddingViewModel::class.getFullName()}'")

		// Argument resolution and instantiation are timed only when debug logging is on
		val args = if (scope._koin._logger.level == Level.DEBUG) {
			// The wrapper returns the arguments unchanged, so both branches yield the same array
			// for the same scope.
			val (measuredArgs, duration) = measureDurationForResult(ArgumentsProvider(scope, c))
			scope._koin._logger.debug("!- got arguments in $duration ms")
			measuredArgs
		} else {
			getArguments(c, scope)
		}

		val instance: Any? = if (scope._koin._logger.level == Level.DEBUG) {
			val (measuredInstance, duration) = measureDurationForResult(InstanceCreator(args, c))
			scope._koin._logger.debug("!- created instance in $duration ms")
			measuredInstance
		} else {
			createInstance(args, c)
		}

		instance as UserAddingViewModel
}
