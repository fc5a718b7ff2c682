package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

// f.b.a0.f
class DatabaseChannelHandler(private val services: ChannelViewModel) : Function<Any, Single<Unit>> {
    @Throws(Exception::class)
    override fun apply(value: Any): Single<Unit> {
        val data = value as Pair<MethodCall, MethodChannel.Result>
        // The same Pair reaches the result writer and the error mapper, so every
        // reply uses its Result.
        // The current week's points-earned statistics, read like the other count branches; the
        // last entry's points are the reply.
        return DateSingleFactory.fromEmitterSingle(0, 1)
            .flatMap(WeekStartDateMapper)
            .observeOn(Schedulers.io())
            .flatMap(PointsEarnedStatisticLoader(services))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(StatsMapper(data))
            .onErrorResumeNext(PairErrorFallbackMapper3(data))
            .andThen(Single.just(Unit))
    }
}
