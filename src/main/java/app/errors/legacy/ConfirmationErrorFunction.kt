/*
 * Turns a failed confirmation result into a single error UI value that an emitter builds from its
 * throwable and this view model.
 */
package app.errors.legacy

import app.ixlenex.confirm.emitter.ErrorUiEmitter
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ConfirmationErrorFunction(
    private val viewModel: GyftConfirmationViewModel
) : Function<Result.Error, SingleSource<out Any>> {

    /**
     * If building that value fails, the failure is reported and the single never ends, so the
     * error branch's switchMapSingle never receives an error.
     */
    override fun apply(result: Result.Error): SingleSource<out Any> = Single.create(ErrorUiEmitter(result.throwable, viewModel))
        .doOnError(LogErrorUiConsumer(viewModel)).onErrorResumeNext(Single.never())

}
