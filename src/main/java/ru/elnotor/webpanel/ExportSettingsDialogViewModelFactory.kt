/*
 * Builds an ExportSettingsDialogViewModel for Koin by reflection: the singleton takes a scope,
 * picks the class's first public constructor, has Koin resolve that constructor's arguments from
 * the scope, then calls it. The steps must run in this order, because instantiation needs the
 * resolved arguments. When the Koin logger is at DEBUG, creation is logged and both argument
 * resolution and instantiation are timed in milliseconds; at any other level the same calls run
 * without timing.
 */
package ru.elnotor.webpanel

import androidx.lifecycle.ViewModel
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import ru.elnotor.webpanel.ui.viewmodel.ExportSettingsDialogViewModel

internal object ExportSettingsDialogViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    val clazz: KClass<ExportSettingsDialogViewModel> = ExportSettingsDialogViewModel::class
    if (scope._koin._logger.level == Level.DEBUG) {
      scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    }
    // getConstructors lists only public constructors, in no guaranteed order, so a class with
    // several may get any of them; a class with none fails here with IllegalStateException from
    // error.
    val constructor: Constructor<*> = clazz.java.getConstructors().firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
    // Timings are only measured and logged at debug level
    val args: Array<Any> = if (scope._koin._logger.level == Level.DEBUG) {
      // measureDurationForResult returns the block's result paired with its elapsed milliseconds:
      // first holds the arguments and second feeds the log line.
      val timedArguments: Pair<Array<Any>, Double> = measureDurationForResult ({ getArguments(constructor, scope) })
      scope._koin._logger.debug("!- got arguments in ${timedArguments.second} ms")
      timedArguments.first
    } else {
      getArguments(constructor, scope)
    }
    val instance: Any = if (scope._koin._logger.level == Level.DEBUG) {
      // Uses the args resolved above, so this timing covers only the constructor call.
      val timedInstance: Pair<Any, Double> = measureDurationForResult ({ createInstance(args, constructor) })
      scope._koin._logger.debug("!- created instance in ${timedInstance.second} ms")
      timedInstance.first
    } else {
      createInstance(args, constructor)
    }
    return instance as ExportSettingsDialogViewModel
  }
}
