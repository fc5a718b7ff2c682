/*
 * Handles a vote call by starting from VoteArgumentsSource over the call pair, building the vote
 * through BuildVoteChannelHandler, updating the phone list on the io scheduler, and then replying
 * through the result on the main thread.
 */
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
) : Function<Any, Single<Unit>> {
    override fun apply(t: Any): Single<Unit> {
        val data = t as Pair<MethodCall, MethodChannel.Result>
        val result = data.second

        // Errors at any step go to ResultErrorSingleMapper with the same result, and Unit is
        // emitted once the chain completes.
        return Single.create(VoteArgumentsSource(data))
            .flatMap(BuildVoteChannelHandler(handlers))
            .observeOn(Schedulers.io())
            .flatMap(PhoneListUpdateMapper(handlers))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(ResultUnitFlowMapper(result))
            .onErrorResumeNext(ResultErrorSingleMapper(result))
            .andThen(Single.just(Unit))
    }
}
