package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Single as s
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.reactivex.schedulers.Schedulers

class DatabaseNumbersFlow(private val provider: ChannelViewModel) : Function<Pair<*, d_2>, s<Unit>> {
    override fun apply(data: Pair<*, d_2>): s<Unit> {
        // Loads the whitelisted set first, then runs PhoneNumbersLookup. Errors reach
        // ErrorDataMapper with the request pair.
        return s.just(Unit)
            .observeOn(Schedulers.io()).flatMap(WhitelistedPhoneNumbersLoader(provider))
            .flatMap(PhoneNumbersLookup(provider)).observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(ArgumentsListToFlowableMapper(data)).onErrorResumeNext(ErrorDataMapper(data)).andThen(s.just(Unit))
    }
}
