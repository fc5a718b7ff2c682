/*
 * Handles one vote call. VoteArgumentsSubscriber starts from the pair, ThumbsUpMapper runs on the
 * io scheduler, and ResultSubscriptionFunction writes the Flutter result on the main thread.
 * Errors from any step go to ResultErrorReporter with the same result, and the Single emits Unit
 * once the chain completes.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class VoteChannelFunction(private val repository: ChannelViewModel) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

  override fun apply(item: Pair<MethodCall, MethodChannel.Result>): Single<Unit> {
    val result = item.second
    return VoteArgumentsSubscriber(item)
            .let { Single.create(it) }
            .observeOn(Schedulers.io())
            .flatMap(ThumbsUpMapper(repository))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(ResultSubscriptionFunction(result))
            .onErrorResumeNext(ResultErrorReporter(result))
            .andThen(Single.just(Unit))
  }
}
