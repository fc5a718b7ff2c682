/*
 * Handles one method call. The Single from StringResultEmitter3 feeds SimCountryLookup on the io
 * scheduler, and PhoneWhitelistMapper then runs on the main thread with the same call pair.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DatabaseFlowMapper(private val channel: ChannelViewModel) : Function<Any, Single<Unit>> {

    override fun apply(o: Any): Single<Unit> {
        val onlineData = o as Pair<MethodCall, MethodChannel.Result>
        // Errors from any earlier step go to PairErrorFallbackMapper2 with the call pair. andThen
        // turns completion into a single Unit.
        return Single.create(StringResultEmitter3(onlineData))
            .observeOn(Schedulers.io())
            .flatMap(SimCountryLookup(channel))
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(PhoneWhitelistMapper(onlineData))
            .onErrorResumeNext(PairErrorFallbackMapper2(onlineData))
            .andThen(Single.just(Unit))
    }
}
