/*
 * Runs QuickstartFinisher's Completable on the io scheduler, then runs StorageWriteCompletable
 * with the call pair on the main thread. StorageWriteCompletable starts only after
 * QuickstartFinisher completes. An error from either goes to PairErrorRecoveryFunction, and once
 * that completes the chain emits Unit.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import app.channel.handlers.ChannelViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

class StorageWriteMapper(private val handler: ChannelViewModel) :
    Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

    override fun apply(data: Pair<MethodCall, MethodChannel.Result>): Single<Unit> = Single.just(Unit)
        .observeOn(Schedulers.io())
        .flatMapCompletable(QuickstartFinisher(handler))
        .observeOn(AndroidSchedulers.mainThread())
        .andThen(Completable.create(StorageWriteCompletable(data)))
        .onErrorResumeNext(PairErrorRecoveryFunction(data))
        .andThen(Single.just(Unit))

}
