/*
 * Converts one loaded Result into the Single that registrationsResultSingle switches to.
 */
package app.mapping.rx

import io.reactivex.Single
import io.reactivex.functions.Function
import c.c.a.k3.f.a2.registration.RegistrationSuccessEmitter
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.Result

internal class RegistrationsResultFunction(private val viewModel: OptInsViewModel) : Function<Result<*>, Single<*>> {
    override fun apply(t: Result<*>): Single<*> {
        // Non-success results and null data yield Single.never, so nothing is emitted for them;
        // emitter errors are reported and then also replaced by never, which keeps the outer
        // stream alive.
        return if (t is Result.Success<*> && t.data != null) Single.create(RegistrationSuccessEmitter(t.data as List<Registration>)).doOnError(SuccessUiModelErrorConsumer(viewModel)).onErrorResumeNext(Single.never()) else Single.never<Any>()
    }
}
