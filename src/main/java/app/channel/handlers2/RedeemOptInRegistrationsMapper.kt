package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class RedeemOptInRegistrationsMapper(
    private val owner: ChannelViewModel,
) : f.b.a0.f_2<Unit, Any> {

    /**
     * The Unit input is ignored; only the owner's database API decides what is loaded.
     */
    override fun f(t: Unit) =
        owner
            .userGeneratedDatabaseApi
            .loadRedeemOptInRegistrationsFlowable()
            .k()
}
