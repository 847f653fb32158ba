/*
 * Builds a UserSettingsViewModel for Koin by reflection. It takes a public constructor of the
 * class and asks Koin to resolve each of that constructor's parameters from the given scope. It
 * then calls the constructor with those values. When Koin's logger is at DEBUG level, the argument
 * lookup and the construction are each timed and logged; otherwise the same two calls run without
 * timing.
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
import ru.elnotor.webpanel.ui.viewmodel.UserSettingsViewModel

// Builds the view model through its first public constructor, resolving the arguments from the scope.
object UserSettingsViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  override fun invoke(
    it: Scope,
    ds: DefinitionParameters
  ): ViewModel {
    val clazz = UserSettingsViewModel::class
    // The level is read once here, so all three debug lines and both timings follow one check.
    val longOpSen = it._koin._logger.level == Level.DEBUG

    if(longOpSen) it._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    val defaultConstructor = run {
      // Class.constructors lists only public constructors, so a class with none of them reaches
      // the error and throws IllegalStateException.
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
    // createInstance returns an untyped object, so this cast is where a wrong type would fail with
    // ClassCastException.
    return instance as UserSettingsViewModel
  }
}
