/*
 * Handles a method-channel call by deriving a value from the call pair, running OptInInsertMapper
 * against the view model on the io scheduler, then passing the result to CountFlowFactory with the
 * pair on the main thread.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DatabaseDataFlow(val data: ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {
    /**
     * Here this.data is the view model and data is the call pair; any error in the chain is routed
     * to ErrorFallbackMapper, and only after completion is Unit emitted.
     */
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>): Single<Unit> =
                    Single.just(Unit)
                          .flatMap(PairFlowMapper(data))
                          .observeOn(Schedulers.io())
                          .flatMap(
                              OptInInsertMapper(this.data)
                          )
                          .observeOn(AndroidSchedulers.mainThread())
                          .flatMapCompletable(CountFlowFactory(data))
                          .onErrorResumeNext(ErrorFallbackMapper(data))
                          .andThen(Single.just(Unit))
}
