package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair

class DatabaseUpdateMapper(
    private val owner: ChannelViewModel,
) : f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, Any> {

    /**
     * DataPairMapper reads the call pair before the blocked area code is deleted. The same pair
     * answers the call and reports any failure through DataErrorCompletionMapper.
     */
    override fun f(t: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) =
        f.b.s.j(Unit)
            .g(
                DataPairMapper(
                    t,
                ),
            )
            .l(
                f.b.d0.a.c,
            )
            .g(
                DeleteBlockedAreaCodeFunction(
                    owner,
                ),
            )
            .l(
                f.b.x.b.a.a(),
            )
            .h(
                StorageDataMapper(
                    t,
                ),
            )
            .k(
                DataErrorCompletionMapper(
                    t,
                ),
            )
            .d(
                f.b.s.j(Unit),
            )
}
