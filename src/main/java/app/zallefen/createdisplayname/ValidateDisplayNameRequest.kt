/*
 * Turns one display-name request into a stream of results. A blank name, or a confirmation that
 * differs from the name, gives one error at once. A valid request runs the update on the io
 * scheduler and emits Loading, then Success after half a second, with failures turned into errors
 * by InvalidUpdateErrorMapper. Any input that is not Success gives Idle.
 */
package app.zallefen.createdisplayname

import app.createdisplayname.model.CreateDisplayNameRequest
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.ui.zallefen.createdisplayname.exception.CreateDisplayNameInvalidConfirmationException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.createdisplayname.exception.CreateDisplayNameInvalidNameException
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ValidateDisplayNameRequest(
        private val owner: CreateDisplayNameViewModel
) : Function<Result<CreateDisplayNameRequest>, Flowable<Result<*>>> {

    override fun apply(result: Result<CreateDisplayNameRequest>): Flowable<Result<*>> {
        return when (result) {
            is Result.Success -> {
                when {
                    result.data.name.isBlank() ->
                        Flowable.just(Result.Error(CreateDisplayNameInvalidNameException.instance))

                    // The comparison is exact, so a name "Ann" with confirmation "ann" fails here.
                    result.data.confirm != result.data.name ->
                        Flowable.just(Result.Error(CreateDisplayNameInvalidConfirmationException.instance))

                    else -> {
                        val basicResult = Single.just(Unit)
                                .subscribeOn(Schedulers.io())
                                .flatMapCompletable(UpdateDisplayNameAction(owner, result))

                        // startWith puts Loading ahead of the delay, so it appears at once;
                        // onErrorReturn comes last, so a failed update emits an error in place of
                        // Success.
                        return basicResult
                                .andThen(Flowable.just<Result<*>>(Result.Success(Unit)))
                                .delay(500L, TimeUnit.MILLISECONDS)
                                .startWith(Result.Loading)
                                .onErrorReturn(InvalidUpdateErrorMapper)
                    }
                }
            }

            else -> Flowable.just(Result.Idle)
        }
    }
}
