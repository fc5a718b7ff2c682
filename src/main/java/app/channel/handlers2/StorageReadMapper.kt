/*
 * Answers a Flutter call in three steps. CallBlockingEnabledFlowable does its work on the io
 * scheduler, then CallBlockingEnabledMapper builds a Completable with the call pair on the main
 * thread. BuildDataErrorHandler takes any failure.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

class StorageReadMapper(
    private val handler: ChannelViewModel,
) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

    /**
     * Starting from Single.just(Unit) lets the first observeOn move CallBlockingEnabledFlowable's
     * work off the calling thread, and the chain ends by emitting one Unit.
     */
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>): Single<Unit> = Single.just(Unit)
        .observeOn(Schedulers.io())
        .flatMap(CallBlockingEnabledFlowable(handler))
        .observeOn(AndroidSchedulers.mainThread())
        .flatMapCompletable(CallBlockingEnabledMapper(data))
        .onErrorResumeNext(BuildDataErrorHandler(data))
        .andThen(Single.just(Unit))

}
