/*
 * Runs DeleteBlockedAreaCodeFunction for one method call and answers through the call pair.
 * DataPairMapper derives the input from the pair, the delete runs on the io scheduler, and
 * StorageDataMapper reports on the main thread. An error from any step goes to
 * DataErrorCompletionMapper, including one from StorageDataMapper, and the chain ends in one Unit.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class DatabaseUpdateMapper(
    private val owner: ChannelViewModel,
) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

    /**
     * Starting from Unit rather than from the pair lets DataPairMapper run inside the chain, so
     * its errors reach the same onErrorResumeNext handler.
     */
    override fun apply(t: Pair<MethodCall, MethodChannel.Result>): Single<Unit> =
        Single.just(Unit)
            .flatMap(
                DataPairMapper(
                    t,
                ),
            )
            .observeOn(
                Schedulers.io(),
            )
            .flatMap(
                DeleteBlockedAreaCodeFunction(
                    owner,
                ),
            )
            .observeOn(
                AndroidSchedulers.mainThread(),
            )
            .flatMapCompletable(
                StorageDataMapper(
                    t,
                ),
            )
            .onErrorResumeNext(
                DataErrorCompletionMapper(
                    t,
                ),
            )
            .andThen(
                Single.just(Unit),
            )
}
