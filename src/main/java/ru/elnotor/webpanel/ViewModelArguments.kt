/*
 * Defers Koin's lookup of the arguments a constructor needs into a Function0 that returns the
 * resolved array when invoked.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import kotlin.jvm.functions.Function0
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

internal class ViewModelArguments(
	private val scope: Scope,
	private val constructor: Constructor<*>,
) : Function0<Array<Any>> {
	override operator fun invoke(): Array<Any> {
		return getArguments(constructor, scope)
	}
}
