/*
 * Defers calling a constructor with prepared arguments behind a no-argument function, creating the
 * object only when invoked.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class ViewModelInstance21(
  private val args: Array<Any>, private val constructor: Constructor<*>
) : Function0<Any> {
  override fun invoke(): Any = createInstance(args, constructor)
}
