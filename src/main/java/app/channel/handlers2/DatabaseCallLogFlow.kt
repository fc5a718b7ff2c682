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
            .l(Schedulers.io()).g(RedeemOptInRegistrationsMapper(provider)).l(Schedulers.computation())
            .g(RegistrationListMapper).l(AndroidSchedulers.mainThread()).h(RedeemPointsMapper(data))
            .k(DataErrorHandler3(data)).d(s.just(Unit))
    }
}
