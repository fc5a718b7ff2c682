package app.errors.fallback

import app.ixlenex.validation.ErrorMessageOnSubscribe
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.b0.e.f.m
import f.b.s

// Failed results go through ErrorMessageOnSubscribe; any other result never emits.
internal class ResultToErrorMapper(private val viewModel: GyftRegistrationViewModel) : f.b.a0.f_2<Result<Unit>, s<*>> {

    /**
     * Loading and Success both end in m.a; only Error builds a stream.
     */
    override fun f(result: Result<Unit>): s<*> = when (result) {
        is Result.Error -> {
            val throwable: Throwable = result.throwable
            // The failure goes to ErrorMessageOnSubscribe, with ShowErrorReporter attached.
            f.b.b0.e.f.a(ErrorMessageOnSubscribe(throwable, viewModel))
                .d(ShowErrorReporter(viewModel))
                .m(m.a)
        }
        else -> m.a
    }
}
