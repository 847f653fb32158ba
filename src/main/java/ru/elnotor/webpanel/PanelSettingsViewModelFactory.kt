/*
 * Produces a PanelSettingsViewModel for Koin through reflection. The first public constructor is
 * taken from the class, its arguments are resolved against the scope, and it is invoked to yield
 * an instance, which is cast to the view model type. If the logger is at debug level, argument
 * resolution and construction are each wrapped in ArgumentsProvider or InstanceCreator, timed, and
 * logged. At other levels they run through getArguments and createInstance without timing.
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
import ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel

/**
 * The params argument goes unused, so any injection-time parameters are dropped.
 */
internal val PanelSettingsViewModelFactory: (Scope, DefinitionParameters) -> ViewModel = { scope: org.koin.core.scope.Scope, params: DefinitionParameters ->

        if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${PanelSettingsViewModel::class.getFullName()}")
        }

		val c = PanelSettingsViewModel::class.java.constructors.firstOrNull()?: throw IllegalStateException("No constructor found for class '${PanelSettingsViewModel::class.getFullName()}'")

		// Argument resolution and instantiation are timed only when debug logging is on
		val args = if (scope._koin._logger.level == Level.DEBUG) {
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
			// Without debug logging, createInstance is called directly, which skips the
			// InstanceCreator wrapper and the timing log.
			createInstance(args, c)
		}

		instance as PanelSettingsViewModel
}
