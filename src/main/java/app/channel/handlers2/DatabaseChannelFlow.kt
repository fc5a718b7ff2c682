/*
 * Handles a method-channel call by building a date range, querying call-blocking statistics
 * through the view model on the io scheduler, then handing the result to CallBlockedCountMapper
 * with the call pair on the main thread.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DatabaseChannelFlow(val data: ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {
    /**
     * The parameter data shadows the property, so this.data is the view model and bare data is the
     * call pair; errors go to PairErrorFallbackMapper3, and Unit follows.
     */
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>): Single<Unit> =
        DateSingleFactory.fromEmitterSingle(0, 1).flatMap(WeekEndDateFlatMapFunction).observeOn(Schedulers.io()).flatMap(CallBlockedStatisticQuery(
                this.data
            )
        ).observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(CallBlockedCountMapper(data)).onErrorResumeNext(PairErrorFallbackMapper3(data)).andThen(Single.just(Unit))

}
