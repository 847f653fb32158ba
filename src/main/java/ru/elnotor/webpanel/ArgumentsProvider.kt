/*
 * Wraps Koin's getArguments for one constructor and scope as a no-argument function, so
 * measureDurationForResult can time argument resolution.
 */
package ru.elnotor.webpanel

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

internal class ArgumentsProvider(
    private val scope: Scope,
    private val constructor: Constructor<*>
) : () -> Array<Any> {
	override fun invoke(): Array<Any> {
        return getArguments(constructor, scope)
    }

}
