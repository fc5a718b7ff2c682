/*
 * Builds a Result stream for each submitted registration, in which validation and storage run as
 * one Completable whose completion becomes the Success emission.
 */
package app.errors.fallback

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import app.ixlenex.validation.RegistrationEmailValidator
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration

// Validates and stores the opt-in, emitting Loading first and then Success;
// errors are reported and then mapped by ErrorMapper.
internal class RegistrationMapper(private val viewModel: GyftRegistrationViewModel) :
    Function<UserRedeemPointsRegistration, Flowable<Result<Unit>>> {

    override fun apply(registration: UserRedeemPointsRegistration): Flowable<Result<Unit>> {
        // Validation runs on the subscribing thread, observeOn(io) makes the subscription to
        // insertOptIn happen on the io scheduler, and its completion is then delivered on
        // computation.
        val registrationCompletable = Completable.create(RegistrationEmailValidator(registration))
            .observeOn(Schedulers.io())
            .andThen(viewModel.gyftInteractor.insertOptIn(registration))
            .observeOn(Schedulers.computation())
        val success = Result.Success(Unit)
        // startWith emits Loading before any work starts, so a failure gives Loading followed by
        // the ErrorMapper result, and Success is never emitted.
        return registrationCompletable.andThen(Flowable.just<Result<Unit>>(success))
            .startWith(Result.Loading)
            .doOnError(RegisterErrorReporter(viewModel))
            .onErrorReturn(ErrorMapper.INSTANCE as Function<Throwable, Result<Unit>>)
    }
}
