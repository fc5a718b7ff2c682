/*
 * Handles one call pair in three steps: TermsAcceptedFunction on the io scheduler,
 * TermsAcceptedPairMapper on the main thread with the pair, and PairErrorNotifyFunction with the
 * pair for any error from the first two.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class StorageTermsFlowMapper(private val channel: ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

    override fun apply(o: Pair<MethodCall, MethodChannel.Result>): Single<Unit> {
        val termsData = o
        // The second observeOn makes TermsAcceptedPairMapper, and the Completable it returns, run
        // on the main thread. andThen emits a single Unit on completion.
        return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(TermsAcceptedFunction(channel))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(TermsAcceptedPairMapper(termsData))
            .onErrorResumeNext(PairErrorNotifyFunction(termsData))
            .andThen(Single.just(Unit))
    }
}
