/*
 * Handles one channel call in several steps. It builds a start date with DateSingleFactory and
 * StartDateMapper, then loads a rewards statistic on the io scheduler. Finally it runs
 * RewardsCountMapper with the call pair on the Android main thread. Errors from any step go to
 * PairErrorMapper5 with the same pair.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

internal class DatabaseChannelFlowableMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Single<Unit>> {

    /**
     * The arguments 0 and 1 go to the factory as they stand. andThen turns completion into a
     * single Unit for the outer stream.
     */
    override fun apply(
        data: Any
    ): Single<Unit> = data
        .let { it as Pair<MethodCall, Result> }
        .let { pair ->
            DateSingleFactory.fromEmitterSingle(0, 1)
                .flatMap(StartDateMapper)
                .observeOn(Schedulers.io())
                .flatMap(RewardsStatisticFunction(channelHandler))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(RewardsCountMapper(pair))
                .onErrorResumeNext(PairErrorMapper5(pair))
                .andThen(Single.just(Unit))
        }

}
