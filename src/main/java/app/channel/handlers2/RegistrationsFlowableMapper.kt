package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

internal class RegistrationsFlowableMapper(
    private val channelHandler: ChannelViewModel
) : Function<Any, Any> {

    /**
     * The Unit input is ignored. A fresh registrations Flowable is requested on every call.
     */
    override fun apply(
        unit: Any
    ): Any = unit
        .let { it as Unit }
        .let { channelHandler.userGeneratedDatabaseApi.loadCurrentUserOptInRegistrationsFlowable() }
        .k()

}
