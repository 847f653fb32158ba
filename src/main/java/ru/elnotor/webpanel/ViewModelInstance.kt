/*
 * Defers reflective construction from a prepared argument array into a Function0, so the call can
 * be timed or run later.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import kotlin.jvm.functions.Function0
import org.koin.experimental.builder.createInstance

internal class ViewModelInstance(
	private val args: Array<Any>,
	private val constructor: Constructor<*>,
) : Function0<kotlin.Any> {
	override operator fun invoke(): kotlin.Any {
		return createInstance(args, constructor)
	}
}
