/*
 * Answers one matched method call. DatabaseWhitelistCountMapper runs on the io scheduler, and
 * WhitelistedCountMapper turns its value into a reply on the main thread. An error at either step
 * is passed with the call pair to PairCompletionMapper instead of reaching the shared stream.
 * andThen turns completion into a Unit for flatMapSingle.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class DatabaseLoadFlowMapper(val database: ChannelViewModel) : Function<Any, Single<Unit>> {
    override fun apply(result: Any): Single<Unit> {
        @Suppress("UNCHECKED_CAST")
        result as Pair<MethodCall, MethodChannel.Result>
        return Single.just(Unit)
                .observeOn(Schedulers.io())
                .flatMap(DatabaseWhitelistCountMapper(database))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(WhitelistedCountMapper(result))
                .onErrorResumeNext(PairCompletionMapper(result))
                .andThen(Single.just(Unit))
    }
}
