/*
 * Builds the web-adding dialog view model for Koin by reflection: it takes a constructor of the
 * class, resolves that constructor's arguments from the scope, then invokes the constructor with
 * them. When the logger level is DEBUG, both phases run through measureDurationForResult, wrapped
 * in WebAddingDialogViewModelArguments and WebAddingDialogViewModelInstance, and each duration is
 * logged in milliseconds. Otherwise the same library calls run directly. The lookup must precede
 * creation because the creation step consumes the array.
 */
package ru.elnotor.webpanel

import androidx.lifecycle.ViewModel
import java.lang.reflect.Constructor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Koin factory that builds the view model reflectively from its first public constructor.
internal object WebAddingDialogViewModelDefinition :
	(Scope, DefinitionParameters) -> ViewModel {

	override operator fun invoke(
		scope: Scope,
		parameters: DefinitionParameters,
	): ViewModel {

		val clazz: kotlin.reflect.KClass<*> =
			ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel::class
		if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
			scope._koin._logger.debug("!- creating class:" + clazz.getFullName())
		}

		val constructor: Constructor<*>? = clazz.java.constructors.firstOrNull()
		val constructorNotNull: Constructor<*>
		// When the class has no public constructor, error throws IllegalStateException and nothing
		// further runs.
		if (constructor == null) error("No constructor found for class '" + clazz.getFullName() + "'")
		else constructorNotNull = constructor
		val args: Array<Any>
		if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
			val argsAndTime =
				measureDurationForResult(WebAddingDialogViewModelArguments(scope, constructorNotNull))
			args = argsAndTime.first
			scope._koin._logger.debug("!- got arguments in " + argsAndTime.second + " ms")
		} else {
			args = getArguments(constructorNotNull, scope)
		}
		val module = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
			val module1AndTime = measureDurationForResult(WebAddingDialogViewModelInstance(args, constructorNotNull))
			scope._koin._logger.debug("!- created instance in " + module1AndTime.second + " ms")
			module1AndTime.first
		} else {
			createInstance(args, constructorNotNull)
		}
		// The cast only narrows the static type, since createInstance used this class's
		// constructor.
		return module as ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel
	}
}
