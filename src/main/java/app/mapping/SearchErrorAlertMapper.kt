/*
 * Turns a Result into alert text. The view model applies it to safe-vote results, where an Error
 * yields the message built from its throwable.
 */
package app.mapping

import io.reactivex.Single
import io.reactivex.functions.Function
import app.intent.buildErrorMessage
import com.norratra.GabrielRobocallBlocker.service.model.Result

class SearchErrorAlertMapper(private val viewModel: SearchViewModel) :
    Function<Any, Single<String>> {
    override fun apply(t: Any): Single<String> {

        return when (val result = t as Result<*>) {
            is Result.Error -> {
                // Build an error message
                viewModel
                    .buildErrorMessage(result.throwable)
                    .onErrorResumeNext(Single.never())
            }
            else -> {
                // Loading and Success votes emit nothing, so flatMapSingle adds no alert.
                Single.never()
            }
        }
    }
}
