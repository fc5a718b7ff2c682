package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Single as s
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.reactivex.schedulers.Schedulers

class DatabaseCallLogFlow(private val provider: ChannelViewModel) : Function<Pair<MethodCall, d_2>, s<Unit>> {
    override fun apply(data: Pair<MethodCall, d_2>): s<Unit> {
        // The opt-in registrations load first, then RegistrationListMapper runs. Errors from any
        // step go to DataErrorHandler3 with the request pair.
        return s.just(Unit)
            .observeOn(Schedulers.io()).flatMap(RedeemOptInRegistrationsMapper(provider)).observeOn(Schedulers.computation())
            .flatMap(RegistrationListMapper).observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(RedeemPointsMapper(data))
            .onErrorResumeNext(DataErrorHandler3(data)).andThen(s.just(Unit))
    }
}
