package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair

class BuildStorageChannelHandler(private val appServices: ChannelViewModel) :
    f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, f.b.s<Unit>> {

    /**
     * Step order matters: .l precedes OnboardingFinishedSetter and .i precedes
     * StorageReplySubscriber. DataErrorHandler2 gets the same pair.
     */
    override fun f(pair: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) =
        f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .h(OnboardingFinishedSetter(appServices))
            .i(f.b.x.b.a.a())
            .b(f.b.b0.e.a.b_2(StorageReplySubscriber(pair)))
            .k(DataErrorHandler2(pair))
            .d(f.b.s.j(Unit))
}
