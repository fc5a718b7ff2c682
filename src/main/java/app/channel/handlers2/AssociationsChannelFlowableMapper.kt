/*
 * Handles one channel call as a chain. DeepLinkSource starts it, DeepLinkHandler and
 * DeepLinkContactFunction run on the io scheduler, and ArgumentsPairMapper gets the same call pair
 * on the Android main thread.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

internal class AssociationsChannelFlowableMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Single<Unit>> {

    /**
     * The cast to Pair<MethodCall, Result> is unchecked. Errors from any step go to
     * PairErrorMapper2, and andThen turns completion into one Unit for the outer stream.
     */
    override fun apply(
        data: Any
    ): Single<Unit> = data
        .let { it as Pair<MethodCall, Result> }
        .let { pair ->
            Single.create(DeepLinkSource(pair))
                .observeOn(Schedulers.io())
                .flatMap(DeepLinkHandler(channelHandler))
                .flatMap(DeepLinkContactFunction(channelHandler))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(ArgumentsPairMapper(pair))
                .onErrorResumeNext(PairErrorMapper2(pair))
                .andThen(Single.just(Unit))
        }

}
