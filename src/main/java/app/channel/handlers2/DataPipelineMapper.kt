/*
 * Serves one Flutter method call. StorageChannelHandler2 starts the chain from the call pair,
 * PhoneNumberSimCountryMapper2 runs on the io scheduler, and SubscriptionFlowFactory's Completable
 * is built back on the main thread.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DataPipelineMapper(private val handler: ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

    /**
     * Flutter expects replies to method calls on the main thread, hence the second observeOn.
     * Errors go to ErrorPairHandler, and a finished or recovered run emits Unit.
     */
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>) =
        Single.create(StorageChannelHandler2(data))
            .observeOn(Schedulers.io())
            .flatMap(PhoneNumberSimCountryMapper2(handler))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(SubscriptionFlowFactory(data))
            .onErrorResumeNext(ErrorPairHandler(data))
            .andThen(Single.just(Unit))

}
