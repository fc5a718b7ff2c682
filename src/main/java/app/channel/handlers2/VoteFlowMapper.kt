package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Unit
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class VoteFlowMapper(private val handler: ChannelViewModel) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        val pair = t as Pair<MethodCall, MethodChannel.Result>
        val data = pair
        val result = pair.second

        // The argument is read first; VoteMapper gets only that String, and the result handle goes
        // to both tail mappers.
        return f.b.b0.e.f
            .a(VoteArgumentEmitter(data))
            .l(Schedulers.io())
            .g(VoteMapper(handler))
            .l(AndroidSchedulers.mainThread())
            .h(RobocallStatsMapper(result))
            .k(ResultErrorMapperC(result))
            .d(Single.just(Unit))
    }
}
