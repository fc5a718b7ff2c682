package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import f.a.c.a.f_2
import f.a.c.a.g_2.d_2

class StorageChannelDispatcher(
    private val channel: ChannelViewModel
) : f.b.a0.f_2<Pair<f_2, d_2>, f.b.s<Unit>> {

    /**
     * The query runs after the f.b.d0.a.c switch and the mapping after f.b.x.b.a.a(); keep the
     * query between them.
     */
    override fun f(
        pair: Pair<f_2, d_2>
    ): f.b.s<Unit> =
        f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .g(OnboardingFinishedQuery(channel = channel))
            .l(f.b.x.b.a.a())
            .h(OnboardingFinishedMapper(pair))
            .k(ErrorRecoveryMapper(pair))
            .d(f.b.s.j(Unit))
}
