package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair

class AddFavoriteAssociationsMapper(
    private val owner: ChannelViewModel,
) : f.b.a0.f_2<Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>, Any> {

    /**
     * Steps run in order: parse the call, look up the phone, map the number, find its association,
     * then answer. Any failure goes to ErrorFallbackMapper2 with the same pair.
     */
    override fun f(t: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>) =
        f.b.b0.e.f.a(
            FavoriteCallParser(
                t,
            ),
        )
            .l(f.b.d0.a.c)
            .g(
                PhoneLookupFunction(owner),
            )
            .g(
                PhoneNumberMapper,
            )
            .g(
                AssociationByPhoneFlow(owner),
            )
            .l(f.b.x.b.a.a())
            .g(
                IntentFlowMapper(
                    t,
                ),
            )
            .n(
                ErrorFallbackMapper2(
                    t,
                ),
            )
}
