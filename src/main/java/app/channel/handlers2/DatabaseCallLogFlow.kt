package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import f.a.c.a.g_2.d_2
import f.b.s

class DatabaseCallLogFlow(private val provider: ChannelViewModel) : f.b.a0.f_2<Pair<f.a.c.a.f_2, d_2>, s<Unit>> {
    override fun f(data: Pair<f.a.c.a.f_2, d_2>): s<Unit> {
        // The opt-in registrations load first, then RegistrationListMapper runs. Errors from any
        // step go to DataErrorHandler3 with the request pair.
        return s.j(Unit)
            .l(f.b.d0.a.c).g(RedeemOptInRegistrationsMapper(provider)).l(f.b.d0.a.b)
            .g(RegistrationListMapper).l(f.b.x.b.a.a()).h(RedeemPointsMapper(data))
            .k(DataErrorHandler3(data)).d(s.j(Unit))
    }
}
