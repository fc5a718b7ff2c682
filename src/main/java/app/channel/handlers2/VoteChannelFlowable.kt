/*
 * Handles one incoming call. The value from VoteChannelOnSubscribe goes to DownvoteConsumer as a
 * side effect, then through ProcessDownvoteMapper, and the reply goes out through the call's
 * result handle.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class VoteChannelFlowable(val channel : ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {
    override fun apply(t: Pair<MethodCall, MethodChannel.Result>): Single<Unit> {
        val result = t.second
        // observeOn puts the reply on the main thread, and onErrorResumeNext sends any earlier
        // failure to ResultFailureMapper with the same result handle. andThen turns completion
        // into Unit.
        return Single.create(VoteChannelOnSubscribe(t)).doOnSuccess(DownvoteConsumer(channel)).flatMap(ProcessDownvoteMapper(channel)).observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(ResultMapper(result)).onErrorResumeNext(ResultFailureMapper(result)).andThen(Single.just(Unit))
    }
}
