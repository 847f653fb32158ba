/*
 * Builds a ChangeUserDialogViewModel for Koin by reflection. It takes the first entry of the
 * class's public constructor array, resolves arguments for that constructor from the scope,
 * invokes it, and casts the result back to the view model type. When debug logging is on, both
 * steps go through ArgumentsProvider and InstanceCreator so their durations can be logged.
 * Otherwise getArguments and createInstance are called directly.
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
import ru.elnotor.webpanel.ui.viewmodel.ChangeUserDialogViewModel

/**
 * The DefinitionParameters argument is never read, so values passed at injection time do not reach
 * the constructor.
 */
internal val ChangeUserDialogViewModelFactory: (Scope, DefinitionParameters) -> ViewModel = { scope: org.koin.core.scope.Scope, params: DefinitionParameters ->

        if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${ChangeUserDialogViewModel::class.getFullName()}")
        }

		val c = ChangeUserDialogViewModel::class.java.constructors.firstOrNull()?: throw IllegalStateException("No constructor found for class '${ChangeUserDialogViewModel::class.getFullName()}'")

		// Argument resolution and instantiation are timed only when debug logging is on
		val args = if (scope._koin._logger.level == Level.DEBUG) {
			// measureDurationForResult returns the lambda's result paired with the elapsed
			// milliseconds, which this line destructures.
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

		instance as ChangeUserDialogViewModel
}
