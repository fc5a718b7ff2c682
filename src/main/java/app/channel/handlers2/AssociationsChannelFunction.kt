/*
 * Answers one method call through a chain: AssociationsSource reads the call pair, the next steps
 * run on the io scheduler, and the answer is written on the main thread, where Flutter expects
 * replies.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import kotlin.Unit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class AssociationsChannelFunction(private val host: ChannelViewModel)
    : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {
    /**
     * An error from any step, including the reply itself, goes to PairFallbackMapper; andThen
     * turns the finished Completable into a Single that emits Unit.
     */
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>)
    = Single.create(AssociationsSource(data)).observeOn(Schedulers.io()).flatMap(AssociationsChannelMapper(host))
            .map(AssociationMapConverter.instance).observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(ArgumentsResultMapper2(data))
            .onErrorResumeNext(PairFallbackMapper(data)).andThen(Single.just(Unit))
}
