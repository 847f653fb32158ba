/*
 * Creates a NetSettingsViewModel reflectively for a Koin definition. It picks the first public
 * constructor of the class and fills that constructor's parameters from the given scope. It then
 * calls the constructor and casts the object it gets back. Under debug logging, resolving the
 * arguments and building the instance are each timed through a wrapper and logged; at other levels
 * the Koin builder functions are called without timing.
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
import ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel

/**
 * Values in params are ignored; every constructor argument comes from the scope alone.
 */
internal val NetSettingsViewModelFactory: (Scope, DefinitionParameters) -> ViewModel = { scope: org.koin.core.scope.Scope, params: DefinitionParameters ->

        if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${NetSettingsViewModel::class.getFullName()}")
        }

		val c = NetSettingsViewModel::class.java.constructors.firstOrNull()?: throw IllegalStateException("No constructor found for class '${NetSettingsViewModel::class.getFullName()}'")

		// Argument resolution and instantiation are timed only when debug logging is on
		val args = if (scope._koin._logger.level == Level.DEBUG) {
			val (measuredArgs, duration) = measureDurationForResult(ArgumentsProvider(scope, c))
			scope._koin._logger.debug("!- got arguments in $duration ms")
			measuredArgs
		} else {
			getArguments(c, scope)
		}

		val instance: Any? = if (scope._koin._logger.level == Level.DEBUG) {
			// The args array is built from c's parameters, so it lines up with the same
			// constructor it is passed to here.
			val (measuredInstance, duration) = measureDurationForResult(InstanceCreator(args, c))
			scope._koin._logger.debug("!- created instance in $duration ms")
			measuredInstance
		} else {
			createInstance(args, c)
		}

		instance as NetSettingsViewModel
}
