/*
 * Wraps Koin's constructor-argument lookup in a no-argument function so the web-adding dialog
 * definition can time it.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

internal class WebAddingDialogViewModelArguments(
	private val scope: Scope,
	private val constructor: Constructor<*>,
) : Function0<Array<Any>> {
	override operator fun invoke(): Array<Any> {
		return getArguments(constructor, scope)
	}
}
