/*
 * Handles a method-channel call by running TermsAcceptedMapper against the view model on the io
 * scheduler. After it completes, StorageWriteEmitterAlt runs with the call pair. Errors from
 * either step go to PairErrorTimeoutMapper.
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

class StorageChannelHandler(val data: ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {
    /**
     * Because andThen subscribes after completion is delivered on the main thread,
     * StorageWriteEmitterAlt runs there; this.data is the view model, while bare data is the call
     * pair.
     */
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>): Single<Unit> =
         Single.just(Unit)
               .observeOn(Schedulers.io())
               .flatMapCompletable(TermsAcceptedMapper(this.data))
               .observeOn(AndroidSchedulers.mainThread())
               .andThen(Completable.create(StorageWriteEmitterAlt(data)))
               .onErrorResumeNext(PairErrorTimeoutMapper(data))
               .andThen(Single.just(Unit))
}
