/*
 * Handles one call pair. SourceReceivedMapper runs on the io scheduler, then ReceivedDataMapper
 * builds a Completable on the main thread with the pair. Errors from either go to PairErrorHandler
 * with the same pair.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class StorageRewardsFlowMapper(private val channel: ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

    override fun apply(o: Pair<MethodCall, MethodChannel.Result>): Single<Unit> {
        val rewardData = o
        // The Unit seed only starts the chain. andThen turns completion into one Unit, so the
        // caller's flatMapSingle gets exactly one item per call.
        return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(SourceReceivedMapper(channel))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(ReceivedDataMapper(rewardData))
            .onErrorResumeNext(PairErrorHandler(rewardData))
            .andThen(Single.just(Unit))
    }
}
