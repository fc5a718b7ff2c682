package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/** Handles the method call to vote whether or not a call is malicious. */
class VoteChannelFunction2(
    private val handlers: ChannelViewModel,
) : Function<Any, Any> {
    override fun apply(t: Any?): Any {
        val data = t as Pair<MethodCall, MethodChannel.Result>
        val result = data.second

        // The result is taken once, so the success and error mappers both write to the same method
        // call.
        return Single.create(VoteArgumentsSource(data))
            .g(BuildVoteChannelHandler(handlers))
            .l(Schedulers.io())
            .g(PhoneListUpdateMapper(handlers))
            .l(AndroidSchedulers.mainThread())
            .h(ResultUnitFlowMapper(result))
            .k(ResultErrorSingleMapper(result))
            .d(Single.just(Unit))
    }
}
