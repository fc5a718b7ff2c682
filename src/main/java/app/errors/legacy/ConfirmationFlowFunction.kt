/*
 * Runs one confirmation attempt as a stream of results: redemption on the io scheduler, reward
 * reporting on the computation scheduler, then Success. An error anywhere in the chain is reported
 * and mapped by ErrorMapper into a result, so the stream does not end with an error.
 */
package app.errors.legacy

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

/**
 * Each retry signal calls apply again for a fresh attempt. startWith emits Loading before
 * redemption is subscribed, and reward reporting runs only after redeemPoints completes.
 */
class ConfirmationFlowFunction(
    private val viewModel: GyftConfirmationViewModel
) : Function<Unit, Publisher<Result<Unit>>> {

    // Redeems the points, reports the reward, then emits Success; starts with Loading
    override fun apply(input: Unit): Publisher<Result<Unit>> = Single.just(Unit)
        .observeOn(Schedulers.io())
        .flatMapCompletable(RedeemPointsFunction(viewModel))
        .observeOn(Schedulers.computation())
        .doOnComplete(ReportRewardsAction(viewModel))
        .andThen(Flowable.just<Result<Unit>>(Result.Success(Unit)))
        .startWith(Result.Loading)
        .doOnError(LogConfirmationErrorConsumer(viewModel))
        .onErrorReturn(ErrorMapper.INSTANCE as Function<Throwable, Result<Unit>>)
}
