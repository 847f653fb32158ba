/*
 * Produces ExportFileDialogViewModel for Koin by reflection. The first public constructor is
 * found, Koin's getArguments fills its parameters from the scope, and createInstance invokes it
 * with that array. When the logger level is DEBUG, the class name and the time of each step are
 * logged, using ArgumentsLambda and InstanceLambda as timed callbacks.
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
import ru.elnotor.webpanel.ui.viewmodel.ExportFileDialogViewModel

object ExportFileDialogViewModelProvider: Function2<Scope, DefinitionParameters, ViewModel> {

    // Builds the view model reflectively through its first public constructor
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = ExportFileDialogViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // Only public constructors are listed, in no set order; none at all makes error() throw
        // IllegalStateException with the class name.
        val constructor = kClass.java.constructors.firstOrNull()
                ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        // Both branches yield the same argument array; the DEBUG one only adds timing and a log
        // line.
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(ArgumentsLambda(scope, constructor))
            scope._koin._logger.debug("!- got arguments in $duration ms")
            result
        } else {
            getArguments(constructor, scope)
        }
        val instance = if (scope._koin._logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(InstanceLambda(args, constructor))
            scope._koin._logger.debug("!- created instance in $duration ms")
            result
        } else {
            createInstance(args, constructor)
        }
        return instance as ExportFileDialogViewModel
    }
}
