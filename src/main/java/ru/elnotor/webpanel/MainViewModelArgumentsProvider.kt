/*
 * Wraps Koin's reflective argument lookup for one constructor in a no-argument function, so the
 * factory can time it with measureDurationForResult.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class MainViewModelArgumentsProvider(
    private val scope: Scope,
    private val javaConstructor: Constructor<*>,

    ) : () -> Array<Any> {
    override fun invoke(): Array<Any> = getArguments(javaConstructor, scope)
}
