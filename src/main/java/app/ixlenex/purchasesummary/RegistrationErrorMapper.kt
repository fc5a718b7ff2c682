/*
 * Maps each add-account result to a Single, so error results can produce a message and all other
 * results stay silent.
 */
package app.ixlenex.purchasesummary

import app.ixlenex.purchasesummary.ui.ErrorMessageEmitter
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function as f_2

class RegistrationErrorMapper(
        private val viewModel: GyftPurchaseSummaryViewModel): f_2<Result<Unit>, Single<*>> {
    /**
     * An error emitter that itself fails is passed to the ignore consumer and then mapped to a
     * fallback. The returned Single therefore does not end in an error.
     */
    override fun apply(result: Result<Unit>): Single<*> =
            when (result) {
                is Result.Error ->

                    Single.create(ErrorMessageEmitter(
                            result.throwable, viewModel))

                            .doOnError(IgnoredErrorConsumer.INSTANCE)

                            .onErrorReturn(UnknownErrorMessageMapper)

                else -> Single.never<String>()
            }
}
