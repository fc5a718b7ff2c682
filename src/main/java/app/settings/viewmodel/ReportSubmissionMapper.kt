/*
 * Turns report arguments into a Result stream. ArgsCompletionMapper runs on the io scheduler, and
 * later items arrive on computation.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Unit

class ReportSubmissionMapper(private val viewModel: SettingsViewModel) : Function<Array<String>, Flowable<Result<Unit>>> {
    /**
     * args needs at least two entries. With fewer, ArgsCompletionMapper throws, which reaches
     * ReportSubmissionErrorHandler as an error. onErrorReturn then emits one item from
     * FeatureThrowableTap and completes the stream instead of failing it.
     */
    override fun apply(args: Array<String>): Flowable<Result<Unit>> {
        // Emits Loading first, then Success followed by Idle once the report has been handled
        return Single.just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable(ArgsCompletionMapper(args))
            .observeOn(Schedulers.computation())
            .andThen(Flowable.just<Result<Unit>>(Result.Success(Unit)).concatWith(Flowable.just(Result.Idle)))
            .startWith(Result.Loading)
            .doOnError(ReportSubmissionErrorHandler(viewModel))
            .onErrorReturn(FeatureThrowableTap.INSTANCE)
    }
}
