/*
 * Wraps createInstance over prepared arguments and a constructor as a no-argument function, so
 * measureDurationForResult can time instantiation.
 */
package ru.elnotor.webpanel

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

internal class InstanceCreator(
   private val args: Array<Any>,
   private val constructor: Constructor<*>
) : () -> Any? {
	override fun invoke(): Any? {
		return createInstance(args, constructor)
	}
}
