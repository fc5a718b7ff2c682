/*
 * Answers one matched method call. BlacklistCountFlowMapper runs on the io scheduler, and
 * BlacklistCountMapper replies with its value on the main thread. On any error,
 * PairErrorMapFunction takes over with the same call pair.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class DatabaseRefreshFlowMapper(val database: ChannelViewModel) : Function<Any, Single<Unit>> {
    override fun apply(result: Any): Single<Unit> {
        @Suppress("UNCHECKED_CAST")
        result as Pair<MethodCall, MethodChannel.Result>
        // Starting from Single.just(Unit) delays the database work until subscription, and andThen
        // maps completion back to Unit to fit the handler's flatMapSingle.
        return Single.just(Unit)
                .observeOn(Schedulers.io())
                .flatMap(BlacklistCountFlowMapper(database))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(BlacklistCountMapper(result))
                .onErrorResumeNext(PairErrorMapFunction(result))
                .andThen(Single.just(Unit))
    }
}
