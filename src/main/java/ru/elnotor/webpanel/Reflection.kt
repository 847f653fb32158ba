/*
 * Calls a method on any object by its name at run time, in one of two ways. The Kotlin path
 * matches on the name alone and passes one argument; it logs three lookup error types to
 * AnalyticsService and returns null for them. The Java path matches on the name plus parameter
 * types given as class names, spreads an argument array, and lets every exception reach the
 * caller.
 */
package ru.elnotor.webpanel

import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.full.memberFunctions
import kotlin.reflect.jvm.isAccessible
import ru.elnotor.webpanel.services.AnalyticsService

class Reflection() {
  companion object {
    fun callMethod(obj: Any, name: String, params: Array<String>, values: Any?): Any? {
      try {
        val kclass: KClass<*> = obj::class
        // Takes the first member function with that name, so overloads are not told apart. When no
        // name matches, method stays null and the call returns null without throwing.
        val method: KFunction<*>? = kclass.memberFunctions.firstOrNull { it.name == name }
        method?.isAccessible = true
        // values is handed over as the single call argument
        return method?.call(obj, values)
      } catch (e: NoSuchMethodError) {
        AnalyticsService.logError(e.toString())
        return null
      } catch (e: NoSuchMethodException) {
        AnalyticsService.logError(e.toString())
        return null
      } catch (e: SecurityException) {
        AnalyticsService.logError(e.toString())
        return null
      }
    }

    @Throws(
      ClassNotFoundException::class,
      IllegalAccessException::class,
      NoSuchMethodException::class,
      InvocationTargetException::class
    )
    fun callMethodByJava(obj: Any, name: String, params: Array<String>, values: Array<Any>?): Any? {
      val clazz: Class<*> = obj.javaClass
      // Each entry must be a fully qualified class name such as java.lang.String. A primitive name
      // like int makes Class.forName throw ClassNotFoundException.
      val types = params.map { Class.forName(it) }.toTypedArray()
      val method = clazz.getMethod(name, *types)
      // A null array and an empty array both lead to a call with no arguments.
      if(values == null || values.isEmpty()) {
        return method?.invoke(obj)
      }
      // each value is passed as its own argument
      return method?.invoke(obj, *values)
    }
  }
}
