/*
 * Wraps reflective construction from already resolved arguments in a no-argument function, so the
 * definition can time it.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class WebPagesViewModelInstance(
	private val args: Array<Any>,
	private val constructor: Constructor<*>,
) : Function0<kotlin.Any> {
	override operator fun invoke(): kotlin.Any {
		return createInstance(args, constructor)
	}
}
