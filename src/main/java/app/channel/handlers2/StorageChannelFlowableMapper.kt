/*
 * Handles one channel call. Starting from Unit, AllCallsBlockingEnabledMapper runs on the io
 * scheduler, then AllCallsBlockingMapper gets the call pair on the Android main thread. Any error
 * from those steps is passed to ErrorPairMapper with the same pair.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

internal class StorageChannelFlowableMapper(
    private val channelHandler: ChannelViewModel
) : Function<Pair<MethodCall, Result>, Single<Unit>> {

    /**
     * The io step runs off the main thread, and the pair-using step runs back on it, where Flutter
     * expects channel replies. andThen emits one Unit once handling completes.
     */
    override fun apply(
        data: Pair<MethodCall, Result>
    ): Single<Unit> = data
        .let { it }
        .let { pair ->
            Single.just(Unit)
                .observeOn(Schedulers.io())
                .flatMap(AllCallsBlockingEnabledMapper(channelHandler))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(AllCallsBlockingMapper(pair))
                .onErrorResumeNext(ErrorPairMapper(pair))
                .andThen(Single.just(Unit))
        }

}
