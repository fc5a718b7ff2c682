/*
 * Turns one register request into a Flowable of Result<Unit> states that drives the view model's
 * registration pipeline.
 */
package app.mapping.rx

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import android.app.Application
import c.c.a.k3.f.a2.optinstate.OptInsEmptyUiModel
import c.c.a.k3.f.a2.registration.RegistrationRequestEmitter
import com.norratra.GabrielRobocallBlocker.service.model.Result

internal class RegisterRequestFlowableFunction(private val viewModel: OptInsViewModel,
                                               private val application: Application) : Function<OptInsEmptyUiModel, Flowable<Result<Unit>>> {
    override fun apply(t: OptInsEmptyUiModel): Flowable<Result<Unit>> {
        // Emits Loading first, then Success once the requested list is registered; any error is
        // reported and mapped to a final error Result, so the outer switchMap stream keeps running
        // for later requests.
        return Single.create(RegistrationRequestEmitter()).observeOn(Schedulers.io())
            .flatMapCompletable(RegisterOptInsFunction(viewModel, application)).observeOn(Schedulers.computation()).andThen(Flowable.just<Result<Unit>>(Result.Success(Unit))).startWith(Result.Loading).doOnError(RegisterRequestErrorConsumer(viewModel)).onErrorReturn(ErrorMapper.INSTANCE as Function<Throwable, Result<Unit>>)
    }
}
