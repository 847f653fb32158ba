/*
 * Wraps Koin's getArguments as a no-argument function, so measureDurationForResult can time how
 * long resolving a constructor's parameters from the scope takes.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

internal class ViewModelArgumentsProvider
    (
    private val scope: Scope,
    private val constructor: Constructor<*>,
) : Function0<Array<Any>> {

    override fun invoke(): Array<Any> {
        return getArguments(constructor, scope)
    }
}
