/*
 * Loads registrations and answers the call with them. RegistrationsFlowableMapper runs on the io
 * scheduler, RegistrationsMapper on the computation scheduler, and DataArgumentsMapper on the main
 * thread with the call pair. Any error goes to RegistrationsErrorMapper, and the result is one
 * Unit.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class RegistrationsChannelMapper(
    private val owner: ChannelViewModel,
) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

    /**
     * Each observeOn moves only the steps after it, so the order matters. Moving a flatMap above
     * its observeOn changes the thread that flatMap runs on.
     */
    override fun apply(t: Pair<MethodCall, MethodChannel.Result>): Single<Unit> =
        Single.just(Unit)
            .observeOn(
                Schedulers.io(),
            )
            .flatMap(
                RegistrationsFlowableMapper(
                    owner,
                ),
            )
            .observeOn(
                Schedulers.computation(),
            )
            .flatMap(
                RegistrationsMapper,
            )
            .observeOn(
                AndroidSchedulers.mainThread(),
            )
            .flatMapCompletable(
                DataArgumentsMapper(
                    t,
                ),
            )
            .onErrorResumeNext(
                RegistrationsErrorMapper(
                    t,
                ),
            )
            .andThen(
                Single.just(Unit),
            )
}
