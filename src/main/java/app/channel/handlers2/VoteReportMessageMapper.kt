/*
 * Turns one channel call into an Intent. VoteEmitter produces a value from the call,
 * VoteReportConsumer sees it as a side effect, and VoteReportPairMapper and IntentStorageMapper
 * derive the Intent. Any error along the way is handed to PairErrorFallback with the call.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import android.content.Intent
import io.reactivex.functions.Function

class VoteReportMessageMapper(
        val database: ChannelViewModel) : Function<Any, Single<Intent>> {
    override fun apply(result: Any): Single<Intent> {
        @Suppress("UNCHECKED_CAST")
        result as Pair<MethodCall, MethodChannel.Result>
        val voteEmitter = VoteEmitter(result)
        return Single.create(voteEmitter)
                .doOnSuccess(VoteReportConsumer(database))
                .flatMap(VoteReportPairMapper(database))
                .flatMap(IntentStorageMapper(result))
                .onErrorResumeNext(PairErrorFallback(result))
    }
}
