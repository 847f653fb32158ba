/*
 * Creates DownloadDialogViewModel for Koin from a scope. It picks the class's first public
 * constructor, resolves that constructor's arguments from the scope, then calls the constructor
 * with them; the order is fixed because the call needs the arguments. At DEBUG log level both
 * steps run through ArgumentsLambda and InstanceLambda so each can be timed and logged.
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
import ru.elnotor.webpanel.ui.viewmodel.DownloadDialogViewModel

object DownloadDialogViewModelProvider: Function2<Scope, DefinitionParameters, ViewModel> {

    // Builds the view model reflectively through its first public constructor
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = DownloadDialogViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // Class.getConstructors lists only public constructors, in no set order; a class without
        // one fails here with IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
                ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            // measureDurationForResult returns the lambda's result paired with the elapsed
            // milliseconds, destructured here.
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
        return instance as DownloadDialogViewModel
    }
}
