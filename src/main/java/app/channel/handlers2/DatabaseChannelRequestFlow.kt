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
            .g(DataUnitMapper2(data)).l(Schedulers.io())
            .g(BlockedAreaCodeInsertMapper(provider)).l(AndroidSchedulers.mainThread())
            .h(PairUnitMapper(data)).k(ErrorRecoveryFunction(data)).d(s.just(Unit))
    }
}
