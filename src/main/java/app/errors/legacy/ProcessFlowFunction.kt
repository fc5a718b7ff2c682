/*
 * Runs the success branch for one Success result: it loads points on the io scheduler, then builds
 * the purchase success UI on the computation scheduler.
 */
package app.errors.legacy

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ProcessFlowFunction(
    private val viewModel: GyftConfirmationViewModel
) : Function<Result<Unit>, SingleSource<out Any>> {

    /**
     * The input is ignored. On any failure the error is reported and Single.never() keeps the
     * success branch alive, although no UI arrives for that attempt.
     */
    override fun apply(input: Result<Unit>): SingleSource<out Any> = Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(LoadPointsFunction(viewModel))
            .observeOn(Schedulers.computation())
            .flatMap(PointsToPurchaseFunction(viewModel))
            .doOnError(LogSuccessErrorConsumer(viewModel))
            .onErrorResumeNext(Single.never())
}
