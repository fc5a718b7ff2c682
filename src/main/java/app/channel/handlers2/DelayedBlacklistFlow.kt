/*
 * Runs a statistics pipeline for one method call. The output of
 * DateSingleFactory.fromEmitterSingle(0, 1) is mapped by StartDateRangeMapper, and statistics are
 * fetched on the IO scheduler. The result is then handled on the Android main thread against the
 * call's pair.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

// Builds the statistics chain for the given call data, ending with
// a single Unit
class DelayedBlacklistFlow(private val context: ChannelViewModel): Function<Any, Single<Unit>> {

    /**
     * The unchecked cast assumes the input is a MethodCall and Result pair. Errors in the chain
     * are handed to PairErrorMapper4, and Unit is emitted only after the completable part
     * finishes.
     */
    override fun apply(t: Any): Single<Unit> = (t as Pair<MethodCall, MethodChannel.Result>)
        .let { data ->
            DateSingleFactory
                .fromEmitterSingle(0, 1)
                .flatMap(StartDateRangeMapper)
                .observeOn(Schedulers.io())
                .flatMap(CallAndMessageStatisticsMapper(context))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(ScamsAvoidedHandler(data))
                .onErrorResumeNext(PairErrorMapper4(data))
                .andThen(Single.just(Unit))
        }

}
