/*
 * Handles one call/result Pair. It runs BlockInternationalCallsFlowable and then
 * InternationalCallsToggleMapper on the io thread, replies on the main thread and emits Unit.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

// f.b.a0.f
class StorageChannelHandler4(private val services: ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {
    /**
     * Both flatMaps run on io. The switch to the main thread comes before PairDataSupplier because
     * Flutter expects Result replies on the platform thread. Any error goes to DataErrorHandler2,
     * which completes even if its error reply fails, so the chain still ends with Unit.
     */
    @Throws(Exception::class)
    override fun apply(value: Pair<MethodCall, MethodChannel.Result>): Single<Unit> = value.run {
        // Inside run, this is the incoming Pair, which the reply and error mappers both receive.
        Single.just(Unit).observeOn(Schedulers.io())
            .flatMap(BlockInternationalCallsFlowable(services))
            .flatMap(InternationalCallsToggleMapper(services))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(PairDataSupplier(this))
            .onErrorResumeNext(DataErrorHandler2(this))
            .andThen(Single.just(Unit))
    }
}
