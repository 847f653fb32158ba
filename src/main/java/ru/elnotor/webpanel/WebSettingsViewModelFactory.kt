/*
 * Creates a WebSettingsViewModel for Koin by reflection. It picks a public constructor of the
 * class and has Koin resolve every parameter of that constructor from the given scope. The
 * constructor is then invoked with the resolved values. With the Koin logger at DEBUG level,
 * resolving and creating are each wrapped in a timing call and logged; at other levels they run
 * directly.
 */
package ru.elnotor.webpanel

import androidx.lifecycle.ViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import ru.elnotor.webpanel.ui.viewmodel.WebSettingsViewModel

// Builds the view model through its first public constructor, resolving the arguments from the scope.
object WebSettingsViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  override fun invoke(
    it: Scope,
    ds: DefinitionParameters
  ): ViewModel {
    val clazz = WebSettingsViewModel::class
    // The debug check happens once, so the start message and both timing messages are either all
    // logged or all skipped.
    val longOpSen = it._koin._logger.level == Level.DEBUG

    if(longOpSen) it._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    val defaultConstructor = run {
      // Only public constructors appear in this array, so if none exist, error() throws
      // IllegalStateException with the class's full name.
      val constructors = clazz.java.constructors
      constructors.firstOrNull()
        ?: error("No constructor found for class '${clazz.getFullName()}'")
    }

    val parameter = if(longOpSen) {
      val (arguments, ms) = measureDurationForResult {
        getArguments(defaultConstructor, it)
      }
      it._koin._logger.debug("!- got arguments in $ms ms")
      arguments
    } else {
      getArguments(defaultConstructor, it)
    }

    val instance = if(longOpSen) {
      val (created, ms) = measureDurationForResult {
        createInstance(parameter, defaultConstructor)
      }
      it._koin._logger.debug("!- created instance in $ms ms")

      created
    } else {
      createInstance(parameter, defaultConstructor)
    }
    // The instance from createInstance has no static type, so this cast is the point where a
    // mismatch raises ClassCastException.
    return instance as WebSettingsViewModel
  }
}
