/*
 * Ignores its Unit input and loads the current redeem opt-in registrations as a Single.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.Registration

class RedeemOptInRegistrationsMapper(
    private val owner: ChannelViewModel,
) : Function<Unit, Single<List<Registration>>> {

    /**
     * firstOrError takes only the first list the flowable emits, and fails if the flowable
     * completes without one.
     */
    override fun apply(t: Unit) =
        owner
            .userGeneratedDatabaseApi
            .loadRedeemOptInRegistrationsFlowable()
            .firstOrError()
}
