/*
 * Wraps invoking the constructor with prepared arguments as a no-argument function, so the factory
 * can time instance creation.
 */
package ru.elnotor.webpanel

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class OrientationSettingsDialogViewModelInstanceProvider(private val args: Array<Any>, private val constructor: Constructor<*>) : () -> Any {
    override fun invoke(): Any {
        return createInstance(args, constructor)
    }
}
