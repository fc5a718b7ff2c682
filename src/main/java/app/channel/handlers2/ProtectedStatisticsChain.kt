/*
 * Builds the reply for one channel call: loads blacklisted numbers and maps them through
 * PhoneNumbersDatabaseMapper on the io scheduler, then writes the result back on the main thread.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class ProtectedStatisticsChain(private val handler: ChannelViewModel) :
    Function<Any, Single<Unit>> {

    override fun apply(t: Any): Single<Unit> {
        val pair = t as Pair<MethodCall, MethodChannel.Result>
        // The switch to the main thread comes before ArgumentsActionMapper, which replies through
        // the Flutter result, and Flutter expects replies on the platform thread; failures go to
        // DataErrorRetryMapper with the same pair.
        return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(BlacklistedNumbersLoader(handler))
            .flatMap(PhoneNumbersDatabaseMapper(handler))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(ArgumentsActionMapper(pair))
            .onErrorResumeNext(DataErrorRetryMapper(pair))
            .andThen(Single.just(Unit))
    }
}
