package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class RedeemOptInRegistrationsMapper(
    private val owner: ChannelViewModel,
) : Function<Unit, Any> {

    /**
     * The Unit input is ignored; only the owner's database API decides what is loaded.
     */
    override fun apply(t: Unit) =
        owner
            .userGeneratedDatabaseApi
            .loadRedeemOptInRegistrationsFlowable()
            .k()
}
