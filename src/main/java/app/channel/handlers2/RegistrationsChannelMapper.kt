package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair

class RegistrationsChannelMapper(
    private val owner: ChannelViewModel,
) : f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, Any> {

    /**
     * The Unit start value carries no data. The call pair reaches only DataArgumentsMapper and
     * RegistrationsErrorMapper, so a failure is reported against that same call.
     */
    override fun f(t: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) =
        f.b.s.j(Unit)
            .l(
                f.b.d0.a.c,
            )
            .g(
                RegistrationsFlowableMapper(
                    owner,
                ),
            )
            .l(
                f.b.d0.a.b,
            )
            .g(
                RegistrationsMapper.instance,
            )
            .l(
                f.b.x.b.a.a(),
            )
            .h(
                DataArgumentsMapper(
                    t,
                ),
            )
            .k(
                RegistrationsErrorMapper(
                    t,
                ),
            )
            .d(
                f.b.s.j(Unit),
            )
}
