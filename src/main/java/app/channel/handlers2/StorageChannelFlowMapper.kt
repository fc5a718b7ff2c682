/*
 * Handles one channel call. CallBlockingEnabledMapper2 and then CallBlockingEnabledSetter run on
 * the io scheduler, DataWriteFunction replies on the main thread, and any error from these steps
 * goes to ErrorDataEmitterFactory with the call pair.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class StorageChannelFlowMapper(val database: ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {
    override fun apply(result: Pair<MethodCall, MethodChannel.Result>): Single<Unit> {
        @Suppress("UNCHECKED_CAST")
        result as Pair<MethodCall, MethodChannel.Result>
        // Single.just(Unit) defers the work until subscription, and the trailing andThen turns
        // completion into a Unit for the caller's flatMapSingle.
        return Single.just(Unit)
                .observeOn(Schedulers.io())
                .flatMap(CallBlockingEnabledMapper2(database))
                .flatMap(CallBlockingEnabledSetter(database))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(DataWriteFunction(result))
                .onErrorResumeNext(ErrorDataEmitterFactory(result))
                .andThen(Single.just(Unit))
    }
}
