/*
 * Runs InternationalCallsHandler on the io scheduler, then BlockInternationalCallsMapper with the
 * call pair on the main thread. A failure in either step is passed to DataErrorRecovery with the
 * pair, and Unit is emitted once the chain completes.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class StorageChannelPipelineFunction(private val repository: ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

  override fun apply(input: Pair<MethodCall, MethodChannel.Result>): Single<Unit> {
    return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(InternationalCallsHandler(repository))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(BlockInternationalCallsMapper(input))
            .onErrorResumeNext(DataErrorRecovery(input))
            .andThen(Single.just(Unit))
  }
}
