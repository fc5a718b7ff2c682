package app.errors.fallback

import io.reactivex.functions.Function
import app.ixlenex.validation.ErrorMessageOnSubscribe
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.Single as s

// Failed results go through ErrorMessageOnSubscribe; any other result never emits.
internal class ResultToErrorMapper(private val viewModel: GyftRegistrationViewModel) : Function<Result<Unit>, s<*>> {

    /**
     * Loading and Success both end in Single.never(); only Error builds a stream.
     */
    override fun apply(result: Result<Unit>): s<*> = when (result) {
        is Result.Error -> {
            val throwable: Throwable = result.throwable
            // The failure goes to ErrorMessageOnSubscribe, with ShowErrorReporter attached.
            Single.create(ErrorMessageOnSubscribe(throwable, viewModel))
                .doOnError(ShowErrorReporter(viewModel))
                .onErrorResumeNext(Single.never())
        }
        else -> Single.never<String>()
    }
}
