/*
 * Runs StorageBlockingMapper and then SetAllCallsBlockingFunction on the io scheduler, then
 * switches to the main thread to answer the call through StorageUnitToFlowableMapper, and ends as
 * a Single of Unit.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import kotlin.Unit
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class StorageChannelFunction(private val host: ChannelViewModel)
    : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {
    /**
     * Errors from any step, including the reply, go to PairErrorMapper6; whether Unit is still
     * emitted depends on whether its Completable completes.
     */
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>)
    = Single.just(Unit).observeOn(Schedulers.io()).flatMap(StorageBlockingMapper(host))
            .flatMap(SetAllCallsBlockingFunction(host)).observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(StorageUnitToFlowableMapper(data)).onErrorResumeNext(PairErrorMapper6(data))
            .andThen(Single.just(Unit))
}
