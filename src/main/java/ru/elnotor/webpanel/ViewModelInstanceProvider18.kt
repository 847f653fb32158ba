/*
 * Calls the stored constructor with the stored arguments on each invocation; the result is typed
 * as nullable Any.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class ViewModelInstanceProvider18(private val args: Array<Any>, private val constructor: Constructor<*>) : () -> Any? {
    override operator fun invoke(): Any? = createInstance(args, constructor)
}
