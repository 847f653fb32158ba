/*
 * Wraps createInstance as a no-argument function, so measureDurationForResult can time calling the
 * constructor with already prepared arguments.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class ViewModelInstanceCreator (
    private val args: Array<Any>,
    private val constructor: Constructor<*>,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return createInstance(args, constructor)
    }
}
