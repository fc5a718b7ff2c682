/*
 * Handles a vote call: parses its String argument, runs VoteMapper on the io scheduler, then
 * replies through RobocallStatsMapper on the main thread. Any error along the chain, including a
 * bad argument, goes to ResultErrorMapperC with the same result.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Unit
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class VoteFlowMapper(private val handler: ChannelViewModel) : Function<Any, Single<Unit>> {

    override fun apply(t: Any): Single<Unit> {
        val pair = t as Pair<MethodCall, MethodChannel.Result>
        val data = pair
        val result = pair.second

        // andThen converts the final completion into a Unit Single for the outer flatMap;
        // ResultErrorMapperC decides whether an error still completes.
        return Single
            .create(VoteArgumentEmitter(data))
            .observeOn(Schedulers.io())
            .flatMap(VoteMapper(handler))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(RobocallStatsMapper(result))
            .onErrorResumeNext(ResultErrorMapperC(result))
            .andThen(Single.just(Unit))
    }
}
