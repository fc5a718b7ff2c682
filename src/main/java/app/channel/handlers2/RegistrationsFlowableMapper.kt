/*
 * Ignores its Unit input and loads the current user's opt-in registrations from the user database.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.Registration

internal class RegistrationsFlowableMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Single<List<Registration>>> {

    /**
     * firstOrError keeps only the first list the flowable emits, then cancels it. An empty
     * flowable makes the Single fail with NoSuchElementException.
     */
    override fun apply(
        unit: Any
    ): Single<List<Registration>> = unit
        .let { it as Unit }
        .let { channelHandler.userGeneratedDatabaseApi.loadCurrentUserOptInRegistrationsFlowable() }
        .firstOrError()

}
