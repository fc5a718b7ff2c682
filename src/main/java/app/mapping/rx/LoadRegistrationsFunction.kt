/*
 * Builds one load pass: a Flowable of registration lists wrapped as Result values, where failures
 * are logged and turned into an error Result.
 */
package app.mapping.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result

internal class LoadRegistrationsFunction(private val viewModel: OptInsViewModel) : Function<Unit, Flowable<Result<List<Registration>>>> {
    override fun apply(t: Unit): Flowable<Result<List<Registration>>> {
        // The load is subscribed on the io scheduler and mapping runs on computation; doOnError
        // runs before onErrorReturn, so each failure is reported once and the pass ends with a
        // mapped value instead of an error.
        return Flowable.just(Unit).observeOn(Schedulers.io()).switchMap(LoadOptInRegistrationsFunction(viewModel)).observeOn(Schedulers.computation()).map(RegistrationListMapper.INSTANCE as Function<List<Registration>, Result<List<Registration>>>).doOnError(RegistrationsErrorConsumer(viewModel)).onErrorReturn(ThrowableMapper.INSTANCE as Function<Throwable, Result<List<Registration>>>)
    }
}
