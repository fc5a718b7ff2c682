package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import f.a.c.a.g_2.d_2
import f.b.s

class DatabaseNumbersFlow(private val provider: ChannelViewModel) : f.b.a0.f_2<Pair<f.a.c.a.f_2, d_2>, s<Unit>> {
    override fun f(data: Pair<f.a.c.a.f_2, d_2>): s<Unit> {
        // Loads the whitelisted set first, then runs PhoneNumbersLookup. Errors reach
        // ErrorDataMapper with the request pair.
        return s.j(Unit)
            .l(f.b.d0.a.c).g(WhitelistedPhoneNumbersLoader(provider))
            .g(PhoneNumbersLookup(provider)).l(f.b.x.b.a.a())
            .h(ArgumentsListToFlowableMapper(data)).k(ErrorDataMapper(data)).d(s.j(Unit))
    }
}
