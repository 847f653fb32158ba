/*
 * Wraps a reflective constructor call with already resolved arguments as a no-argument function,
 * so instance creation can be timed.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class MainViewModelInstanceCreator(
    private val args: Array<Any>,
    private val javaConstructor: Constructor<*>,
) : () -> Any? {
    override fun invoke(): Any? = createInstance(args, javaConstructor)
}
