/*
 * Defers Koin's reflective argument resolution for one constructor behind a no-argument function,
 * so the scope lookup runs only when invoked.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

internal class ViewModelArguments21(
  private val scope: Scope, private val constructor: Constructor<*>
) : Function0<Array<Any>> {
  override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
