/*
 * Wraps Koin's reflective lookup of the constructor's arguments in the scope as a no-argument
 * function, so the factory can hand it to its timer.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class BackgroundSettingsDialogViewModelArgumentsProvider(private val scope: Scope, private val constructor: Constructor<*>) : () -> Array<Any> {
    override fun invoke(): Array<Any> {
        return getArguments(constructor, scope)
    }
}
