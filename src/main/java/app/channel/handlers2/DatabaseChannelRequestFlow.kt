package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Single as s
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.reactivex.schedulers.Schedulers

/**
 * Runs DataUnitMapper2, the blocked-area-code insert, then PairUnitMapper. Failures reach
 * ErrorRecoveryFunction with the same request pair.
 */
class DatabaseChannelRequestFlow(private val provider: ChannelViewModel) : Function<Pair<MethodCall, d_2>, s<Unit>> {
    override fun apply(data: Pair<MethodCall, d_2>): s<Unit> {
        return s.just(Unit)
            .flatMap(DataUnitMapper2(data)).observeOn(Schedulers.io())
            .flatMap(BlockedAreaCodeInsertMapper(provider)).observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(PairUnitMapper(data)).onErrorResumeNext(ErrorRecoveryFunction(data)).andThen(s.just(Unit))
    }
}
