/*
 * Creates an AuthWebDialogViewModel for Koin through reflection. The first public constructor is
 * looked up, getArguments resolves its arguments from the scope, and createInstance calls it with
 * them. At DEBUG log level each of those two steps goes through a small Function0 wrapper handed
 * to measureDurationForResult, and the duration in milliseconds is logged. Otherwise the library
 * functions are called straight.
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
import ru.elnotor.webpanel.ui.viewmodel.AuthWebDialogViewModel

/**
 * Koin factory that builds [AuthWebDialogViewModel] through its first public constructor.
 */
public object AuthWebDialogViewModelFactory :
    Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val clazz  = AuthWebDialogViewModel::class
        var time = 0.0
        if(scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        }
        val constructor = clazz.java.constructors.firstOrNull() ?: throw IllegalStateException(
            "No constructor found for class '${clazz.getFullName()}'"
        )
        val args = if(scope._koin._logger.level == Level.DEBUG) {
            val (r, t) = measureDurationForResult(ViewModelArgumentsProvider(scope, constructor))
            time = t
            scope._koin._logger.debug("!- got arguments in $time ms")
            r
        } else getArguments(constructor, scope)

        // The cast applies to the result of whichever branch ran; the constructor comes from this
        // class, so the instance it creates has this type.
        return if (scope._koin._logger.level == Level.DEBUG) {
            val (r, t) = measureDurationForResult(ViewModelInstanceCreator(args, constructor))
            time = t
            scope._koin._logger.debug("!- created instance in $time ms")
            r
        } else {
            createInstance(args, constructor)
        } as AuthWebDialogViewModel
    }
}
