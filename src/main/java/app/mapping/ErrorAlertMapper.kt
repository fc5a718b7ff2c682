/*
 * Turns a search Result into alert text. An Error yields the message built from its throwable, and
 * a failure while building that message is swallowed into a Single that never emits.
 */
package app.mapping

import io.reactivex.Single
import io.reactivex.functions.Function
import app.intent.buildErrorMessage
import com.norratra.GabrielRobocallBlocker.service.model.Result

class ErrorAlertMapper(private val viewModel: SearchViewModel) :
    Function<Any, Single<String>> {
    // Receives a Result model
    override fun apply(t: Any): Single<String> {

        // Input that isn't a Result throws ClassCastException here.
        return when (val result = t as Result<*>) {
            is Result.Error -> {
                // Build an error message
                viewModel
                    .buildErrorMessage(result.throwable)
                    .onErrorResumeNext(Single.never())
            }
            else -> {
                // Non-error results produce no alert.
                Single.never()
            }
        }
    }
}
