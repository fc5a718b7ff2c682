/*
 * Builds the safe-vote stream for one phone number. It starts with Loading and hands Success(Unit)
 * with the thumbs-up call to GeneralHelpers.emitAfter. Errors are passed to ThumbsUpErrorReporter,
 * and the stream then resumes with ErrorToIdle.INSTANCE.
 */
package app.mapping

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import app.util.GeneralHelpers
import com.norratra.GabrielRobocallBlocker.service.model.Result

class ThumbsUpFunction(private val viewModel: SearchViewModel) : Function<Any, Flowable<Any>> {
    override fun apply(t: Any): Flowable<Any> {
        // Non-String input throws ClassCastException.
        val phoneNumber = t as String
        // The first observeOn runs the call on the io scheduler, and the second moves its
        // completion onto computation.
        val thumbsUp = Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMapCompletable(ThumbsUpCallFunction(viewModel, phoneNumber))
            .observeOn(Schedulers.computation())
        return GeneralHelpers.emitAfter(Result.Success(Unit), thumbsUp)
            .startWith(Result.Loading)
            .doOnError(ThumbsUpErrorReporter(viewModel))
            .onErrorResumeNext(ErrorToIdle.INSTANCE as Function<Throwable, Flowable<Any>>)
    }
}
