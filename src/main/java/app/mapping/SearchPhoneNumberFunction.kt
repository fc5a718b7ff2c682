package app.mapping

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Result

/**
 * Reads a phone number and emits the lookup's Loading and Success results.
 */
class SearchPhoneNumberFunction(private val viewModel: SearchViewModel) : Function<Any, Flowable<Any>> {
    override fun apply(t: Any): Flowable<Any> {
        // Any input that is not a String throws ClassCastException here.
        val phoneNumber = t as String
        // The chain starts from Unit, so the phone number reaches the request only through
        // RoboCallStatsFunction's constructor.
        return Single.just(Unit)
            .observeOn(Schedulers.io())
            // Request the robocall stats for the phone number
            .flatMap(RoboCallStatsFunction(viewModel, phoneNumber))
            .observeOn(Schedulers.computation())
            .flatMapPublisher(SuccessWrapper) // Wrap the stats in a Success result
            .startWith(Result.Loading) // Start with the Loading state, then send the Success result when it's ready
            .doOnError(SearchPhoneErrorReporter(viewModel)) // Report errors
            .onErrorReturn(ThrowablePassThrough.INSTANCE)
    }
}
