/*
 * Reads a string argument from the call, maps it through the host's phone-number and whitelist
 * steps, and answers the call on the main thread, with errors sent to a pair-based fallback.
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

class DatabaseChannelFunction(private val host: ChannelViewModel)
    : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {
    /**
     * StringArgumentSource and PhoneNumberSimCountryMapper run on whichever thread subscribes,
     * because no scheduler is set before them; only the whitelist check moves to io.
     */
    override fun apply(data: Pair<MethodCall, MethodChannel.Result>): Single<Unit>
    = Single.create(StringArgumentSource(data))
            .flatMap(PhoneNumberSimCountryMapper(host))
            .observeOn(Schedulers.io())
            .flatMap(WhitelistCheckMapper(host))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(WhitelistResultMapper(data))
            .onErrorResumeNext(PairErrorFallbackMapper(data))
            .andThen(Single.just(Unit))
}
