/*
 * Handles one Flutter call by running RequiresSourceFlowable on the io scheduler, then
 * StorageWriteEmitter6 with the pair on the main thread. Errors from either step go to
 * PairErrorFlowMapper with the pair, and the Single emits Unit once that recovery completes.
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

class StorageChannelBindingFunction(private val repository: ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

  override fun apply(item: Pair<MethodCall, MethodChannel.Result>): Single<Unit> {
    val pair = item
    return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMapCompletable(RequiresSourceFlowable(repository))
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(StorageWriteEmitter6(pair).let(Completable::create))
            .onErrorResumeNext(PairErrorFlowMapper(pair))
            .andThen(Single.just(Unit))
  }
}
